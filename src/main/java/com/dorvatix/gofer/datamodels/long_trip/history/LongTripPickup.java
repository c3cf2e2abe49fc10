/*
 * Holds one pickup record of a long trip as Gson fills it from JSON, with each field bound to its
 * JSON key by @SerializedName rather than by its Java name. Coordinates, fare and seat count are
 * kept as Strings, and the two ids are ints. The setters and getters store and return values with
 * no checks, and toString lists every field under its JSON key.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java serialization; with no serialVersionUID declared,
 * the runtime derives one from the class structure, so adding or renaming a field changes it.
 */
public class LongTripPickup implements Serializable {

	/**
	 * Each coordinate is a separate String that nothing here validates, so a caller parsing
	 * "12.97" gets 12.97, while a null or empty value throws in Double.parseDouble.
	 */
	@SerializedName("pickup_lng")
	private String pickupLng;

	@SerializedName("pickup_location")
	private String pickupLocation;

	@SerializedName("currency_symbol")
	private String currencySymbol;

	@SerializedName("drop_lng")
	private String dropLng;

	@SerializedName("base_fare")
	private String baseFare;

	/**
	 * If the JSON lacks this key or the id key, Gson leaves the int at 0, which reads the same as
	 * a real id of 0; absent String keys stay null.
	 */
	@SerializedName("long_trip_id")
	private int longTripId;

	@SerializedName("drop_location")
	private String dropLocation;

	@SerializedName("currency_code")
	private String currencyCode;

	@SerializedName("drop_lat")
	private String dropLat;

	/**
	 * Booked seats is a String here, while PendingTripsItem keeps its seat count as an int, so
	 * comparing the two needs a parse first.
	 */
	@SerializedName("booked_seats")
	private String bookedSeats;

	@SerializedName("original_currency_code")
	private String originalCurrencyCode;

	@SerializedName("id")
	private int id;

	@SerializedName("pickup_time")
	private String pickupTime;

	@SerializedName("pickup_lat")
	private String pickupLat;

	public void setPickupLng(String pickupLng){
		this.pickupLng = pickupLng;
	}

	public String getPickupLng(){
		return pickupLng;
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

	public void setDropLng(String dropLng){
		this.dropLng = dropLng;
	}

	public String getDropLng(){
		return dropLng;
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

	public void setDropLat(String dropLat){
		this.dropLat = dropLat;
	}

	public String getDropLat(){
		return dropLat;
	}

	public void setBookedSeats(String bookedSeats){
		this.bookedSeats = bookedSeats;
	}

	public String getBookedSeats(){
		return bookedSeats;
	}

	public void setOriginalCurrencyCode(String originalCurrencyCode){
		this.originalCurrencyCode = originalCurrencyCode;
	}

	public String getOriginalCurrencyCode(){
		return originalCurrencyCode;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPickupTime(String pickupTime){
		this.pickupTime = pickupTime;
	}

	public String getPickupTime(){
		return pickupTime;
	}

	public void setPickupLat(String pickupLat){
		this.pickupLat = pickupLat;
	}

	public String getPickupLat(){
		return pickupLat;
	}

	/**
	 * Every value is wrapped in single quotes, ints included, and a null field prints as the word
	 * null, so pickup_lat = 'null' means the key was missing or null.
	 */
	@Override
 	public String toString(){
		return 
			"LongTripPickup{" + 
			"pickup_lng = '" + pickupLng + '\'' + 
			",pickup_location = '" + pickupLocation + '\'' + 
			",currency_symbol = '" + currencySymbol + '\'' + 
			",drop_lng = '" + dropLng + '\'' + 
			",base_fare = '" + baseFare + '\'' + 
			",long_trip_id = '" + longTripId + '\'' + 
			",drop_location = '" + dropLocation + '\'' + 
			",currency_code = '" + currencyCode + '\'' + 
			",drop_lat = '" + dropLat + '\'' + 
			",booked_seats = '" + bookedSeats + '\'' + 
			",original_currency_code = '" + originalCurrencyCode + '\'' + 
			",id = '" + id + '\'' + 
			",pickup_time = '" + pickupTime + '\'' + 
			",pickup_lat = '" + pickupLat + '\'' + 
			"}";
		}
}
