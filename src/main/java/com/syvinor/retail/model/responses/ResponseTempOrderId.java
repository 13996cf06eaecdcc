/*
 * Holds a status code and a temporary order id as ints; either value reads as 0 if missing from
 * the response.
 */
package com.syvinor.retail.model.responses;

public class ResponseTempOrderId {

    private int status;
    private int temporaryOrderId;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemporaryOrderId() {
        return temporaryOrderId;
    }

    public void setTemporaryOrderId(int temporaryOrderId) {
        this.temporaryOrderId = temporaryOrderId;
    }
}
