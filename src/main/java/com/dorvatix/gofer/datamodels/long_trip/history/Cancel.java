/*
 * Holds the refund details of a cancelled booking as mapped by Gson: amount, status, currency code
 * and symbol, and admin comments, all kept as strings and null when their key is missing. Fields
 * carry @SerializedName but no @Expose, so a default Gson reads them and one limited to exposed
 * fields skips them.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cancel implements Serializable{

	@SerializedName("refund_amount")
	private String refundAmount;

	@SerializedName("refund_status")
	private String refundStatus;

	@SerializedName("currency_code")
	private String currencyCode;

	@SerializedName("admin_comments")
	private String adminComments;

	@SerializedName("currency_symbol")
	private String currencySymbol;

	public void setAdminComments(String adminComments){
		this.adminComments = adminComments;
	}

	public String getAdminComments(){
		return adminComments;
	}

	public void setRefundStatus(String refundStatus){
		this.refundStatus = refundStatus;
	}

	public String getRefundStatus(){
		return refundStatus;
	}

	public void setCurrencySymbol(String currencySymbol){
		this.currencySymbol = currencySymbol;
	}

	public String getCurrencySymbol(){
		return currencySymbol;
	}

	public void setRefundAmount(String refundAmount){
		this.refundAmount = refundAmount;
	}

	public String getRefundAmount(){
		return refundAmount;
	}

	public void setCurrencyCode(String currencyCode){
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	/**
	 * Lists the fields under their JSON key names, in a different order from the declarations, and
	 * a null field prints as 'null' inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"Cancel{" + 
			"admin_comments = '" + adminComments + '\'' + 
			",refund_status = '" + refundStatus + '\'' + 
			",currency_symbol = '" + currencySymbol + '\'' + 
			",refund_amount = '" + refundAmount + '\'' + 
			",currency_code = '" + currencyCode + '\'' + 
			"}";
		}
}
