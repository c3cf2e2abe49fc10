/*
 * Top-level Gson target for a long-trip history reply, holding a status code and message beside
 * two lists, one of PendingTripsItem and one of CompletedTripsItem. Setters and getters pass the
 * lists by reference, so changes to a returned list show up in this object.
 */
package com.dorvatix.gofer.datamodels.long_trip.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LongTripResponse implements Serializable {

	@SerializedName("status_message")
	private String statusMessage;

	/**
	 * A missing key leaves either list null rather than empty, so callers check for null before
	 * iterating.
	 */
	@SerializedName("pending_trips")
	private List<PendingTripsItem> pendingTrips;

	@SerializedName("completed_trips")
	private List<CompletedTripsItem> completedTrips;

	/**
	 * The status code is text, so comparisons against a code need equals on a String.
	 */
	@SerializedName("status_code")
	private String statusCode;

	public void setStatusMessage(String statusMessage){
		this.statusMessage = statusMessage;
	}

	public String getStatusMessage(){
		return statusMessage;
	}

	public void setPendingTrips(List<PendingTripsItem> pendingTrips){
		this.pendingTrips = pendingTrips;
	}

	public List<PendingTripsItem> getPendingTrips(){
		return pendingTrips;
	}

	public void setCompletedTrips(List<CompletedTripsItem> completedTrips){
		this.completedTrips = completedTrips;
	}

	public List<CompletedTripsItem> getCompletedTrips(){
		return completedTrips;
	}

	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}

	public String getStatusCode(){
		return statusCode;
	}

	@Override
 	public String toString(){
		return 
			"LongTripResponse{" + 
			"status_message = '" + statusMessage + '\'' + 
			",pending_trips = '" + pendingTrips + '\'' + 
			",completed_trips = '" + completedTrips + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			"}";
		}
}
