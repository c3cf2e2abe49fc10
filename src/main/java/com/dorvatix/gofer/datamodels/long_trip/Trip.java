/*
 * Read-only once Gson fills it. It is Serializable, so a whole Trip can travel in a Bundle, which
 * works only if Driver, CarType and LongTripPickup are Serializable too.
 */
package com.dorvatix.gofer.datamodels.long_trip;

import com.dorvatix.gofer.datamodels.long_trip.history.Driver;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of one long trip in a search reply, with its pickups.
 */
public class Trip implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("drop_location")
    private String dropLocation;
    @Expose
    @SerializedName("available_seat_count")
    private Integer availableSeatCount;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("car_type")
    private CarType carType;
    @Expose
    @SerializedName("long_trip_pickup")
    private ArrayList<LongTripPickup> longTripPickup;

    public Integer getId() {
        return id;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public Integer getAvailableSeatCount() {
        return availableSeatCount;
    }

    public Driver getDriver() {
        return driver;
    }

    public CarType getCarType() {
        return carType;
    }

    public ArrayList<LongTripPickup> getLongTripPickup() {
        return longTripPickup;
    }
}
