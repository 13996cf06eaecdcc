/*
 * Holds a sales summary: a status code and a nested DataBean with order counts, revenue and tax
 * totals, their preformatted strings, a currency code and a list of titled collection amounts. No
 * serialization annotations are used, so any JSON binding relies on the field names as they stand;
 * under default naming, renaming a field changes the key it reads.
 */
package com.syvinor.retail.model.responses;

import java.util.List;

public class ResponseSalesInfo {


    /**
     * With no annotation or default, a missing status stays 0, the int default.
     */
    private int status;


    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes types for money: totalRevenue and totalNetRevenue are Strings while totalSalesTax is a
     * double, so only the tax can be summed directly; each also has a Formatted string for
     * display.
     */
    public static class DataBean {
        private int completedNoOfOrders;
        private int pendingNoOfOrders;
        /**
         * Kept as text, so any arithmetic needs a parse first; it is null if the key was absent or
         * null in the payload.
         */
        private String totalRevenue;
        private double totalSalesTax;
        private String totalNetRevenue;
        private String totalNetRevenueFormatted;
        /**
         * Passed through as a string; nothing here applies it to the formatted amounts.
         */
        private String currencyHtmlCode;
        private String totalRevenueFormatted;
        private String totalSalesTaxFormatted;


        /**
         * If the payload has no collectionSummary, this stays null rather than an empty list.
         */
        private List<CollectionSummaryBean> collectionSummary;


        public int getCompletedNoOfOrders() {
            return completedNoOfOrders;
        }

        public void setCompletedNoOfOrders(int completedNoOfOrders) {
            this.completedNoOfOrders = completedNoOfOrders;
        }

        public int getPendingNoOfOrders() {
            return pendingNoOfOrders;
        }

        public void setPendingNoOfOrders(int pendingNoOfOrders) {
            this.pendingNoOfOrders = pendingNoOfOrders;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public double getTotalSalesTax() {
            return totalSalesTax;
        }

        public void setTotalSalesTax(double totalSalesTax) {
            this.totalSalesTax = totalSalesTax;
        }

        public String getTotalNetRevenue() {
            return totalNetRevenue;
        }

        public void setTotalNetRevenue(String totalNetRevenue) {
            this.totalNetRevenue = totalNetRevenue;
        }

        public String getCurrencyHtmlCode() {
            return currencyHtmlCode;
        }

        public void setCurrencyHtmlCode(String currencyHtmlCode) {
            this.currencyHtmlCode = currencyHtmlCode;
        }

        public List<CollectionSummaryBean> getCollectionSummary() {
            return collectionSummary;
        }

        public void setCollectionSummary(List<CollectionSummaryBean> collectionSummary) {
            this.collectionSummary = collectionSummary;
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

        /**
         * Distinct from ResponseSalesStatus.CollectionSummary even though both have the same three
         * fields; the two types are not interchangeable.
         */
        public static class CollectionSummaryBean {
            private double amount;
            private String title;
            private String amountFormatted;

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

            public String getAmountFormatted() {
                return amountFormatted;
            }

            public void setAmountFormatted(String amountFormatted) {
                this.amountFormatted = amountFormatted;
            }
        }
    }
}
