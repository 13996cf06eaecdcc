/*
 * Models an order summary reply: a list of Order objects plus several counts. Gson fills each
 * field by its @SerializedName key. A missing key leaves the list null and the counts at 0. The
 * counts are stored as sent and are not derived from the list.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;

import java.util.List;

public class ResponseOrderSummary {

    /**
     * The JSON key orderList maps to the field orders; the shape of each element comes from the
     * Order class.
     */
    @SerializedName("orderList")
    @Expose
    private List<Order> orders;
    @SerializedName("noOfOrders")
    @Expose
    private int noOfOrders;
    /**
     * No relation among noOfOrders, completedOrders and the three channel totals below is checked
     * or enforced here.
     */
    @SerializedName("completedOrders")
    @Expose
    private int completedOrders;

    @SerializedName("totalInStore")
    @Expose
    private int totalInStore;

    @SerializedName("totalPartnerProgram")
    @Expose
    private int totalPartnerProgram;

    @SerializedName("totalDelivery")
    @Expose
    private int totalDelivery;

    public int getTotalDelivery() {
        return totalDelivery;
    }

    public void setTotalDelivery(int totalDelivery) {
        this.totalDelivery = totalDelivery;
    }

    public int getTotalPartnerProgram() {
        return totalPartnerProgram;
    }

    public void setTotalPartnerProgram(int totalPartnerProgram) {
        this.totalPartnerProgram = totalPartnerProgram;
    }

    public int getTotalInStore() {
        return totalInStore;
    }

    public void setTotalInStore(int totalInStore) {
        this.totalInStore = totalInStore;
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

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

}
