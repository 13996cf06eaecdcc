/*
 * Gson-mapped response holding a status code and a nested CustomerInfo with reward points, their
 * equivalent amount and a contact name.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCustomerInfo{

	@Expose
	@SerializedName("customerInfo")
	private CustomerInfo customerinfo;

	/**
	 * Primitive int, so a response that lacks this key parses as 0.
	 */
	@Expose
	@SerializedName("statusCode")
	private int statusCode;

	public CustomerInfo getCustomerInfo(){
		return customerinfo;
	}

	public void setCustomerInfo(CustomerInfo customerinfo){
		this.customerinfo = customerinfo;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public void setStatusCode(int statusCode){
		this.statusCode = statusCode;
	}

	public static class CustomerInfo{

		/**
		 * Snake_case JSON keys map onto these camelCase fields only through the annotations, so
		 * removing one breaks that field's mapping.
		 */
		@Expose
		@SerializedName("equivalent_amount")
		private double equivalentAmount;

		@Expose
		@SerializedName("reward_points")
		private int rewardPoints;

		@Expose
		@SerializedName("contact_name")
		private String contactName;

		public double getEquivalentAmount(){
			return equivalentAmount;
		}

		public void setEquivalentAmount(double equivalentAmount){
			this.equivalentAmount = equivalentAmount;
		}

		public int getRewardPoints(){
			return rewardPoints;
		}

		public void setRewardPoints(int rewardPoints){
			this.rewardPoints = rewardPoints;
		}

		public String getContactName() {
			return contactName;
		}

		public void setContactName(String contactName) {
			this.contactName = contactName;
		}
	}
}
