/*
 * The fares stay strings exactly as sent and nothing here parses them, so callers must convert
 * them and cope with null when a key is missing.
 */
package com.dorvatix.gofer.datamodels.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a car category near the rider, with its fares as sent.
 */
public class NearestCar implements Serializable {

    @SerializedName("base_fare")
    private String baseFare;

    @SerializedName("per_min")
    private String perMin;

    @SerializedName("per_km")
    private String perKm;

    public String getBaseFare() {
        return baseFare;
    }

    public String getPerMin() {
        return perMin;
    }

    public String getPerKm() {
        return perKm;
    }
}
