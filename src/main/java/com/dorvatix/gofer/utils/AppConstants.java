/*
 * Static fields read from anywhere in the process; baseUrl and isLongTrip are not final, so a
 * change made by one screen is seen by all until the process ends.
 */
package com.dorvatix.gofer.utils;

/**
 * App-wide constants.
 */
public final class AppConstants {
    /**
     * The API's address, from the system property "gofer.api.url"; by default a server on this
     * machine.
     */
    public static String baseUrl = System.getProperty("gofer.api.url", "http://localhost:8085/api/");

    /**
     * Whether the trip on the main screen is a long trip.
     */
    public static boolean isLongTrip;

    /**
     * The "type" extra that tells the contact screen the driver is on a long trip.
     */
    public static final String LONG_TRIP_TYPE = "long_trip";

    /**
     * Only static members; no instances are made.
     */
    private AppConstants() {
    }
}
