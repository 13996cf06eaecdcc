/*
 * Models a sales status report: collection, net sales, delivery charge, customer fee and tax
 * totals as doubles with matching preformatted strings, two order counts, a currency code, and two
 * nested lists, collection summaries by title and completed orders per channel. Every field
 * carries @Expose and @SerializedName, with the key equal to the field name except channel_name in
 * ChannelWiseSales. SalesReport holds lists typed with the two nested classes, so they are used
 * beyond this response.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSalesStatus {
    @Expose
    @SerializedName("totalCollection")
    private double totalCollection;

    /**
     * completedOrders and noOfOrders are separate counts from the payload; nothing here checks how
     * they relate.
     */
    @Expose
    @SerializedName("completedOrders")
    private int completedOrders;

    @Expose
    @SerializedName("noOfOrders")
    private int noOfOrders;

    @Expose
    @SerializedName("netSales")
    private double netSales;

    @Expose
    @SerializedName("totalDeliveryCharge")
    private double totalDeliveryCharge;

    @Expose
    @SerializedName("totalCustomerFee")
    private double totalCustomerFee;

    @Expose
    @SerializedName("totalSalesTax")
    private double totalSalesTax;

    /**
     * Both lists stay null rather than empty when their keys are missing; SalesReport.toString,
     * which holds lists of these element types, checks for null before looping.
     */
    @Expose
    @SerializedName("collectionSummary")
    private List<CollectionSummary> collectionSummary;

    @Expose
    @SerializedName("currencyHtmlCode")
    private String currencyHtmlCode;

    /**
     * The Formatted strings are taken from the payload as they come; nothing here builds them from
     * the doubles, so a value and its display string can disagree if the server sends them that
     * way.
     */
    @Expose
    @SerializedName("netSalesFormatted")
    private String netSalesFormatted;
    @Expose
    @SerializedName("totalSalesTaxFormatted")
    private String totalSalesTaxFormatted;
    @Expose
    @SerializedName("totalCustomerFeeFormatted")
    private String totalCustomerFeeFormatted;
    @Expose
    @SerializedName("totalDeliveryChargeFormatted")
    private String totalDeliveryChargeFormatted;
    @Expose
    @SerializedName("totalCollectionFormatted")
    private String totalCollectionFormatted;

    /**
     * Entries keep the order the payload sends; nothing sorts them.
     */
    @Expose
    @SerializedName("channelWiseSales")
    private List<ChannelWiseSales> channelWiseSales;

    public List<ChannelWiseSales> getChannelWiseSales() {
        return channelWiseSales;
    }

    public void setChannelWiseSales(List<ChannelWiseSales> channelWiseSales) {
        this.channelWiseSales = channelWiseSales;
    }

    public List<CollectionSummary> getCollectionSummary() {
        return collectionSummary;
    }

    public void setCollectionSummary(List<CollectionSummary> collectionSummary) {
        this.collectionSummary = collectionSummary;
    }

    public String getCurrencyHtmlCode() {
        return currencyHtmlCode;
    }

    public void setCurrencyHtmlCode(String currencyHtmlCode) {
        this.currencyHtmlCode = currencyHtmlCode;
    }

    public String getTotalDeliveryChargeFormatted() {
        return totalDeliveryChargeFormatted;
    }

    public void setTotalDeliveryChargeFormatted(String totalDeliveryChargeFormatted) {
        this.totalDeliveryChargeFormatted = totalDeliveryChargeFormatted;
    }

    public String getTotalCustomerFeeFormatted() {
        return totalCustomerFeeFormatted;
    }

    public void setTotalCustomerFeeFormatted(String totalCustomerFeeFormatted) {
        this.totalCustomerFeeFormatted = totalCustomerFeeFormatted;
    }

    public String getTotalSalesTaxFormatted() {
        return totalSalesTaxFormatted;
    }

    public void setTotalSalesTaxFormatted(String totalSalesTaxFormatted) {
        this.totalSalesTaxFormatted = totalSalesTaxFormatted;
    }

    public String getNetSalesFormatted() {
        return netSalesFormatted;
    }

    public void setNetSalesFormatted(String netSalesFormatted) {
        this.netSalesFormatted = netSalesFormatted;
    }

    public String getTotalCollectionFormatted() {
        return totalCollectionFormatted;
    }

    public void setTotalCollectionFormatted(String totalCollectionFormatted) {
        this.totalCollectionFormatted = totalCollectionFormatted;
    }

    public double getTotalDeliveryCharge() {
        return totalDeliveryCharge;
    }

    public void setTotalDeliveryCharge(double totalDeliveryCharge) {
        this.totalDeliveryCharge = totalDeliveryCharge;
    }

    public double getTotalCustomerFee() {
        return totalCustomerFee;
    }

    public void setTotalCustomerFee(double totalCustomerFee) {
        this.totalCustomerFee = totalCustomerFee;
    }

    public double getTotalSalesTax() {
        return totalSalesTax;
    }

    public void setTotalSalesTax(double totalSalesTax) {
        this.totalSalesTax = totalSalesTax;
    }

    public double getNetSales() {
        return netSales;
    }

    public void setNetSales(double netSales) {
        this.netSales = netSales;
    }

    public double getTotalCollection() {
        return totalCollection;
    }

    public void setTotalCollection(double totalCollection) {
        this.totalCollection = totalCollection;
    }

    public int getCompletedOrders() {
        return completedOrders;
    }

    public void setCompletedOrders(int completedOrders) {
        this.completedOrders = completedOrders;
    }

    public int getNoOfOrders() {
        return noOfOrders;
    }

    public void setNoOfOrders(int noOfOrders) {
        this.noOfOrders = noOfOrders;
    }

    /**
     * Element of collectionSummary: a title with a raw amount and its display string. It has no
     * equals or hashCode override, so two summaries with equal values still count as different
     * entries in sets and maps.
     */
    public static class CollectionSummary {

        @Expose
        @SerializedName("amount")
        private double amount;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("amountFormatted")
        private String amountFormatted;

        public String getAmountFormatted() {
            return amountFormatted;
        }

        public void setAmountFormatted(String amountFormatted) {
            this.amountFormatted = amountFormatted;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element of channelWiseSales; id reads as 0 when absent, and channelName comes from the
     * snake_case key channel_name, unlike every other key in this class.
     */
    public static class ChannelWiseSales {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("channel_name")
        private String channelName;

        /**
         * A per-channel count, separate from the report-wide completedOrders; nothing sums these
         * to check that they match.
         */
        @Expose
        @SerializedName("completedOrders")
        private int completedOrders;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getCompletedOrders() {
            return completedOrders;
        }

        public void setCompletedOrders(int completedOrders) {
            this.completedOrders = completedOrders;
        }
    }
}
