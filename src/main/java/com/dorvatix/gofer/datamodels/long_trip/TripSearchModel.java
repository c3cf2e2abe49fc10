/*
 * accessFee stays the string as sent, so users must parse it before computing with it; trips is
 * null, not empty, when the key is missing.
 */
package com.dorvatix.gofer.datamodels.long_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a long-trip search reply: the trips found and the access fee, a percentage.
 */
public class TripSearchModel {

    @Expose
    @SerializedName("trips")
    private ArrayList<Trip> trips;
    @Expose
    @SerializedName("access_fee")
    private String accessFee;

    public ArrayList<Trip> getTrips() {
        return trips;
    }

    public String getAccessFee() {
        return accessFee;
    }
}
