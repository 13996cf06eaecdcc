/*
 * Mutable holder for one cart line: barcode, stock id, quantity, price and order id.
 */
package com.syvinor.retail.model.requests;

public class RequestAddToCart {

    private String barcode;
    private long productStockId;
    private int quantity;
    private int temporaryOrderId;
    /**
     * Held as a double, so a value such as 0.1 is stored in binary floating point and may not be
     * exact.
     */
    private double price;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public long getProductStockId() {
        return productStockId;
    }

    public void setProductStockId(long productStockId) {
        this.productStockId = productStockId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTemporaryOrderId() {
        return temporaryOrderId;
    }

    public void setTemporaryOrderId(int temporaryOrderId) {
        this.temporaryOrderId = temporaryOrderId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
