/*
 * Declares five GET requests; every argument becomes a URL query parameter, the token included,
 * and Retrofit leaves out any parameter passed as null. Each method returns an unexecuted Call
 * that yields the raw body once it is executed or enqueued.
 */
package com.dorvatix.gofer.interfaces;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The rider API's long-trip requests. Every reply is JSON with status_code ("1" is success) and
 * status_message.
 */
public interface ApiService {

    /**
     * The date and timezone are passed as strings exactly as given; nothing here formats them.
     */
    @GET("search_long_trip")
    Call<ResponseBody> searchLongTrip(@Query("pickup") String pickup, @Query("drop") String drop,
                                      @Query("date") String date, @Query("timezone") String timezone,
                                      @Query("token") String token);

    /**
     * pickupId and longTripId are boxed, so null drops them from the URL, whereas seats is a
     * primitive int and is always sent.
     */
    @GET("long_trip_payment")
    Call<ResponseBody> longTripPayment(@Query("token") String token, @Query("user_id") String userId,
                                       @Query("pickup_id") Integer pickupId, @Query("seats") int seats,
                                       @Query("long_trip_id") Integer longTripId,
                                       @Query("payment_method") String paymentMethod,
                                       @Query("use_wallet") String useWallet,
                                       @Query("transaction_id") String transactionId);

    @GET("paypal_currency")
    Call<ResponseBody> paypalCurrency(@Query("token") String token,
                                      @Query("currency_code") String currencyCode,
                                      @Query("amount") String amount);

    @GET("long_trips")
    Call<ResponseBody> getLongTrips(@Query("user_id") String userId, @Query("token") String token);

    /**
     * device_type and device_id are sent as plain strings; nothing here restricts their values.
     */
    @GET("update_device")
    Call<ResponseBody> updateDevice(@Query("user_id") String userId, @Query("token") String token,
                                    @Query("device_type") String deviceType,
                                    @Query("device_id") String deviceId);
}
