/*
 * Gson-mapped holder pairing a double discount value with an integer order id.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestCustomDiscount {
	
	/**
	 * No range check is made here, and a value left unset is serialized as 0.0.
	 */
	@SerializedName("anyDiscount")
	private double anyDiscount;
	
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	public double getAnyDiscount() {
		return anyDiscount;
	}

	public void setAnyDiscount(double anyDiscount) {
		this.anyDiscount = anyDiscount;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}
	
	
}
