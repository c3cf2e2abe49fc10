/*
 * Holds one booking from the long-trip history as mapped by Gson, with its own fares, payment
 * details, seat count, times and status, and nested Cancel, LongTripPickup and LongTrip objects.
 * The nested types are taken from this package because nothing is imported, so longTrip is the
 * history LongTrip and its car type the history CarType. Several facts appear twice, such as the
 * pickup and drop places here and inside the nested objects, and the ids next to the objects they
 * name; setters change one copy without touching the other. Java serialization of an item also
 * writes the nested objects, which therefore must be Serializable too.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompletedTripsItem implements Serializable {

    /**
     * Null when the response has no cancel key or sends null, so callers reading refund details
     * must check it first.
     */
    @SerializedName("cancel")
    private Cancel cancel;

    /**
     * Money values such as commission, payout, fares, fee, subtotal and wallet amount are strings
     * exactly as sent; any arithmetic needs parsing by the caller, and null or non-numeric text
     * would make that parse fail.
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
     * Primitive int ids read as 0 when their key is absent, which cannot be told apart from a real
     * id of 0.
     */
    @SerializedName("long_trip_pickup_id")
    private int longTripPickupId;

    @SerializedName("id")
    private int id;

    /**
     * Gson fills this object separately from longTripPickupId, and nothing here checks that the
     * two agree.
     */
    @SerializedName("long_trip_pickup")
    private LongTripPickup longTripPickup;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * An int, unlike the boxed bookedSeats of the long_trip LongTripPickup, so an absent value
     * reads as 0 rather than null.
     */
    @SerializedName("no_of_seats")
    private int noOfSeats;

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

    @SerializedName("long_trip_id")
    private int longTripId;

    /**
     * Same split as the pickup: longTripId and this nested LongTrip are filled independently, and
     * setLongTrip leaves longTripId unchanged.
     */
    @SerializedName("long_trip")
    private LongTrip longTrip;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("subtotal")
    private String subtotal;

    /**
     * Pickup and drop times are strings as sent; no format is parsed or checked here.
     */
    @SerializedName("drop_time")
    private String dropTime;

    @SerializedName("original_currency_code")
    private String originalCurrencyCode;

    @SerializedName("pickup_time")
    private String pickupTime;

    @SerializedName("wallet_amount")
    private String walletAmount;

    /**
     * Status and payment fields are free-form strings; the class holds no list of allowed values.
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

    /**
     * Replaces only the nested object; longTripPickupId keeps its old value.
     */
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
     * Builds the text from every field, calling toString on cancel, longTripPickup and longTrip,
     * so the output also contains the nested LongTrip's car type and driver; a null nested object
     * prints as 'null'.
     */
    @Override
    public String toString(){
        return
                "CompletedTripsItem{" +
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
