/*
 * Keeps one shared sales report in memory: order count, net sales, service charge, tax, customer
 * fee and delivery charge with display strings, a total amount string, and the channel and
 * collection lists typed with ResponseSalesStatus's nested classes. getInstance creates the single
 * instance on its first call and returns that same one afterwards, so values set through one
 * caller are seen by all the others. toString gives a one-line dump of the raw values and both
 * lists.
 */
package com.syvinor.retail.model.responses;

import java.util.List;

public class SalesReport {

    /**
     * Starts null; getInstance fills it lazily, and setSalesReportInstance can replace or clear
     * it.
     */
    private static SalesReport mReportInstance;
    /**
     * totalOrderCount and totalAmount are Strings while the other amounts are doubles, so they
     * cannot be summed without parsing.
     */
    private String totalOrderCount;
    private double netSales;
    private double serviceCharge;
    private String netSalesFormatted;
    private String serviceChargeFormatted;
    private double salesTax;
    private String salesTaxFormatted;
    private double customerFee;
    private String customerFeeFormatted;
    private double deliveryCharge;
    private String deliveryChargeFormatted;
    private String totalAmount;
    private List<ResponseSalesStatus.ChannelWiseSales> channelWiseSales;
    private List<ResponseSalesStatus.CollectionSummary> collectionSummaries;

    /**
     * Private, so outside code gets an instance only through getInstance.
     */
    private SalesReport() {
    }

    /**
     * After setSalesReportInstance(null), the next call here builds a fresh, empty report, so
     * clearing the field resets every value at once.
     */
    public static SalesReport getInstance() {
        if (mReportInstance == null) {
            mReportInstance = new SalesReport();
        }
        return mReportInstance;
    }

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(String totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    /**
     * Unlike getInstance, this returns the field as it is, so it gives null before the first
     * getInstance call or after a reset to null.
     */
    public static SalesReport getSalesReportInstance() {
        return mReportInstance;
    }

    /**
     * Because the constructor is private, ordinary outside code can only pass null or an instance
     * already obtained from getInstance; passing null resets the report.
     */
    public static void setSalesReportInstance(SalesReport salesReportInstance) {
        mReportInstance = salesReportInstance;
    }

    public List<ResponseSalesStatus.ChannelWiseSales> getChannelWiseSales() {
        return channelWiseSales;
    }

    public void setChannelWiseSales(List<ResponseSalesStatus.ChannelWiseSales> channelWiseSales) {
        this.channelWiseSales = channelWiseSales;
    }

    public double getNetSales() {
        return netSales;
    }

    public void setNetSales(double netSales) {
        this.netSales = netSales;
    }

    public String getNetSalesFormatted() {
        return netSalesFormatted;
    }

    public void setNetSalesFormatted(String netSalesFormatted) {
        this.netSalesFormatted = netSalesFormatted;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getServiceChargeFormatted() {
        return serviceChargeFormatted;
    }

    public void setServiceChargeFormatted(String serviceChargeFormatted) {
        this.serviceChargeFormatted = serviceChargeFormatted;
    }

    public double getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(double salesTax) {
        this.salesTax = salesTax;
    }

    public String getSalesTaxFormatted() {
        return salesTaxFormatted;
    }

    public void setSalesTaxFormatted(String salesTaxFormatted) {
        this.salesTaxFormatted = salesTaxFormatted;
    }

    public double getCustomerFee() {
        return customerFee;
    }

    public void setCustomerFee(double customerFee) {
        this.customerFee = customerFee;
    }

    public String getCustomerFeeFormatted() {
        return customerFeeFormatted;
    }

    public void setCustomerFeeFormatted(String customerFeeFormatted) {
        this.customerFeeFormatted = customerFeeFormatted;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getDeliveryChargeFormatted() {
        return deliveryChargeFormatted;
    }

    public void setDeliveryChargeFormatted(String deliveryChargeFormatted) {
        this.deliveryChargeFormatted = deliveryChargeFormatted;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ResponseSalesStatus.CollectionSummary> getCollectionSummaries() {
        return collectionSummaries;
    }

    public void setCollectionSummaries(List<ResponseSalesStatus.CollectionSummary> collectionSummaries) {
        this.collectionSummaries = collectionSummaries;
    }

    @Override
    public String toString() {

        // Starts from a single space, and each entry is appended via "%s %s" with a space as the
        // second argument, so it adds the entry, a space, then another space: two entries A and B
        // give " A  B  ".
        String frmtdString = " ";

        // A list that is still null is skipped and adds no entries. Neither
        // element class overrides toString, so each entry prints as its class name and hash code.
        if (collectionSummaries != null) for (ResponseSalesStatus.CollectionSummary mCollectionSummary : collectionSummaries) {
            frmtdString = frmtdString + String.format("%s %s", mCollectionSummary.toString(), " ");
        }


        String frmtdCHString = " ";

        if (channelWiseSales != null) for (ResponseSalesStatus.ChannelWiseSales mChannelWiseSales : channelWiseSales) {
            frmtdCHString = frmtdCHString + String.format("%s %s", mChannelWiseSales.toString(), " ");
        }

        // The Formatted strings are left out; doubles print through Double.toString, so a netSales
        // of 12.5 appears as netSales='12.5'.
        return "SalesReport{" +
                "totalOrderCount='" + totalOrderCount + '\'' +
                ", netSales='" + netSales + '\'' +
                ", serviceCharge='" + serviceCharge + '\'' +
                ", salesTax='" + salesTax + '\'' +
                ", customerFee='" + customerFee + '\'' +
                ", deliveryCharge='" + deliveryCharge + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", collectionSummaries=" + frmtdString + '\'' +
                ", channelWiseSales =" + frmtdCHString + '\'' +
                '}';
    }
}
