/*
 * Holds a car type inside trip history, mapped by Gson; beside car_name and vehicle_image it also
 * carries an id and a vehicle_category, unlike the CarType of the long_trip package.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarType implements Serializable {

    @SerializedName("car_name")
    private String carName;

    /**
     * Typed as Object, so Gson stores whatever JSON arrives: a string as String, a number as
     * Double, an object as a map, or null.
     */
    @SerializedName("vehicle_category")
    private Object vehicleCategory;

    /**
     * Primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("vehicle_image")
    private String vehicleImage;

    public void setCarName(String carName){
        this.carName = carName;
    }

    public String getCarName(){
        return carName;
    }

    public void setVehicleCategory(Object vehicleCategory){
        this.vehicleCategory = vehicleCategory;
    }

    public Object getVehicleCategory(){
        return vehicleCategory;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setVehicleImage(String vehicleImage){
        this.vehicleImage = vehicleImage;
    }

    public String getVehicleImage(){
        return vehicleImage;
    }

    @Override
    public String toString(){
        return
                "CarType{" +
                        "car_name = '" + carName + '\'' +
                        ",vehicle_category = '" + vehicleCategory + '\'' +
                        ",id = '" + id + '\'' +
                        ",vehicle_image = '" + vehicleImage + '\'' +
                        "}";
    }
}
