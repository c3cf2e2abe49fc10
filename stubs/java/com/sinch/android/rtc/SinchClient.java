// Stand-in for the Sinch VoIP SDK's client: it keeps its settings and its started state, and owns
// the call client through which incoming calls arrive. It reaches no network.
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallClient;

public class SinchClient {
    private final CallClient callClient = new CallClient();
    private boolean supportCalling;
    private boolean started;
    private boolean terminated;

    public void setSupportPushNotifications(boolean enabled) {
    }

    public void setSupportManagedPush(boolean enabled) {
    }

    public void setPushNotificationDisplayName(String displayName) {
    }

    public void setSupportCalling(boolean enabled) {
        supportCalling = enabled;
    }

    /**
     * This stub opens nothing, while Sinch's own keeps a connection open to receive calls.
     */
    public void startListeningOnActiveConnection() {
    }

    public void stopListeningOnActiveConnection() {
    }

    public CallClient getCallClient() {
        if (!supportCalling) {
            throw new IllegalStateException("calling is not enabled on this client");
        }
        return callClient;
    }

    public void start() {
        if (terminated) {
            throw new IllegalStateException("client was terminated");
        }
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void terminate() {
        started = false;
        terminated = true;
    }
}
