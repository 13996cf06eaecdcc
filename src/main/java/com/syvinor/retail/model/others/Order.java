/*
 * Holds one order as Gson decodes it from JSON, covering money totals, status, shop, customer,
 * operator, line items, transactions and shop promotions. Every field is private and has a plain
 * getter and setter that read or write it with no checks or conversion. Most amounts come in
 * pairs, a double for arithmetic and a String with a formatted form, and nothing here keeps a pair
 * consistent. The class declares no constructor, so a key that is missing from the JSON leaves its
 * field at the Java default: 0 for numbers, false for the flag, and null for strings, objects and
 * lists.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

    /**
     * The JSON key is pinned to isBillGenerated. The getter keeps that name, while the setter is
     * setBillGenerated, so code that looks up accessors by name must use both forms.
     */
    @SerializedName("isBillGenerated")
    private boolean isBillGenerated;

    @SerializedName("paymentMode")
    private String paymentMode;

    @SerializedName("paymentTitle")
    private String paymentTitle;

    /**
     * totalAmount, totalDiscount, discountAmount and the other doubles are stored exactly as
     * decoded. This class computes none of them from one another, so nothing here enforces a
     * relation such as total minus discount equalling net payable.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("totalDiscount")
    private double totalDiscount;

    @SerializedName("discountAmount")
    private double discountAmount;

    /**
     * The temporary order id is an int, while orderId further down is a long. Moving a value from
     * orderId into this field therefore needs an explicit narrowing cast.
     */
    @SerializedName("temporaryOrderId")
    private int temporaryOrderId;

    @SerializedName("channelId")
    private int channelId;

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("deliveryChargeAmount")
    private double deliveryChargeAmount;

    /**
     * The formatted string is set independently of deliveryChargeAmount. After
     * setDeliveryChargeAmount alone, it still shows the old value until
     * setDeliveryChargeAmountFormatted is also called.
     */
    @SerializedName("deliveryChargeAmountFormatted")
    private String deliveryChargeAmountFormatted;

    /**
     * The date stays a raw String and is never parsed here, so its format is whatever the JSON
     * carried. The same holds for purchaseDate.
     */
    @SerializedName("temporaryOrderCreationDate")
    private String temporaryOrderCreationDate;

    /**
     * orderStatusText and the numeric orderStatus are separate keys and separate setters. Changing
     * one does not update the other.
     */
    @SerializedName("orderStatusText")
    private String orderStatusText;

    @SerializedName("purchaseDate")
    private String purchaseDate;

    @SerializedName("salesTax")
    private double salesTax;

    @SerializedName("shopId")
    private int shopId;

    /**
     * A null list means the key was absent. The getter returns this same list object, so callers
     * who add or remove promotions change this Order.
     */
    @SerializedName("shopPromotion")
    private List<ShopPromotion> shopPromotion;

    @SerializedName("shop")
    private Shop shop;

    @SerializedName("customerPaymentCharge")
    private double customerPaymentCharge;

    @SerializedName("customerPaymentChargeFormatted")
    private String customerPaymentChargeFormatted;

    @SerializedName("operator")
    private Operator operator;

    /**
     * Of the two ids this is the only long, so it is the one to use for order numbers beyond the
     * int range.
     */
    @SerializedName("orderId")
    private long orderId;

    @SerializedName("promotionsAmount")
    private double promotionsAmount;

    @SerializedName("discountAnyAmount")
    private double discountAnyAmount;

    @SerializedName("userNetSales")
    private double userNetSales;

    @SerializedName("userNetPayable")
    private double userNetPayable;

    private String totalDiscountFormatted;

    private String totalAmountFormatted;

    private String userNetSalesFormatted;

    private String discountAnyAmountFormatted;

    private String userNetPayableFormatted;

    private String promotionsAmountFormatted;

    private String salesTaxFormatted;

    /**
     * redemptionAmount follows the same double-plus-formatted-string pattern as the other amounts.
     */
    @SerializedName("redemptionAmount")
    private double redemptionAmount;

    @SerializedName("redemptionAmountFormatted")
    private String redemptionAmountFormatted;

    @SerializedName("customer")
    private Customer customer;

    @SerializedName("orderNote")
    private String orderNote;

    @SerializedName("orderStatus")
    private int orderStatus;

    @SerializedName("orderNo")
    private String orderNo;

    /**
     * Line items are read from the JSON key orderItems, not products. A rename of the key on
     * either side breaks decoding silently, leaving this list null.
     */
    @SerializedName("orderItems")
    private List<Product> products;

    /**
     * Transactions are read from the key transactionList. Like the other lists, the field stays
     * null rather than empty when that key is missing.
     */
    @SerializedName("transactionList")
    private List<Transaction> transactions;

    /**
     * totalCollection and its formatted partner keep their explicit key names, unlike the seven
     * unannotated formatted fields above.
     */
    @SerializedName("totalCollection")
    private double totalCollection;

    @SerializedName("totalCollectionFormatted")
    private String totalCollectionFormatted;


    public double getDiscountAnyAmount() {
        return discountAnyAmount;
    }

    public void setDiscountAnyAmount(double discountAnyAmount) {
        this.discountAnyAmount = discountAnyAmount;
    }

    public double getUserNetSales() {
        return userNetSales;
    }

    public void setUserNetSales(double userNetSales) {
        this.userNetSales = userNetSales;
    }

    public double getPromotionsAmount() {
        return promotionsAmount;
    }

    public void setPromotionsAmount(double promotionsAmount) {
        this.promotionsAmount = promotionsAmount;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public boolean isBillGenerated() {
        return isBillGenerated;
    }

    /**
     * The setter drops the is prefix, so setBillGenerated(true) is what sets the flag read back by
     * isBillGenerated().
     */
    public void setBillGenerated(boolean billGenerated) {
        isBillGenerated = billGenerated;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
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

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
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

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public double getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(double salesTax) {
        this.salesTax = salesTax;
    }


    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the field itself with no copy. A null here means the order came without orderItems,
     * not that it has zero items.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<ShopPromotion> getShopPromotion() {
        return shopPromotion;
    }

    public void setShopPromotion(List<ShopPromotion> shopPromotion) {
        this.shopPromotion = shopPromotion;
    }

    public String getTotalAmountFormatted() {
        return totalAmountFormatted;
    }

    public void setTotalAmountFormatted(String totalAmountFormatted) {
        this.totalAmountFormatted = totalAmountFormatted;
    }

    public String getUserNetPayableFormatted() {
        return userNetPayableFormatted;
    }

    public void setUserNetPayableFormatted(String userNetPayableFormatted) {
        this.userNetPayableFormatted = userNetPayableFormatted;
    }

    public String getUserNetSalesFormatted() {
        return userNetSalesFormatted;
    }

    public void setUserNetSalesFormatted(String userNetSalesFormatted) {
        this.userNetSalesFormatted = userNetSalesFormatted;
    }

    public String getSalesTaxFormatted() {
        return salesTaxFormatted;
    }

    public void setSalesTaxFormatted(String salesTaxFormatted) {
        this.salesTaxFormatted = salesTaxFormatted;
    }

    public String getPromotionsAmountFormatted() {
        return promotionsAmountFormatted;
    }

    public void setPromotionsAmountFormatted(String promotionsAmountFormatted) {
        this.promotionsAmountFormatted = promotionsAmountFormatted;
    }

    public String getDiscountAnyAmountFormatted() {
        return discountAnyAmountFormatted;
    }

    public void setDiscountAnyAmountFormatted(String discountAnyAmountFormatted) {
        this.discountAnyAmountFormatted = discountAnyAmountFormatted;
    }

    public String getTotalDiscountFormatted() {
        return totalDiscountFormatted;
    }

    public void setTotalDiscountFormatted(String totalDiscountFormatted) {
        this.totalDiscountFormatted = totalDiscountFormatted;
    }

    public double getRedemptionAmount() {
        return redemptionAmount;
    }

    public void setRedemptionAmount(double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    public String getRedemptionAmountFormatted() {
        return redemptionAmountFormatted;
    }

    public void setRedemptionAmountFormatted(String redemptionAmountFormatted) {
        this.redemptionAmountFormatted = redemptionAmountFormatted;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored list reference, so the list is null when the key was absent and shared
     * with the caller otherwise.
     */
    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public double getTotalCollection() {
        return totalCollection;
    }

    public void setTotalCollection(double totalCollection) {
        this.totalCollection = totalCollection;
    }

    public String getTotalCollectionFormatted() {
        return totalCollectionFormatted;
    }

    public void setTotalCollectionFormatted(String totalCollectionFormatted) {
        this.totalCollectionFormatted = totalCollectionFormatted;
    }

    public double getCustomerPaymentCharge() {
        return customerPaymentCharge;
    }

    public void setCustomerPaymentCharge(double customerPaymentCharge) {
        this.customerPaymentCharge = customerPaymentCharge;
    }

    public String getCustomerPaymentChargeFormatted() {
        return customerPaymentChargeFormatted;
    }

    public void setCustomerPaymentChargeFormatted(String customerPaymentChargeFormatted) {
        this.customerPaymentChargeFormatted = customerPaymentChargeFormatted;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public double getDeliveryChargeAmount() {
        return deliveryChargeAmount;
    }

    public void setDeliveryChargeAmount(double deliveryChargeAmount) {
        this.deliveryChargeAmount = deliveryChargeAmount;
    }

    public String getDeliveryChargeAmountFormatted() {
        return deliveryChargeAmountFormatted;
    }

    public void setDeliveryChargeAmountFormatted(String deliveryChargeAmountFormatted) {
        this.deliveryChargeAmountFormatted = deliveryChargeAmountFormatted;
    }
}
