// Stand-in for the Sinch VoIP SDK's listener of incoming calls.
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call call);
}
