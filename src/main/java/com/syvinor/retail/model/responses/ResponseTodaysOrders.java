/*
 * Carries a day's order list with its count, its revenue, tax and net revenue totals as doubles,
 * matching preformatted strings and a currency code; the list elements are Order objects from the
 * model package. Most fields are bound by @SerializedName, but the three Formatted strings have
 * none and rely on their field names as keys.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;

import java.util.List;

public class ResponseTodaysOrders {

    /**
     * Read from the payload independently of the list, so it need not equal the size of orders.
     */
    @SerializedName("noOfOrders")
    private int noOfOrders;

    @SerializedName("totalRevenue")
    private double totalRevenue;

    @SerializedName("totalSalesTax")
    private double totalSalesTax;

    @SerializedName("totalNetRevenue")
    private double totalNetRevenue;

    @SerializedName("currencyHtmlCode")
    private String currencyHtmlCode;

    /**
     * Unannotated, so under Gson's default naming each value must arrive under exactly this field
     * name; renaming a field would drop its value.
     */
    private String totalRevenueFormatted;
    private String totalSalesTaxFormatted;
    private String totalNetRevenueFormatted;

    /**
     * The field name orders differs from its key orderList; it stays null, not empty, when the key
     * is absent.
     */
    @SerializedName("orderList")
    private List<Order> orders;

    public int getNoOfOrders() {
        return noOfOrders;
    }

    public void setNoOfOrders(int noOfOrders) {
        this.noOfOrders = noOfOrders;
    }

    public double getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(double totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public double getTotalSalesTax() {
        return totalSalesTax;
    }

    public void setTotalSalesTax(double totalSalesTax) {
        this.totalSalesTax = totalSalesTax;
    }

    public double getTotalNetRevenue() {
        return totalNetRevenue;
    }

    public void setTotalNetRevenue(double totalNetRevenue) {
        this.totalNetRevenue = totalNetRevenue;
    }

    public String getCurrencyHtmlCode() {
        return currencyHtmlCode;
    }

    public void setCurrencyHtmlCode(String currencyHtmlCode) {
        this.currencyHtmlCode = currencyHtmlCode;
    }

    public String getTotalRevenueFormatted() {
        return totalRevenueFormatted;
    }

    public void setTotalRevenueFormatted(String totalRevenueFormatted) {
        this.totalRevenueFormatted = totalRevenueFormatted;
    }

    public String getTotalSalesTaxFormatted() {
        return totalSalesTaxFormatted;
    }

    public void setTotalSalesTaxFormatted(String totalSalesTaxFormatted) {
        this.totalSalesTaxFormatted = totalSalesTaxFormatted;
    }

    public String getTotalNetRevenueFormatted() {
        return totalNetRevenueFormatted;
    }

    public void setTotalNetRevenueFormatted(String totalNetRevenueFormatted) {
        this.totalNetRevenueFormatted = totalNetRevenueFormatted;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
