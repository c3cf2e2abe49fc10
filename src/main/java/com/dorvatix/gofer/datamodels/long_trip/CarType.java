/*
 * Holds the car_name and vehicle_image keys of a long-trip JSON object, mapped by Gson through
 * @SerializedName. The @Expose marks matter only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation, which skips unmarked fields; both values stay null when
 * their keys are absent.
 */
package com.dorvatix.gofer.datamodels.long_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarType implements Serializable {

    @Expose
    @SerializedName("car_name")
    private String carName;
    @Expose
    @SerializedName("vehicle_image")
    private String vehicleImage;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }
}
