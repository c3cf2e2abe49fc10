// Stand-in for the Sinch VoIP SDK's call: one call between two users.
package com.sinch.android.rtc.calling;

public interface Call {
}
