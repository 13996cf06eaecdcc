/*
 * Unannotated holder pairing a barcode with an integer order id; Gson keys the JSON by these field
 * names.
 */
package com.syvinor.retail.model.requests;

public class RequestBarcodePriceVaries {
	private String barcode;
	private int temporaryOrderId;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}
}
