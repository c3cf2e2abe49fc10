/*
 * Holds one pickup of a long trip as mapped by Gson: pickup and drop places with their
 * coordinates, time, fare, currency, distances and booked seats, plus a locationNo that no JSON
 * key names. Numbers that JSON may omit use boxed Integer and Float, so a missing key leaves null
 * rather than 0, and callers that unbox them must check for null first. Coordinates, fare and time
 * arrive as strings and are handed back unparsed.
 */
package com.dorvatix.gofer.datamodels.long_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LongTripPickup implements Serializable {

    @Expose
    @SerializedName("drop_location")
    private String dropLocation;
    @Expose
    @SerializedName("pickup_location")
    private String pickupLocation;
    /**
     * Boxed, so getId returns null when the response lacks an id; unboxing that into an int would
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("base_fare")
    private String baseFare;
    @Expose
    @SerializedName("long_trip_id")
    private Integer longTripId;
    /**
     * Coordinates are kept as text; turning them into doubles is the caller's job, and a null or
     * non-numeric value would make Double.parseDouble throw.
     */
    @Expose
    @SerializedName("pickup_lng")
    private String pickupLng;
    @Expose
    @SerializedName("pickup_lat")
    private String pickupLat;
    @Expose
    @SerializedName("drop_lat")
    private String dropLat;
    @Expose
    @SerializedName("drop_lng")
    private String dropLng;
    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    @Expose
    @SerializedName("pickup_time")
    private String pickupTime;

    /**
     * pickDistance and dropDistance are independent fields; nothing here computes either one from
     * the coordinates.
     */
    @Expose
    @SerializedName("pick_distance")
    private Float pickDistance;

    @Expose
    @SerializedName("drop_distance")
    private Float dropDistance;

    /**
     * Null when booked_seats is absent, which stays distinct from a booking of 0 seats.
     */
    @Expose
    @SerializedName("booked_seats")
    private Integer bookedSeats;

    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;

    @Expose
    @SerializedName("original_currency_code")
    private String originalCurrencyCode;

    private int locationNo;

    public int getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(int locationNo) {
        this.locationNo = locationNo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLongTripId() {
        return longTripId;
    }

    public void setLongTripId(Integer longTripId) {
        this.longTripId = longTripId;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLng() {
        return pickupLng;
    }

    public void setPickupLng(String pickupLng) {
        this.pickupLng = pickupLng;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDropLat() {
        return dropLat;
    }

    public void setDropLat(String dropLat) {
        this.dropLat = dropLat;
    }

    public String getDropLng() {
        return dropLng;
    }

    public void setDropLng(String dropLng) {
        this.dropLng = dropLng;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Float getPickDistance() {
        return pickDistance;
    }

    public void setPickDistance(Float pickDistance) {
        this.pickDistance = pickDistance;
    }

    public Float getDropDistance() {
        return dropDistance;
    }

    public void setDropDistance(Float dropDistance) {
        this.dropDistance = dropDistance;
    }

    public Integer getBookedSeats() {
        return bookedSeats;
    }

    public void setBookedSeats(Integer bookedSeats) {
        this.bookedSeats = bookedSeats;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getOriginalCurrencyCode() {
        return originalCurrencyCode;
    }

    public void setOriginalCurrencyCode(String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
    }
}
