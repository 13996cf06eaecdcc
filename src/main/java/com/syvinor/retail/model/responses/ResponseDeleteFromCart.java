/*
 * Models the JSON reply that reports a cart deletion, as Gson reads it: a message and a status
 * code at the top, plus one nested object describing the order. Gson fills every field by
 * reflection under its @SerializedName key. The getters and setters only pass values through, and
 * no method here checks or derives anything. The nested object splits into static bean classes for
 * the operator, the shop, the order lines and the shop promotions. A key absent from the JSON
 * leaves its field at the Java default, so objects and lists come back null, numbers 0 and
 * booleans false.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDeleteFromCart {

    /**
     * Free-text message as sent; null when the key is missing.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Stored as a plain int and not interpreted here; a missing key reads as 0, which callers
     * cannot tell apart from an explicit 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * The wire key is itemsDELETED while the field and accessors say items. Renaming the field
     * keeps the JSON mapping, but changing this annotation breaks it. The field is null when the
     * key is absent, so a chain such as getItems().getShop() needs a null check first.
     */
    @SerializedName("itemsDELETED")
    private ItemsBean items;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    /**
     * Order-level snapshot read from the itemsDELETED object. Amounts are split between double
     * fields (totalAmount, userNetPayable, totalDiscount, discountAmount) and int fields
     * (promoAmount, salesTax). An int field takes only whole JSON numbers: 12.0 reads as 12, while
     * 12.5 makes Gson fail the whole parse.
     */
    public static class ItemsBean {

        @SerializedName("orderTransactionsCount")
        private int orderTransactionsCount;
        /**
         * Plain id, read separately from the operator object below; nothing here keeps it equal to
         * operator.getUserId().
         */
        @SerializedName("operatorId")
        private int operatorId;
        @SerializedName("totalAmount")
        private double totalAmount;
        @SerializedName("userNetPayable")
        private double userNetPayable;
        /**
         * OperatorBean reads only userId, so any other keys inside the operator object are
         * skipped.
         */
        @SerializedName("operator")
        private OperatorBean operator;
        @SerializedName("shop")
        private ShopBean shop;
        @SerializedName("totalDiscount")
        private double totalDiscount;
        @SerializedName("discountAmount")
        private double discountAmount;
        /**
         * Declared int, unlike the double discount fields just above, so a fractional promo amount
         * in the JSON fails the parse rather than being rounded.
         */
        @SerializedName("promoAmount")
        private int promoAmount;
        @SerializedName("temporaryOrderId")
        private int temporaryOrderId;
        /**
         * Kept as the raw JSON string; no date parsing or format check happens in this class.
         */
        @SerializedName("temporaryOrderCreationDate")
        private String temporaryOrderCreationDate;
        @SerializedName("salesTax")
        private int salesTax;
        /**
         * Read from its own key and independent of shop.getShopId(); the two values are never
         * compared here.
         */
        @SerializedName("shopId")
        private int shopId;
        /**
         * List<?> gives Gson no element type, so it builds elements generically: JSON objects
         * become maps, numbers become Double and strings stay String. The same holds for every
         * List<?> field in this file, and readers must cast what they take out.
         */
        @SerializedName("transaction")
        private List<?> transaction;
        /**
         * Typed list of order lines; null rather than empty when the key is missing.
         */
        @SerializedName("orderItems")
        private List<OrderItemsBean> orderItems;
        @SerializedName("shopPromotion")
        private List<ShopPromotionBean> shopPromotion;
        /**
         * Both per-item arrays are untyped like transaction; nothing here ties their positions or
         * lengths to orderItems.
         */
        @SerializedName("itemsDiscountAmountArray")
        private List<?> itemsDiscountAmountArray;
        @SerializedName("itemsPromoAmountArray")
        private List<?> itemsPromoAmountArray;

        public int getOrderTransactionsCount() {
            return orderTransactionsCount;
        }

        public void setOrderTransactionsCount(int orderTransactionsCount) {
            this.orderTransactionsCount = orderTransactionsCount;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getUserNetPayable() {
            return userNetPayable;
        }

        public void setUserNetPayable(double userNetPayable) {
            this.userNetPayable = userNetPayable;
        }

        public OperatorBean getOperator() {
            return operator;
        }

        public void setOperator(OperatorBean operator) {
            this.operator = operator;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public double getTotalDiscount() {
            return totalDiscount;
        }

        public void setTotalDiscount(double totalDiscount) {
            this.totalDiscount = totalDiscount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getPromoAmount() {
            return promoAmount;
        }

        public void setPromoAmount(int promoAmount) {
            this.promoAmount = promoAmount;
        }

        public int getTemporaryOrderId() {
            return temporaryOrderId;
        }

        public void setTemporaryOrderId(int temporaryOrderId) {
            this.temporaryOrderId = temporaryOrderId;
        }

        public String getTemporaryOrderCreationDate() {
            return temporaryOrderCreationDate;
        }

        public void setTemporaryOrderCreationDate(String temporaryOrderCreationDate) {
            this.temporaryOrderCreationDate = temporaryOrderCreationDate;
        }

        public int getSalesTax() {
            return salesTax;
        }

        public void setSalesTax(int salesTax) {
            this.salesTax = salesTax;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public List<?> getTransaction() {
            return transaction;
        }

        public void setTransaction(List<?> transaction) {
            this.transaction = transaction;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        public List<ShopPromotionBean> getShopPromotion() {
            return shopPromotion;
        }

        public void setShopPromotion(List<ShopPromotionBean> shopPromotion) {
            this.shopPromotion = shopPromotion;
        }

        public List<?> getItemsDiscountAmountArray() {
            return itemsDiscountAmountArray;
        }

        public void setItemsDiscountAmountArray(List<?> itemsDiscountAmountArray) {
            this.itemsDiscountAmountArray = itemsDiscountAmountArray;
        }

        public List<?> getItemsPromoAmountArray() {
            return itemsPromoAmountArray;
        }

        public void setItemsPromoAmountArray(List<?> itemsPromoAmountArray) {
            this.itemsPromoAmountArray = itemsPromoAmountArray;
        }

        /**
         * Carries a single userId; everything else the operator object may hold is ignored.
         */
        public static class OperatorBean {

            @SerializedName("userId")
            private int userId;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Full shop record for the order. Every text field, including currencyHtmlCode and
         * timezoneName, is kept as sent and is not decoded or validated.
         */
        public static class ShopBean {

            @SerializedName("shopId")
            private int shopId;
            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;
            @SerializedName("addressText")
            private String addressText;
            @SerializedName("logo")
            private String logo;
            @SerializedName("phoneNo")
            private String phoneNo;
            @SerializedName("shopUrl")
            private String shopUrl;
            @SerializedName("expirationDate")
            private String expirationDate;
            /**
             * Both ints are stored as sent; no range or meaning is checked here, and a missing key
             * gives 0.
             */
            @SerializedName("noOfAppUser")
            private int noOfAppUser;
            @SerializedName("subscriptionPlan")
            private int subscriptionPlan;
            @SerializedName("currencyHtmlCode")
            private String currencyHtmlCode;
            @SerializedName("timezoneName")
            private String timezoneName;

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAddressText() {
                return addressText;
            }

            public void setAddressText(String addressText) {
                this.addressText = addressText;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public int getNoOfAppUser() {
                return noOfAppUser;
            }

            public void setNoOfAppUser(int noOfAppUser) {
                this.noOfAppUser = noOfAppUser;
            }

            public int getSubscriptionPlan() {
                return subscriptionPlan;
            }

            public void setSubscriptionPlan(int subscriptionPlan) {
                this.subscriptionPlan = subscriptionPlan;
            }

            public String getCurrencyHtmlCode() {
                return currencyHtmlCode;
            }

            public void setCurrencyHtmlCode(String currencyHtmlCode) {
                this.currencyHtmlCode = currencyHtmlCode;
            }

            public String getTimezoneName() {
                return timezoneName;
            }

            public void setTimezoneName(String timezoneName) {
                this.timezoneName = timezoneName;
            }
        }

        /**
         * One promotion entry: a double discount, a flag and two untyped lists whose elements
         * arrive as generic maps or values.
         */
        public static class ShopPromotionBean {

            @SerializedName("offerDiscount")
            private double offerDiscount;
            @SerializedName("isFreeItemAutoAdded")
            private boolean isFreeItemAutoAdded;
            @SerializedName("freeProduct")
            private List<?> freeProduct;
            @SerializedName("categories")
            private List<?> categories;

            public double getOfferDiscount() {
                return offerDiscount;
            }

            public void setOfferDiscount(double offerDiscount) {
                this.offerDiscount = offerDiscount;
            }

            /**
             * The getter name doubles the is prefix. Gson binds by field, not by method name, so
             * renaming this getter does not affect parsing, but every caller uses this exact name.
             */
            public boolean isIsFreeItemAutoAdded() {
                return isFreeItemAutoAdded;
            }

            public void setIsFreeItemAutoAdded(boolean isFreeItemAutoAdded) {
                this.isFreeItemAutoAdded = isFreeItemAutoAdded;
            }

            public List<?> getFreeProduct() {
                return freeProduct;
            }

            public void setFreeProduct(List<?> freeProduct) {
                this.freeProduct = freeProduct;
            }

            public List<?> getCategories() {
                return categories;
            }

            public void setCategories(List<?> categories) {
                this.categories = categories;
            }
        }

        /**
         * One order line. totalPrice, totalCost and profitMargin are int while price is double, so
         * a JSON totalPrice of 19.5 fails the parse even though price accepts 19.5.
         */
        public static class OrderItemsBean {

            @SerializedName("totalPrice")
            private int totalPrice;
            @SerializedName("quantity")
            private int quantity;
            @SerializedName("isFreeItem")
            private boolean isFreeItem;
            @SerializedName("totalCost")
            private int totalCost;
            @SerializedName("profitMargin")
            private int profitMargin;
            @SerializedName("productStockId")
            private int productStockId;
            /**
             * Display text taken as sent; it is separate from title and neither is built from the
             * other here.
             */
            @SerializedName("productNameDetails")
            private String productNameDetails;
            /**
             * A String although the other cost fields are numeric. Gson's string reading also
             * accepts a JSON number and keeps its literal text, so 4.5 arrives as the string 4.5.
             */
            @SerializedName("averageCost")
            private String averageCost;
            @SerializedName("productId")
            private int productId;
            /**
             * Uses ShopBeanX, not ItemsBean.ShopBean, so only shopUrl is kept from the line's shop
             * object and its other keys are dropped.
             */
            @SerializedName("shop")
            private ShopBeanX shop;
            /**
             * Section and category keep little more than a title; category also holds an untyped
             * productList.
             */
            @SerializedName("section")
            private SectionBean section;
            @SerializedName("category")
            private CategoryBean category;
            @SerializedName("title")
            private String title;
            @SerializedName("price")
            private double price;
            @SerializedName("sizeName")
            private String sizeName;
            @SerializedName("colorName")
            private String colorName;
            /**
             * Untyped list; elements arrive as generic maps or values and must be cast by the
             * reader.
             */
            @SerializedName("sku")
            private List<?> sku;

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Same doubled is prefix as in ShopPromotionBean; parsing goes through the isFreeItem
             * field, so only callers depend on this name.
             */
            public boolean isIsFreeItem() {
                return isFreeItem;
            }

            public void setIsFreeItem(boolean isFreeItem) {
                this.isFreeItem = isFreeItem;
            }

            public int getTotalCost() {
                return totalCost;
            }

            public void setTotalCost(int totalCost) {
                this.totalCost = totalCost;
            }

            public int getProfitMargin() {
                return profitMargin;
            }

            public void setProfitMargin(int profitMargin) {
                this.profitMargin = profitMargin;
            }

            public int getProductStockId() {
                return productStockId;
            }

            public void setProductStockId(int productStockId) {
                this.productStockId = productStockId;
            }

            public String getProductNameDetails() {
                return productNameDetails;
            }

            public void setProductNameDetails(String productNameDetails) {
                this.productNameDetails = productNameDetails;
            }

            public String getAverageCost() {
                return averageCost;
            }

            public void setAverageCost(String averageCost) {
                this.averageCost = averageCost;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public ShopBeanX getShop() {
                return shop;
            }

            public void setShop(ShopBeanX shop) {
                this.shop = shop;
            }

            public SectionBean getSection() {
                return section;
            }

            public void setSection(SectionBean section) {
                this.section = section;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public void setCategory(CategoryBean category) {
                this.category = category;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public List<?> getSku() {
                return sku;
            }

            public void setSku(List<?> sku) {
                this.sku = sku;
            }

            /**
             * Slim shop view for an order line, holding only the URL.
             */
            public static class ShopBeanX {

                @SerializedName("shopUrl")
                private String shopUrl;

                public String getShopUrl() {
                    return shopUrl;
                }

                public void setShopUrl(String shopUrl) {
                    this.shopUrl = shopUrl;
                }
            }

            public static class SectionBean {

                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Category view for an order line; productList is untyped and null when the key is
             * missing.
             */
            public static class CategoryBean {

                @SerializedName("title")
                private String title;
                @SerializedName("productList")
                private List<?> productList;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<?> getProductList() {
                    return productList;
                }

                public void setProductList(List<?> productList) {
                    this.productList = productList;
                }
            }
        }
    }
}
