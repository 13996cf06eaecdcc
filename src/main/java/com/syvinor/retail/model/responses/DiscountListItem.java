/*
 * Gson-mapped record of one discount entry that holds numeric amounts and ids, a raw category
 * list, and date and time strings, exposed through plain setters and getters plus a toString for
 * debugging.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountListItem{
	@SerializedName("mode")
	private int mode;

	/**
	 * amount and minimumOrder are doubles; nothing here compares them or checks their sign.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("discountName")
	private String discountName;

	/**
	 * Dates and times stay raw strings with no parsing, so their format is whatever the JSON
	 * carries, and a malformed value is not caught here.
	 */
	@SerializedName("endDate")
	private String endDate;

	@SerializedName("minimumOrder")
	private double minimumOrder;

	@SerializedName("startTime")
	private String startTime;

	@SerializedName("shopId")
	private int shopId;

	/**
	 * With element type Object, Gson turns JSON objects into maps, numbers into Double and strings
	 * into String, so callers must cast each element.
	 */
	@SerializedName("categories")
	private List<Object> categories;

	@SerializedName("endTime")
	private String endTime;

	@SerializedName("discountId")
	private int discountId;

	@SerializedName("startDate")
	private String startDate;

	public void setMode(int mode){
		this.mode = mode;
	}

	public int getMode(){
		return mode;
	}

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setDiscountName(String discountName){
		this.discountName = discountName;
	}

	public String getDiscountName(){
		return discountName;
	}

	public void setEndDate(String endDate){
		this.endDate = endDate;
	}

	public String getEndDate(){
		return endDate;
	}

	public void setMinimumOrder(double minimumOrder){
		this.minimumOrder = minimumOrder;
	}

	public double getMinimumOrder(){
		return minimumOrder;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setShopId(int shopId){
		this.shopId = shopId;
	}

	public int getShopId(){
		return shopId;
	}

	public void setCategories(List<Object> categories){
		this.categories = categories;
	}

	public List<Object> getCategories(){
		return categories;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setDiscountId(int discountId){
		this.discountId = discountId;
	}

	public int getDiscountId(){
		return discountId;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	/**
	 * Wraps every value in single quotes, numbers included, so a null name shows as 'null' and an
	 * amount of 5 as '5.0'.
	 */
	@Override
 	public String toString(){
		return 
			"DiscountListItem{" + 
			"mode = '" + mode + '\'' + 
			",amount = '" + amount + '\'' + 
			",discountName = '" + discountName + '\'' + 
			",endDate = '" + endDate + '\'' + 
			",minimumOrder = '" + minimumOrder + '\'' + 
			",startTime = '" + startTime + '\'' + 
			",shopId = '" + shopId + '\'' + 
			",categories = '" + categories + '\'' + 
			",endTime = '" + endTime + '\'' + 
			",discountId = '" + discountId + '\'' + 
			",startDate = '" + startDate + '\'' + 
			"}";
		}
}
