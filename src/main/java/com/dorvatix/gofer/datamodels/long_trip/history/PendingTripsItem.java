/*
 * Describes one entry of the pending_trips list: a booking on a long trip with its fare breakdown,
 * payment details, status, and pickup and drop places and times. Gson fills each field from the
 * JSON key named in @SerializedName, including the nested LongTripPickup, Cancel and LongTrip
 * objects. Money amounts are Strings, while ids and the seat count are ints. Accessors store and
 * return values with no validation, and toString prints every field, recursing into the nested
 * objects' own toString.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializing an instance also writes the nested cancel, longTrip and longTripPickup, so Cancel
 * and LongTrip must also implement Serializable, or writing throws NotSerializableException.
 */
public class PendingTripsItem implements Serializable {

	/**
	 * A null cancel means the key was absent or null in the JSON; the getter returns it unchanged,
	 * so callers check before reading from it.
	 */
	@SerializedName("cancel")
	private Cancel cancel;

	/**
	 * The commission, payout, service fee, subtotal, total fare, base fare and wallet amount are
	 * all Strings that nothing here relates, so the total is whatever the server sent, not a sum
	 * computed here.
	 */
	@SerializedName("driver_commission")
	private String driverCommission;

	@SerializedName("driver_payout")
	private String driverPayout;

	@SerializedName("drop_location")
	private String dropLocation;

	@SerializedName("currency_code")
	private String currencyCode;

	/**
	 * This id and the nested longTripPickup object are separate fields, and setting one never
	 * updates the other.
	 */
	@SerializedName("long_trip_pickup_id")
	private int longTripPickupId;

	@SerializedName("id")
	private int id;

	@SerializedName("long_trip_pickup")
	private LongTripPickup longTripPickup;

	@SerializedName("transaction_id")
	private String transactionId;

	@SerializedName("payment_mode")
	private String paymentMode;

	/**
	 * The seat count defaults to 0 when the key is missing, unlike LongTripPickup's String
	 * bookedSeats, which would stay null.
	 */
	@SerializedName("no_of_seats")
	private int noOfSeats;

	/**
	 * These top-level pickup and drop locations and times are separate from the ones inside
	 * longTripPickup, and nothing here keeps the two sets equal.
	 */
	@SerializedName("pickup_location")
	private String pickupLocation;

	@SerializedName("currency_symbol")
	private String currencySymbol;

	@SerializedName("total_fare")
	private String totalFare;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("service_fee")
	private String serviceFee;

	@SerializedName("base_fare")
	private String baseFare;

	/**
	 * As with the pickup id, longTripId and the nested longTrip object are stored independently
	 * and can disagree.
	 */
	@SerializedName("long_trip_id")
	private int longTripId;

	@SerializedName("long_trip")
	private LongTrip longTrip;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("subtotal")
	private String subtotal;

	@SerializedName("drop_time")
	private String dropTime;

	@SerializedName("original_currency_code")
	private String originalCurrencyCode;

	@SerializedName("pickup_time")
	private String pickupTime;

	@SerializedName("wallet_amount")
	private String walletAmount;

	/**
	 * The status and payment status are free-form Strings with no fixed set enforced here, so any
	 * check must match the server's exact text.
	 */
	@SerializedName("status")
	private String status;

	public void setCancel(Cancel cancel){
		this.cancel = cancel;
	}

	public Cancel getCancel(){
		return cancel;
	}

	public void setDriverCommission(String driverCommission){
		this.driverCommission = driverCommission;
	}

	public String getDriverCommission(){
		return driverCommission;
	}

	public void setDriverPayout(String driverPayout){
		this.driverPayout = driverPayout;
	}

	public String getDriverPayout(){
		return driverPayout;
	}

	public void setDropLocation(String dropLocation){
		this.dropLocation = dropLocation;
	}

	public String getDropLocation(){
		return dropLocation;
	}

