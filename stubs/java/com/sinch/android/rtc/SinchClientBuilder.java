// Stand-in for the Sinch VoIP SDK's client builder: it collects the settings and builds a client.
package com.sinch.android.rtc;

import android.content.Context;

public final class SinchClientBuilder {
    private Context context;
    private String userId;
    private String applicationKey;
    private String applicationSecret;
    private String environmentHost;

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    public SinchClientBuilder applicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
        return this;
    }

    public SinchClientBuilder applicationSecret(String applicationSecret) {
        this.applicationSecret = applicationSecret;
        return this;
    }

    public SinchClientBuilder environmentHost(String environmentHost) {
        this.environmentHost = environmentHost;
        return this;
    }

    public SinchClient build() {
        if (context == null || userId == null || applicationKey == null || applicationSecret == null
                || environmentHost == null) {
            throw new IllegalStateException("context, user id, application key, secret and host are required");
        }
        // The settings stay in the builder and the client built here holds none of them, while
        // Sinch's own builds its client from them.
        return new SinchClient();
    }
}
