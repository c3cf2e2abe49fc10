// Stand-in for the Sinch VoIP SDK, which no registry serves: the entry point that hands out a
// client builder.
package com.sinch.android.rtc;

public final class Sinch {
    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }
}
