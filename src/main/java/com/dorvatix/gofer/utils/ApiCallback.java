/*
 * Each reply builds a fresh JsonResponse with the request code, an online flag and a status
 * message. Read errors are sent down the offline path and unparsable JSON to onFailure, so the
 * listener hears exactly once per reply.
 */
package com.dorvatix.gofer.utils;

import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.interfaces.ResponseListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit reply into a JsonResponse for the listener. A reply reaches onSuccess online;
 * a reply with status_code "1" is a success. A request that never reached the server reaches
 * onSuccess offline, with the error text as the second argument. An HTTP error reaches onFailure.
 */
public class ApiCallback implements Callback<ResponseBody> {
    /**
     * Copied into every JsonResponse so one listener can tell apart replies to different requests;
     * the one-argument constructor uses 0.
     */
    private final int requestCode;
    private final ResponseListener listener;

    public ApiCallback(ResponseListener listener) {
        this(0, listener);
    }

    public ApiCallback(int requestCode, ResponseListener listener) {
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        JsonResponse jsonResponse = new JsonResponse();
        jsonResponse.setRequestCode(requestCode);
        jsonResponse.setOnline(true);
        try {
            // A 2xx reply with no body takes the else branch, giving for example "204 No Content".
            if (response.isSuccessful() && response.body() != null) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                jsonResponse.setStrResponse(body);
                jsonResponse.setStatusMsg(json.optString("status_message"));
                // optString turns a number into text, so status_code 1 and "1" both succeed; "0"
                // or a missing key still reach onSuccess, with success false.
                jsonResponse.setSuccess("1".equals(json.optString("status_code")));
                listener.onSuccess(jsonResponse, body);
            } else {
                jsonResponse.setStatusMsg(response.code() + " " + response.message());
                listener.onFailure(jsonResponse, response.errorBody() == null ? "" : response.errorBody().string());
            }
        } catch (IOException e) {
            // A body that fails while being read is handled as offline, like a request that never
            // arrived.
            onFailure(call, e);
        } catch (JSONException e) {
            // A body that is not a JSON object, such as an HTML page, reaches onFailure with the
            // parser's message.
            jsonResponse.setStatusMsg(e.getMessage());
            listener.onFailure(jsonResponse, e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        JsonResponse jsonResponse = new JsonResponse();
        jsonResponse.setRequestCode(requestCode);
        jsonResponse.setOnline(false);
        jsonResponse.setStatusMsg(String.valueOf(t.getMessage()));
        listener.onSuccess(jsonResponse, String.valueOf(t.getMessage()));
    }
}
