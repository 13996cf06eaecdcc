/*
 * Gson-mapped holder for an order id, a mode id, details, comments and a list of payment entries,
 * each pairing its own mode id with an amount.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCloseOrder{

	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;
	@SerializedName("modeId")
	private int modeId;
	@SerializedName("details")
	private String details;
	/**
	 * A null list is left out of Gson's output unless serializeNulls is on; an empty list is
	 * written as [].
	 */
	@SerializedName("paymentInfo")
	private List<PaymentInfoEntity> paymentInfo;
	@SerializedName("comments")
	private String comments;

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

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public List<PaymentInfoEntity> getPaymentInfo() {
		return paymentInfo;
	}

	public void setPaymentInfo(List<PaymentInfoEntity> paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	public static class PaymentInfoEntity{

		@Expose
		@SerializedName("amount")
		private double amount;
		@Expose
		@SerializedName("modeId")
		private int modeId;

		/**
		 * Takes modeId before amount, the reverse of the field order: new PaymentInfoEntity(3,
		 * 250.0) sets modeId 3 and amount 250.0.
		 */
		public PaymentInfoEntity(int modeId, double amount) {
			this.amount = amount;
			this.modeId = modeId;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public int getModeId() {
			return modeId;
		}

		public void setModeId(int modeId) {
			this.modeId = modeId;
		}
	}
}
