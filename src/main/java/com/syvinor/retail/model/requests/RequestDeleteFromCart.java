/*
 * Gson-mapped holder naming a cart position and an order id, set through the constructor or the
 * setters.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestDeleteFromCart {
	
	@SerializedName("index")
	private int index;
	
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	/**
	 * Both parameters are int, so passing them in swapped order compiles but puts each value in
	 * the other field.
	 */
	public RequestDeleteFromCart(int index, int temporaryOrderId){
		this.index = index;
		this.temporaryOrderId = temporaryOrderId;
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}
	
	
	

}
