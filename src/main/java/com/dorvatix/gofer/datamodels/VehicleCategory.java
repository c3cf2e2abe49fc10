/*
 * There are no setters: Gson fills the fields by reflection from the keys id, name and image, and
 * an absent key leaves id at 0 and the strings null.
 */
package com.dorvatix.gofer.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a vehicle category: its id, name and image address.
 */
public class VehicleCategory {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
