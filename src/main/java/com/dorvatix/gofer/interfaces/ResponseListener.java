/*
 * Both callbacks get the full JsonResponse for the reply plus a separate data string.
 */
package com.dorvatix.gofer.interfaces;

import com.dorvatix.gofer.datamodels.JsonResponse;

/**
 * Receives the outcome of an API request that went through ApiCallback.
 */
public interface ResponseListener {
    void onSuccess(JsonResponse jsonResponse, String data);

    void onFailure(JsonResponse jsonResponse, String data);
}
