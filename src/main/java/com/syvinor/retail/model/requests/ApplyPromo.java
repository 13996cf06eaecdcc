/*
 * Gson-mapped holder that pairs a promo code string with an integer order id, filled through plain
 * setters and read back through getters.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class ApplyPromo {
	
	@SerializedName("promoCode")
	private String promoCode;
	
	/**
	 * Being a primitive int, this stays 0 when it is never set or when the key is absent from
	 * parsed JSON.
	 */
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}



	
}
