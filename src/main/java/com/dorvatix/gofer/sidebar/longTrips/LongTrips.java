/*
 * Shows a rider's long trips in two tabs, past and upcoming. onCreate injects dependencies and
 * views, then, if the network is available, shows a progress dialog and requests the trip history
 * with request code 108. onSuccess parses the reply with Gson and refills the completed and
 * pending lists. Only then does it build the pager adapter with the Completed and LongTripUpcoming
 * pages and link it to the tab bar. The "upcome" intent extra chooses the upcoming tab (index 1)
 * or the past tab (index 0), both at creation and again after data arrives.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dialler.rider.R;
import com.google.gson.Gson;
import com.dorvatix.gofer.adapters.TabPagerAdapter;
import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.datamodels.long_trip.history.LongTripResponse;
import com.dorvatix.gofer.datamodels.long_trip.history.PendingTripsItem;
import com.dorvatix.gofer.interfaces.ActivityListener;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LongTrips extends AppCompatActivity implements TabLayout.OnTabSelectedListener, ActivityListener, ResponseListener {

    public Gson gson;
    public SessionManager sessionManager;
    @InjectView(R.id.tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.pager)
    public ViewPager viewPager;
    public AppUtils appUtils;
    public LoadingDialog loadingDialog;
    public LongTripResponse longTripResponse;
    /**
     * Static so the Completed page can reach it through getCompletedTrips. It outlives any one
     * activity instance and is cleared and refilled on each successful load.
     */
    public static List<CompletedTripsItem> completedTripsList = new ArrayList<>();
    /**
     * The completed trip whose row was tapped last; set by the Completed page.
     */
    public static CompletedTripsItem futureTrip;
    /**
     * Per-instance list of upcoming trips, cleared and refilled alongside the static completed
     * list.
     */
    public List<PendingTripsItem> pendingTrips = new ArrayList<>();
    protected boolean networkAvailable;
    public AlertDialog alertDialog;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_long_trips);
        // Dependency injection must run before appUtils, loadingDialog, apiService or
        // sessionManager are used, and view injection before tabLayout is touched.
        AppController.getAppComponent().inject(this);
        ButterKnife.inject(this);
        tabLayout.addOnTabSelectedListener(this);
        networkAvailable = AppUtils.isNetworkAvailable(getApplicationContext());
        alertDialog = appUtils.getAlertDialog(LongTrips.this);
        // With no connection, only an alert is shown and no request is sent, so the pager is never
        // given an adapter.
        if (!networkAvailable) {
            AppUtils.showAlertDialog(LongTrips.this, alertDialog, getResources().getString(R.string.no_connection));
        } else {
            AppUtils.showProgressDialog(LongTrips.this, loadingDialog);
            apiService.getLongTrips(sessionManager.getUserId(), sessionManager.getAccessToken()).enqueue(new ApiCallback(108, this));
        }
        // Chosen here and again in onSuccess, because the adapter holding the pages exists only
        // after the response arrives.
        if (getIntent().getStringExtra("upcome").equals("upcome")) {
            selectTab(1);
        } else {
            selectTab(0);
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResponse, String data) {
        // Unlike the unsuccessful branch of onSuccess, this shows the status message without
        // checking that it is non-empty.
        AppUtils.hideProgressDialog();
        AppUtils.showAlertDialog(LongTrips.this, alertDialog, jsonResponse.getStatusMsg());
    }

    @Override
    public final LongTrips getActivity() {
        return LongTrips.this;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab taps drive the pager; the reverse direction is wired by setupWithViewPager in
        // onSuccess.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppUtils.printLog("Gofer", "Tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        AppUtils.printLog("Gofer", "Tab");
    }


    /**
     * Moves only the pager; the tab bar follows once setupWithViewPager has linked the two.
     */
    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse, String data) {
        if (jsonResponse.isSuccess()) {
            AppUtils.hideProgressDialog();
            longTripResponse = gson.fromJson(jsonResponse.getStrResponse(), LongTripResponse.class);
            //completedTrips
            List<CompletedTripsItem> completedTrips = longTripResponse.getCompletedTrips();
            // Both lists are cleared before refilling, so a repeated load replaces the old entries
            // rather than appending duplicates.
            completedTripsList.clear();
            //pendingTrips
            List<PendingTripsItem> pendingTrips = longTripResponse.getPendingTrips();
            this.pendingTrips.clear();

            // The size checks only skip addAll for empty lists; in that case the cleared list
            // simply stays empty.
            if (completedTrips.size() > 0) {
                completedTripsList.addAll(completedTrips);
            }
            if (pendingTrips.size() > 0) {
                this.pendingTrips.addAll(pendingTrips);
            }
            // A new adapter with fresh page fragments is built on every successful load, after
            // both lists have been filled.
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new Completed(), getResources().getString(R.string.pasttrip));
            adapter.addFragment(new LongTripUpcoming(), getResources().getString(R.string.upcomingtrips));
            viewPager.setAdapter(adapter);
            if (getIntent().getStringExtra("upcome").equals("upcome")) {
                selectTab(1);
            } else {
                selectTab(0);
            }
            // Rebuilds the tabs from the adapter's page titles, past trips first and upcoming
            // second, which matches indices 0 and 1 used by selectTab.
            tabLayout.setupWithViewPager(this.viewPager);
        } else {
            // When the call fails, the loading dialog is hidden, and an alert shown only if the
            // server returned a non-empty status message.
            AppUtils.hideProgressDialog();
            if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
                AppUtils.showAlertDialog(LongTrips.this, alertDialog, jsonResponse.getStatusMsg());
            }
        }
    }

    public static List<CompletedTripsItem> getCompletedTrips() {
        // Returns the shared list itself, so callers see every later clear and refill.
        return completedTripsList;
    }
}
