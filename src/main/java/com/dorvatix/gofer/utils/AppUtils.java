/*
 * Stateless helpers except the loading spinner, which is held in one static field so any screen
 * can close whatever spinner is showing. Alerts reuse a given AlertDialog or build one with a
 * single OK button.
 */
package com.dorvatix.gofer.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.dialler.rider.R;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the screens: network state, the loading spinner, alerts, toasts, logging and
 * reading one value from a JSON reply.
 */
public class AppUtils {
    /**
     * At most one spinner is tracked; showing another first dismisses this one.
     */
    private static LoadingDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the loading spinner on the screen; hideProgressDialog closes it.
     */
    public static void showProgressDialog(Activity activity, LoadingDialog loadingDialog) {
        hideProgressDialog();
        progressDialog = loadingDialog;
        // Passing null only closes the current spinner.
        if (progressDialog != null) {
            progressDialog.show(activity);
        }
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public AlertDialog getAlertDialog(Context context) {
        // A null click listener makes OK just close the alert.
        return new AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    /**
     * Shows text in the given alert, or in a new one when none is given.
     */
    public static void showAlertDialog(Context context, AlertDialog alertDialog, String text) {
        if (alertDialog == null) {
            // getAlertDialog is an instance method, so a throwaway AppUtils is built to call it.
            alertDialog = new AppUtils().getAlertDialog(context);
        }
        alertDialog.setMessage(text);
        alertDialog.show();
    }

    public static void showMessage(String text) {
        Toast.makeText(AppController.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void printLog(String tag, String text) {
        // String.valueOf turns a null text into "null" before logging.
        Log.d(tag, String.valueOf(text));
    }

    /**
     * The value under key in a JSON object's text, as the JSON holds it: a number stays a
     * number. Null when the key or the text is missing.
     */
    public static Object getJsonValue(String json, String key, Class<?> type) {
        try {
            // A JSON null comes back from opt as JSONObject.NULL and is turned into null, so
            // {"fare":null} and a missing "fare" give the same result.
            Object value = new JSONObject(json).opt(key);
            return JSONObject.NULL.equals(value) ? null : value;
        } catch (JSONException e) {
            // Text that is not a JSON object is logged and gives null instead of throwing.
            printLog("AppUtils", e.getMessage());
            return null;
        }
    }

    /**
     * The trip has ended and waits for the rider's rating: the session no longer holds an active
     * trip status.
     */
    public static void prepareForRating(Context context) {
        // Closes any spinner still showing, then writes "" as trip_status through a new
        // SessionManager on the same session file.
        hideProgressDialog();
        new SessionManager(context).setTripStatus("");
    }
}
