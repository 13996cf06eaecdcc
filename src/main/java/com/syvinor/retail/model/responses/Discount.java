/*
 * Gson-mapped wrapper around the discountList array, each element becoming a DiscountListItem.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Discount{
	@SerializedName("discountList")
	private List<DiscountListItem> discountList;

	public void setDiscountList(List<DiscountListItem> discountList){
		this.discountList = discountList;
	}

	public List<DiscountListItem> getDiscountList(){
		return discountList;
	}

	/**
	 * Prints the list through its own toString, which calls each item's toString; a null list
	 * prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"Discount{" + 
			"discountList = '" + discountList + '\'' + 
			"}";
		}
}