	public void setCurrencyCode(String currencyCode){
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	public void setLongTripPickupId(int longTripPickupId){
		this.longTripPickupId = longTripPickupId;
	}

	public int getLongTripPickupId(){
		return longTripPickupId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setLongTripPickup(LongTripPickup longTripPickup){
		this.longTripPickup = longTripPickup;
	}

	public LongTripPickup getLongTripPickup(){
		return longTripPickup;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setNoOfSeats(int noOfSeats){
		this.noOfSeats = noOfSeats;
	}

	public int getNoOfSeats(){
		return noOfSeats;
	}

	public void setPickupLocation(String pickupLocation){
		this.pickupLocation = pickupLocation;
	}

	public String getPickupLocation(){
		return pickupLocation;
	}

	public void setCurrencySymbol(String currencySymbol){
		this.currencySymbol = currencySymbol;
	}

	public String getCurrencySymbol(){
		return currencySymbol;
	}

	public void setTotalFare(String totalFare){
		this.totalFare = totalFare;
	}

	public String getTotalFare(){
		return totalFare;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setServiceFee(String serviceFee){
		this.serviceFee = serviceFee;
	}

	public String getServiceFee(){
		return serviceFee;
	}

	public void setBaseFare(String baseFare){
		this.baseFare = baseFare;
	}

	public String getBaseFare(){
		return baseFare;
	}

	public void setLongTripId(int longTripId){
		this.longTripId = longTripId;
	}

	public int getLongTripId(){
		return longTripId;
	}

	public void setLongTrip(LongTrip longTrip){
		this.longTrip = longTrip;
	}

	public LongTrip getLongTrip(){
		return longTrip;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setSubtotal(String subtotal){
		this.subtotal = subtotal;
	}

	public String getSubtotal(){
		return subtotal;
	}

	public void setDropTime(String dropTime){
		this.dropTime = dropTime;
	}

	public String getDropTime(){
		return dropTime;
	}

	public void setOriginalCurrencyCode(String originalCurrencyCode){
		this.originalCurrencyCode = originalCurrencyCode;
	}

	public String getOriginalCurrencyCode(){
		return originalCurrencyCode;
	}

	public void setPickupTime(String pickupTime){
		this.pickupTime = pickupTime;
	}

	public String getPickupTime(){
		return pickupTime;
	}

	public void setWalletAmount(String walletAmount){
		this.walletAmount = walletAmount;
	}

	public String getWalletAmount(){
		return walletAmount;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Nested objects appear through their own toString, so long_trip_pickup =
	 * 'LongTripPickup{...}' prints the whole pickup inline, while a missing nested object prints
	 * as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PendingTripsItem{" + 
			"cancel = '" + cancel + '\'' + 
			",driver_commission = '" + driverCommission + '\'' + 
			",driver_payout = '" + driverPayout + '\'' + 
			",drop_location = '" + dropLocation + '\'' + 
			",currency_code = '" + currencyCode + '\'' + 
			",long_trip_pickup_id = '" + longTripPickupId + '\'' + 
			",id = '" + id + '\'' + 
			",long_trip_pickup = '" + longTripPickup + '\'' + 
			",transaction_id = '" + transactionId + '\'' + 
			",payment_mode = '" + paymentMode + '\'' + 
			",no_of_seats = '" + noOfSeats + '\'' + 
			",pickup_location = '" + pickupLocation + '\'' + 
			",currency_symbol = '" + currencySymbol + '\'' + 
			",total_fare = '" + totalFare + '\'' + 
			",payment_status = '" + paymentStatus + '\'' + 
			",service_fee = '" + serviceFee + '\'' + 
			",base_fare = '" + baseFare + '\'' + 
			",long_trip_id = '" + longTripId + '\'' + 
			",long_trip = '" + longTrip + '\'' + 
			",user_id = '" + userId + '\'' + 
			",subtotal = '" + subtotal + '\'' + 
			",drop_time = '" + dropTime + '\'' + 
			",original_currency_code = '" + originalCurrencyCode + '\'' + 
			",pickup_time = '" + pickupTime + '\'' + 
			",wallet_amount = '" + walletAmount + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
