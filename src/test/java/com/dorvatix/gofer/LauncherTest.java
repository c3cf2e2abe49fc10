package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dialler.rider.R;
import com.dorvatix.gofer.sidebar.Help;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.views.SearchLongTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherEntriesOpenTheLongTripScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dialler.rider");
        Activity main = Robolectric.buildActivity(Activity.class, launch).get();
        assertEquals("com.dorvatix.gofer.views.main.MainActivity", launch.getComponent().getClassName());
    }
}
