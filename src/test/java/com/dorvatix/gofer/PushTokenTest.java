/*
 * Checks that a Firebase token refresh handled by MyFirebaseInstanceIDService is saved under
 * "regId" in "ah_firebase" and under "device_token" in the session preferences. The same token
 * must also reach the test server for the signed-in user. The service is created and its callback
 * invoked directly, and the server upload is awaited by polling.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.dorvatix.gofer.apiserver.ApiServer;
import com.dorvatix.gofer.pushnotification.MyFirebaseInstanceIDService;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void refreshedTokenIsStoredAndSentToTheServer() {
        // The server is started before signing in, so the token upload has somewhere to go.
        ApiServer server = TestRider.startServer();
        TestRider.signIn("0", false, "");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        // An empty token would make the equality checks below pass trivially, so it is ruled out
        // first.
        assertFalse(token.isEmpty());
        assertEquals(token, RuntimeEnvironment.getApplication().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
                .getString("regId", null));
        assertEquals(token, RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .getString("device_token", null));
        // The upload runs asynchronously, so the test polls until the server records this token
        // for the test user.
        TestRider.waitFor(() -> token.equals(server.deviceToken(TestRider.USER_ID)));
    }
}
