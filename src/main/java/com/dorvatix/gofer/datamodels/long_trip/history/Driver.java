/*
 * Filled by Gson and read-only; it is Serializable so it can travel inside a Trip.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the driver of a long trip.
 */
public class Driver implements Serializable {

    /**
     * A primitive int, so an absent id reads as 0 while the String fields stay null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Here car_type is a plain String, whereas Trip maps its own car_type key to a CarType object.
     */
    @SerializedName("car_type")
    private String carType;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getCarType() {
        return carType;
    }
}
