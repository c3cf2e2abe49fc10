/*
 * Each button starts one screen from this activity; both history buttons open the same LongTrips
 * screen and differ only in the "upcome" extra.
 */
package com.dorvatix.gofer.views.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dialler.rider.R;
import com.dorvatix.gofer.sidebar.Help;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.views.SearchLongTrip;

/**
 * The launcher: opens the long-trip search, the past and upcoming long trips, and help.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_search_long_trip).setOnClickListener(v -> startActivity(new Intent(this, SearchLongTrip.class)));
        // LongTrips opens its upcoming tab for "upcome" and its past tab for any other value.
        findViewById(R.id.btn_past_long_trips).setOnClickListener(v -> openLongTrips("past"));
        // Passing "upcome" as the value selects the upcoming tab, index 1 in LongTrips' pager.
        findViewById(R.id.btn_upcoming_long_trips).setOnClickListener(v -> openLongTrips("upcome"));
        findViewById(R.id.btn_help).setOnClickListener(v -> startActivity(new Intent(this, Help.class)));
    }

    private void openLongTrips(String tab) {
        // The extra's key is "upcome" for both buttons; only its value picks the tab, so "past"
        // works as any other non-"upcome" value would.
        startActivity(new Intent(this, LongTrips.class).putExtra("upcome", tab));
    }
}
