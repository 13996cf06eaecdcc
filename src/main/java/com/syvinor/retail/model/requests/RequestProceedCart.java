/*
 * Gson-mapped holder for a contact name, a contact number and an integer order id; its fields and
 * JSON keys match RequestRedeemAndProceed one for one.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestProceedCart{

	@Expose
	@SerializedName("contactName")
	private String contactName;

	@Expose
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	/**
	 * Kept as a String, so leading zeros or a plus sign in the number survive serialization
	 * unchanged.
	 */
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
