/*
 * Reacts to a new Firebase registration token. It stores the token in the private "ah_firebase"
 * preferences under "regId" and in the session, then sends it to the server through updateDevice.
 * The request's ApiCallback reports back to this service's onSuccess or onFailure, and both of
 * those only write log lines. The fields stay null until onTokenRefresh injects them through the
 * app component, so they cannot be used before that call.
 */
package com.dorvatix.gofer.pushnotification;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.Gson;
import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppUtils;

/**
 * MyFirebaseInstanceIDService
 * This intentservice use to get device id for using push notification
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService implements ResponseListener {
    private static final String TAG = MyFirebaseInstanceIDService.class
            .getSimpleName();
    public Gson gson;
    public ApiService apiService;
    public SessionManager dataManager;

    /**
     * Called if InstanceID token is updated.
     * After updating token it will send to service for updating the refresh token of
     * particular device id
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AppController.getAppComponent().inject(this);

        // commit() writes synchronously, so "regId" is stored before the server update starts.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", refreshedToken);
        editor.commit();

        AppUtils.printLog(TAG, "sendRegistrationToServer: " + refreshedToken);

        dataManager.setDeviceToken(refreshedToken);
        // The check reads back the value the session now holds, and the server is contacted only
        // when that value is not the empty string.
        if (!"".equals(dataManager.getDeviceToken())) {
            // The request carries the user id and access token from the session, and its result
            // comes back to this same service through ApiCallback.
            apiService.updateDevice(dataManager.getUserId(),
                    dataManager.getAccessToken(),
                    "2",
                    dataManager.getDeviceToken()).enqueue(new ApiCallback(this));
        }
    }

    /**
     * onSuccess
     */
    @Override
    public void onSuccess(JsonResponse jsonResponse, String data) {
        // Success and a failure that has a status message both just log "onsuccess", so nothing
        // else reacts to the server's answer.
        if (jsonResponse.isSuccess()) {
            AppUtils.printLog("onsuccess", "onsuccess");

        } else if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
            AppUtils.printLog("onsuccess", "onsuccess");
        }
    }

    /**
     * onFailure
     */
    @Override
    public void onFailure(JsonResponse jsonResponse, String data) {
        // A failed update is only logged, and the new token is not sent again here.
        AppUtils.printLog("onFailure", "onFailure");

    }

}
