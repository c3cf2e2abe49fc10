/*
 * Holds the trip a history booking belongs to, as mapped by Gson: driver and car ids, seat counts,
 * pickup and drop places, time, payout, currency, a start value and status, plus nested CarType
 * and Driver objects. Both nested types resolve to this package since nothing is imported, so
 * carType is the history CarType with its id and vehicle_category. Int fields read as 0, and
 * string and object fields as null, when their key is missing.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LongTrip implements Serializable {

    /**
     * driverId and the nested driver are filled separately, and setDriver does not change
     * driverId, so the two can disagree.
     */
    @SerializedName("driver_id")
    private int driverId;

    /**
     * noOfSeats and availableSeatCount are independent; nothing here derives one from the other or
     * keeps the available count within the total.
     */
    @SerializedName("no_of_seats")
    private int noOfSeats;

    @SerializedName("pickup_location")
    private String pickupLocation;

    /**
     * currencySymbol, currencyCode and originalCurrencyCode are three separate strings; no
     * conversion between currencies happens here.
     */
    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("available_seat_count")
    private int availableSeatCount;

    @SerializedName("driver_payout")
    private String driverPayout;

    @SerializedName("drop_location")
    private String dropLocation;

    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("car_type")
    private CarType carType;

    /**
     * Driver is resolved from this package; Java serialization writes it with the rest of the
     * trip, so it must be Serializable as well.
     */
    @SerializedName("driver")
    private Driver driver;

    /**
     * An int taken as sent; none of its values is interpreted here.
     */
    @SerializedName("trip_start")
    private int tripStart;

    @SerializedName("original_currency_code")
    private String originalCurrencyCode;

    @SerializedName("id")
    private int id;

    @SerializedName("pickup_time")
    private String pickupTime;

    /**
     * carId and carType are set separately; setCarType does not update carId, and nothing compares
     * carId with the nested car type's id.
     */
    @SerializedName("car_id")
    private int carId;

    @SerializedName("status")
    private String status;

    public void setDriverId(int driverId){
        this.driverId = driverId;
    }

    public int getDriverId(){
        return driverId;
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

    public void setAvailableSeatCount(int availableSeatCount){
        this.availableSeatCount = availableSeatCount;
    }

    public int getAvailableSeatCount(){
        return availableSeatCount;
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

    public void setCarType(CarType carType){
        this.carType = carType;
    }

    public CarType getCarType(){
        return carType;
    }

    public void setDriver(Driver driver){
        this.driver = driver;
    }

    public Driver getDriver(){
        return driver;
    }

    public void setTripStart(int tripStart){
        this.tripStart = tripStart;
    }

    public int getTripStart(){
        return tripStart;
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

    public void setCarId(int carId){
        this.carId = carId;
    }

    public int getCarId(){
        return carId;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Prints every field under its JSON key, calling toString on carType and driver, so the
     * history CarType's fields appear inline; null strings and objects print as 'null'.
     */
    @Override
    public String toString(){
        return
                "LongTrip{" +
                        "driver_id = '" + driverId + '\'' +
                        ",no_of_seats = '" + noOfSeats + '\'' +
                        ",pickup_location = '" + pickupLocation + '\'' +
                        ",currency_symbol = '" + currencySymbol + '\'' +
                        ",available_seat_count = '" + availableSeatCount + '\'' +
                        ",driver_payout = '" + driverPayout + '\'' +
                        ",drop_location = '" + dropLocation + '\'' +
                        ",currency_code = '" + currencyCode + '\'' +
                        ",car_type = '" + carType + '\'' +
                        ",driver = '" + driver + '\'' +
                        ",trip_start = '" + tripStart + '\'' +
                        ",original_currency_code = '" + originalCurrencyCode + '\'' +
                        ",id = '" + id + '\'' +
                        ",pickup_time = '" + pickupTime + '\'' +
                        ",car_id = '" + carId + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
