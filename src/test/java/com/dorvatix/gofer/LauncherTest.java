/*
 * Robolectric tests that start the app's launcher activity from the package manager's launch
 * intent and check which screens its buttons open. A second test checks that the shared Sinch
 * client held in AppController is replaced by a new one and that an incoming call is stored and
 * opens the call screen. Every check reads intents from Robolectric's started-activity queue. That
 * queue is consumed in order, so each click's intent must be read before the next click.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dialler.rider.R;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.sidebar.Help;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.views.SearchLongTrip;
import com.dorvatix.gofer.views.voip.CallingProcessingActivity;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensSearchHistoryAndHelp() throws Exception {
        // Fails early if the application has not built its component, before any screen depends on
        // it.
        assertNotNull(AppController.getAppComponent());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dialler.rider");
        // The activity class is taken from the manifest's launch intent rather than named in the
        // test, so the test follows whichever activity is the launcher; the unchecked cast is why
        // the method suppresses warnings.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        main.findViewById(R.id.btn_search_long_trip).performClick();
        assertEquals(SearchLongTrip.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_past_long_trips).performClick();
        // getNextStartedActivity removes the intent from the queue, so it is kept in a variable to
        // check two things on it.
        Intent past = shadowOf(main).getNextStartedActivity();
        assertEquals(LongTrips.class.getName(), past.getComponent().getClassName());
        // The same LongTrips screen serves both lists, told apart only by the "upcome" extra:
        // "past" here, "upcome" for the upcoming button.
        assertEquals("past", past.getStringExtra("upcome"));
        main.findViewById(R.id.btn_upcoming_long_trips).performClick();
        assertEquals("upcome", shadowOf(main).getNextStartedActivity().getStringExtra("upcome"));
        main.findViewById(R.id.btn_help).performClick();
        assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomingCallIsKeptAndOpensTheCallScreen() {
        AppController.initSinchClient("rider-1", "key", "secret");
        SinchClient first = AppController.sinchClient;
        // The first client must be running before the second call so that the later false result
        // proves it was stopped.
        assertTrue(first.isStarted());
        // A second client replaces the first, which stops.
        AppController.initSinchClient("rider-1", "key", "secret");
        assertFalse(first.isStarted());
        assertTrue(AppController.sinchClient.isStarted());

        Call call = new Call() {
        };
        // Delivers the call straight to the client's call client, with no network involved, and
        // expects AppController to keep that exact object.
        AppController.sinchClient.getCallClient().onIncomingCall(call);
        assertSame(call, AppController.currentCall);
        // The call screen is started from the application context, so its intent sits on the
        // application's shadow rather than an activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallingProcessingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("type", -1));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, which is why the flag is checked.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
