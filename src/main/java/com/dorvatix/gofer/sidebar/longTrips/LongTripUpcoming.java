/*
 * Lists upcoming long-trip bookings inside a host activity. onCreate requires that activity to
 * implement ActivityListener. onCreateView binds the views, gets the LongTrips object through that
 * listener, and then fills the RecyclerView. The fragment loads no data itself: it shows the
 * pendingTrips list LongTrips already holds, handing it to PendingTripsAdapter together with that
 * LongTrips instance. With no network it shows a blocking dialog and leaves the list unset, and
 * with an empty list it shows the empty-state text instead.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dialler.rider.R;
import com.dorvatix.gofer.datamodels.long_trip.history.PendingTripsItem;
import com.dorvatix.gofer.interfaces.ActivityListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.trips.adapter.PendingTripsAdapter;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LongTripUpcoming extends Fragment {
    public SessionManager sessionManager;
    public AppUtils appUtils;
    public LoadingDialog loadingDialog;
    public List<PendingTripsItem> pendingTrips = new ArrayList<>();
    @InjectView(R.id.rcView)
    public RecyclerView rcView;
    @InjectView(R.id.listempty)
    public TextView listempty;
    protected boolean isOnline;
    private LongTrips longTrips;
    private ActivityListener activityListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casting here makes a wrong host fail as soon as the fragment is created, and the
        // exception is rethrown with a clearer message.
        try {
            activityListener = (ActivityListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Past must implement ActivityListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_upcoming, container, false);
        ButterKnife.inject(this, view);
        AppController.getAppComponent().inject(this);

        // longTrips is read on the lines below, so this lookup has to run before them.
        if (activityListener != null)
            longTrips = activityListener.getActivity();

        rcView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcView.setLayoutManager(layoutManager);

        // The bottom-up animation plays on the rows when the adapter is set.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_bottom_up);
        rcView.setLayoutAnimation(controller);

        isOnline = AppUtils.isNetworkAvailable(longTrips.getApplicationContext());
        // With setCancelable(false) and no buttons, this dialog cannot be dismissed with back or
        // an outside touch.
        if (!isOnline) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setMessage("Turn on your Internet")
                    .setCancelable(false);
            alertDialog.create().show();
        } else {
            // Shares the host's list object rather than copying it; the adapter is set only when
            // the list has at least one item.
            pendingTrips = longTrips.pendingTrips;
            if (pendingTrips.size() > 0) {
                PendingTripsAdapter pendingTripsAdapter = new PendingTripsAdapter(pendingTrips, longTrips);
                rcView.setAdapter(pendingTripsAdapter);
            }else {
                listempty.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }
}
