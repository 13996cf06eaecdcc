/*
 * Gson-mapped holder for a table number, comments and an order id, filled by its one constructor
 * or the setters.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.SerializedName;

public class RequestProcessOrder {
	
	@SerializedName("tableNo")
	private String tableNo;
	
	@SerializedName("comments")
	private String comments;
	
	@SerializedName("temporaryOrderId")
	private int temporaryOrderId;

	public void setComments(String comments){
		this.comments = comments;
	}

	public String getComments(){
		return comments;
	}
	
	public void setTableNo(String tableNo){
		this.tableNo = tableNo;
	}

	public String getTableNo(){
		return tableNo;
	} 
	
	public void setTemporaryOrderId(int temporaryOrderId){
		this.temporaryOrderId = temporaryOrderId;
	}

	public int getTemporaryOrderId(){
		return temporaryOrderId;
	}

	/**
	 * Arguments arrive as comments then tableNo, not in field order; both are Strings, so swapping
	 * them compiles silently. The class declares no no-arg constructor.
	 */
	public RequestProcessOrder(String comments, String tableNo,
			int temporaryOrderId) {
		super();
		this.tableNo = tableNo;
		this.comments = comments;
		this.temporaryOrderId = temporaryOrderId;
	}
	

}
