/*
 * Binds a list of pending long trips into RecyclerView rows. A tap on a row opens either the main
 * screen, for a trip in progress, or a details screen; a tap on a Rating status label opens the
 * driver rating screen. The constructor has the injector fill the session, utility, API, dialog
 * and Gson fields, then builds an alert dialog from the activity. Each bind reads the item at its
 * position, fills the nine text views the inner holder caches, styles the status label by exact
 * status string and attaches new click listeners.
 */
package com.dorvatix.gofer.trips.adapter;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dialler.rider.R;
import com.google.gson.Gson;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.datamodels.long_trip.history.PendingTripsItem;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;
import com.dorvatix.gofer.utils.AppConstants;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import com.dorvatix.gofer.views.main.MainActivity;

import java.util.List;

public final class PendingTripsAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list, not a copy; getItemCount, every bind and every click read
     * from it directly, so it must be non-null.
     */
    List<PendingTripsItem> trips;
    AppCompatActivity activity;
    public SessionManager session;
    public AppUtils appUtils;
    public ApiService apiService;
    public LoadingDialog loadingDialog;
    public Gson gson;
    public android.support.v7.app.AlertDialog alertDialog;
    public PendingTripsAdapter(List<PendingTripsItem> trips, AppCompatActivity activity) {
        this.trips = trips;
        this.activity = activity;
        // Must run before getAlertDialog below: appUtils is only assigned by injection and
        // would still be null here otherwise.
        AppController.getAppComponent().inject(this);
        alertDialog = appUtils.getAlertDialog(this.activity);
    }

    @Override
    public final int getItemCount() {
        return trips.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built for it.
        View pastTripView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_long_trip, parent, false);

        return new TripViewHolder(pastTripView);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TripViewHolder viewHolder = ((TripViewHolder) holder);
        viewHolder.historyPickupAddress.setText(trips.get(position).getPickupLocation());
        viewHolder.historyDropAddress.setText(trips.get(position).getDropLocation());
        viewHolder.historyPickupDate.setText(trips.get(position).getLongTrip().getPickupTime());
        viewHolder.pickupAddress.setText(trips.get(position).getPickupLocation());
        // The id is appended straight after the trip_id text with no separator, as the fare is
        // appended straight after the session currency symbol.
        viewHolder.tripId.setText(activity.getResources().getString(R.string.trip_id) + trips.get(position).getLongTripId());
        viewHolder.tripAmount.setText(session.getCurrencySymbol() + trips.get(position).getTotalFare());
        viewHolder.vehicleType.setText(trips.get(position).getLongTrip().getCarType().getCarName());
        String tempSeat = activity.getResources().getString(R.string.seat);
        // Only counts above one take the plural label; 1, 0 or a negative count keep the singular,
        // so 3 shows "3 " plus the seats text and 1 shows "1 " plus the seat text.
        if (trips.get(position).getNoOfSeats() > 1) {
            tempSeat = activity.getResources().getString(R.string.seats);
        }
        viewHolder.seatCount.setText(trips.get(position).getNoOfSeats() + " " + tempSeat);

        // Holders are recycled, so the background and colour are reset first; without this, a row
        // that last showed Rating would keep its white text and black background under another
        // status.
        viewHolder.tripStatus.setBackground(null);
        viewHolder.tripStatus.setTextColor(activity.getResources().getColor(R.color.blue_light_text_color));


        // Matching is exact and case-sensitive; a status that matches none of the seven strings is
        // shown as it is, in the default blue. The status must not be null, or equals is called on
        // null here.
        if (trips.get(position).getStatus().equals("Rating")) {
            viewHolder.tripStatus.setText(activity.getString(R.string.Rating));
            viewHolder.tripStatus.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.tripStatus.setBackground(activity.getResources().getDrawable(R.drawable.d_black_crave));
        } else if (trips.get(position).getStatus().equals("Cancelled")) {
            viewHolder.tripStatus.setTextColor(activity.getResources().getColor(R.color.destination_red_marker));
            viewHolder.tripStatus.setText(activity.getString(R.string.Cancelled));
        } else if (trips.get(position).getStatus().equals("Completed")) {
            viewHolder.tripStatus.setTextColor(activity.getResources().getColor(R.color.green_text_color));
            viewHolder.tripStatus.setText(activity.getString(R.string.completed));
        } else if (trips.get(position).getStatus().equals("Payment")) {
            viewHolder.tripStatus.setText(activity.getString(R.string.payment));
        } else if (trips.get(position).getStatus().equals("Begin trip")) {
            viewHolder.tripStatus.setText(activity.getString(R.string.begin_trip));
        } else if (trips.get(position).getStatus().equals("End trip")) {
            viewHolder.tripStatus.setText(activity.getString(R.string.end_trip));
        } else if (trips.get(position).getStatus().equals("Scheduled")) {

            viewHolder.tripStatus.setText(activity.getString(R.string.scheduled));
        } else {
            viewHolder.tripStatus.setText(trips.get(position).getStatus());
        }

        // Only the Rating status reacts to a tap on the label; the rating screen gets the driver
        // image, the trip id as a string, a long-trip flag set to true and a back value of 1.
        viewHolder.tripStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (trips.get(position).getStatus().equals("Rating")) {
                    Intent gotoRating = new Intent(activity, DriverRatingActivity.class);
                    gotoRating.putExtra("imgprofile", trips.get(position).getLongTrip().getDriver().getProfileImage());
                    gotoRating.putExtra("tripid", String.valueOf(trips.get(position).getLongTripId()));
                    gotoRating.putExtra("isLong", true);
                    gotoRating.putExtra("back", 1);
                    activity.startActivity(gotoRating);
                }
            }
        });

        // Begin trip and End trip rows leave this screen for the main activity after clearing the
        // long-trip, request and trip flags; any other status opens the details screen with the
        // item itself and a type of pending.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (trips.get(position).getStatus().equals("Begin trip") || trips.get(position).getStatus().equals("End trip")) {
                    // A trip in progress is shown on the main screen
                    AppConstants.isLongTrip = false;
                    session.setIsRequest(false);
                    session.setIsTrip(false);
                    Intent i = new Intent(activity, MainActivity.class);
                    activity.startActivity(i);
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // main screen does not return to this list.
                    activity.finish();
                } else {
                    Intent gotoDetails = new Intent(activity, LongTripDetailsActivity.class);
                    // The whole item goes into the intent, so PendingTripsItem must be a type
                    // putExtra accepts, Serializable or Parcelable.
                    gotoDetails.putExtra("detail", trips.get(position));
                    gotoDetails.putExtra("type", "pending");
                    activity.startActivity(gotoDetails);
                }
            }
        });
    }

    /** ViewHolder for a pending trip row. */
    public final class TripViewHolder extends RecyclerView.ViewHolder {
        private TextView historyPickupAddress, historyDropAddress, historyPickupDate, tripStatus, pickupAddress, tripId, tripAmount, vehicleType, seatCount;

        /**
         * Looks up the nine views once per holder, so each later bind reuses them instead of
         * searching the row again.
         */
        private TripViewHolder(View itemView) {
            super(itemView);
            historyPickupAddress = itemView.findViewById(R.id.tvHPickupAddress);
            historyDropAddress = itemView.findViewById(R.id.tvHDropAddress);
            historyPickupDate = itemView.findViewById(R.id.tvHPickupDate);
            tripStatus = itemView.findViewById(R.id.tvTripStatus);
            pickupAddress = itemView.findViewById(R.id.tvPickupAddress);
            tripId = itemView.findViewById(R.id.tvTripId);
            tripAmount = itemView.findViewById(R.id.tvTripAmount);
            vehicleType = itemView.findViewById(R.id.tvVehicleType);
            seatCount = itemView.findViewById(R.id.tvSeatCount);
        }
    }
}
