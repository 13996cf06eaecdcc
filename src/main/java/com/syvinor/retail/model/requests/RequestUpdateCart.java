/*
 * Gson-mapped holder for a cart index, quantity, price and order id, built through one of two
 * constructors.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestUpdateCart{
	
	@SerializedName("index")
	private int index;
	
	@SerializedName("quantity")
	private int quantity;
	
	@SerializedName("price")
	private double price;
		
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;
	
	/**
	 * Full form: all four fields are set from the arguments in their declared order.
	 */
	public RequestUpdateCart(int index, int quantity, double price,
			int temporaryOrderId) {
		super();
		this.index = index;
		this.quantity = quantity;
		this.price = price;
		this.temporaryOrderId = temporaryOrderId;
	}


	/**
	 * Leaves price at 0.0: new RequestUpdateCart(2, 5, 17) gives index 2, quantity 5, price 0.0
	 * and order id 17, and Gson still writes price as 0.0.
	 */
	public RequestUpdateCart(int index, int quantity, int temporaryOrderId) {
		super();
		this.index = index;
		this.quantity = quantity;
		this.temporaryOrderId = temporaryOrderId;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	

	
}
