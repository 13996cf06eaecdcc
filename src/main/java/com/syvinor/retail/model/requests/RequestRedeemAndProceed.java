/*
 * Gson-mapped holder for a contact name, a contact number and an integer order id, using the same
 * JSON keys as RequestProceedCart.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestRedeemAndProceed{

	@Expose
	@SerializedName("contactName")
	private String contactName;

	/**
	 * Primitive int, so when left unset it serializes as 0 rather than being omitted.
	 */
	@Expose
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	@Expose
	@SerializedName("contactNo")
	private String contactNo;

	public String getContactName(){
		return contactName;
	}

	public void setContactName(String contactname){
		this.contactName = contactname;
	}

	public String getContactNo(){
		return contactNo;
	}

	public void setContactNo(String contactNo){
		this.contactNo = contactNo;
	}

	public int getTemporaryOrderId(){
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId){
		this.temporaryOrderId = temporaryOrderId;
	}
}
