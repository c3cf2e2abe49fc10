// Stand-in for the Sinch VoIP SDK's call client: it keeps the listeners, and onIncomingCall is
// where a call that reaches this client is handed to each of them.
package com.sinch.android.rtc.calling;

import java.util.ArrayList;
import java.util.List;

public class CallClient {
    private final List<CallClientListener> listeners = new ArrayList<>();

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    public void onIncomingCall(Call call) {
        for (CallClientListener listener : new ArrayList<>(listeners)) {
            listener.onIncomingCall(this, call);
        }
    }
}
