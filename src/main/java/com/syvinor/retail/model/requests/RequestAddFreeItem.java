/*
 * Gson-mapped holder for an order id, an offer id and two string fields that name stock ids and
 * quantities; each field is set on its own, with no checks.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestAddFreeItem {
	
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;
	
	/**
	 * The name is plural but the type is a single String; nothing here splits it, so its inner
	 * format is up to whoever fills it.
	 */
	@SerializedName("productStockIds")
	private String productStockIds;
	
	
	@SerializedName("offerId")
	private String  offerId;
	
	
	/**
	 * Also a single String kept beside productStockIds; nothing in this class ties its entries to
	 * those ids.
	 */
	@SerializedName("quantityNumbers")
	private String  quantityNumbers;

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}

	public String getProductStockIds() {
		return productStockIds;
	}

	public void setProductStockIds(String productStockIds) {
		this.productStockIds = productStockIds;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public String getQuantityNumbers() {
		return quantityNumbers;
	}

	public void setQuantityNumbers(String quantityNumbers) {
		this.quantityNumbers = quantityNumbers;
	}


	

}
