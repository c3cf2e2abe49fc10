/*
 * Wraps one private SharedPreferences file with typed getters and setters over fixed keys. Every
 * string read falls back to a default (empty, or "0" for the wallet) and every boolean read to
 * false, so a fresh install reads defaults rather than failing. Every SessionManager opens the
 * same file by name, so instances built from different Contexts see one another's writes.
 */
package com.dorvatix.gofer.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in rider's session, kept in the "session" SharedPreferences. Sign-in stores the
 * rider's access token, user id, currency and wallet under the keys read here.
 */
public class SessionManager {
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue whenever the key has never been written.
     */
    private String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getAccessToken() {
        return get("access_token", "");
    }

    public String getUserId() {
        return get("user_id", "");
    }

    public String getCurrencyCode() {
        return get("currency_code", "");
    }

    public String getCurrencySymbol() {
        return get("currency_symbol", "");
    }

    public String getPaymentMethod() {
        return get("payment_method", "");
    }

    public void setPaymentMethod(String paymentMethod) {
        put("payment_method", paymentMethod);
    }

    /**
     * The wallet balance as text; "0" until one is stored.
     */
    public String getWalletAmount() {
        return get("wallet_amount", "0");
    }

    public void setWalletAmount(String walletAmount) {
        put("wallet_amount", walletAmount);
    }

    /**
     * Whether the rider pays from the wallet first.
     */
    public boolean isWallet() {
        return preferences.getBoolean("is_wallet", false);
    }

    public void setIsWallet(boolean isWallet) {
        putBoolean("is_wallet", isWallet);
    }

    public String getDeviceToken() {
        return get("device_token", "");
    }

    public void setDeviceToken(String deviceToken) {
        put("device_token", deviceToken);
    }

    public void setIsRequest(boolean isRequest) {
        putBoolean("is_request", isRequest);
    }

    public void setIsTrip(boolean isTrip) {
        putBoolean("is_trip", isTrip);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public void setTripInProgress(Boolean tripInProgress) {
        putBoolean("trip_in_progress", tripInProgress);
    }

    public void setTripStatus(String tripStatus) {
        // AppUtils.prepareForRating stores "" here once a trip ends.
        put("trip_status", tripStatus);
    }
}
