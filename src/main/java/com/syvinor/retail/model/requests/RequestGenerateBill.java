/*
 * Gson-mapped holder for an order id, a mode id, details and comments; it carries the same keys as
 * RequestCloseOrder minus the paymentInfo list.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestGenerateBill {
	
	
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;
	
	/**
	 * Primitive ints are always serialized, so a mode id that is never set goes out as 0 rather
	 * than being omitted.
	 */
	@SerializedName("modeId")
	private int modeId;
	
	@SerializedName("details")
	private String details;
	
	@SerializedName("comments")
	private String comments;

	
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public int getTemporaryOrderId() {
		return temporaryOrderId;
	}

	public void setTemporaryOrderId(int temporaryOrderId) {
		this.temporaryOrderId = temporaryOrderId;
	}

	public int getModeId() {
		return modeId;
	}

	public void setModeId(int modeId) {
		this.modeId = modeId;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}


	

}
