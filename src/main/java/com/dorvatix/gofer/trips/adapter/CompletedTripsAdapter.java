/*
 * Lists long trips as recycler view rows and routes taps to rating or detail screens. Construction
 * gets the session manager through the app component. Each bind fills in the addresses, pickup
 * time, trip id, vehicle and seat count, and the fare with the session's currency symbol, then
 * styles the status label from the trip's status text. A tap on the label opens driver rating only
 * for trips in Rating status. A tap elsewhere on the row informs the callback and opens the
 * details screen.
 */
package com.dorvatix.gofer.trips.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dialler.rider.R;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;

import java.util.List;

public final class CompletedTripsAdapter extends RecyclerView.Adapter {

    /**
     * Set by the owner; it is called on every row tap, so it must be assigned before rows are
     * tapped.
     */
    public TripAdapterCallback callback;
    public List<CompletedTripsItem> trips;
    public Context context;
    public SessionManager sessionManager;


    public CompletedTripsAdapter(List<CompletedTripsItem> trips, Context context) {
        this.trips = trips;
        this.context = context;
        // Injection fills sessionManager. It must happen before any bind, because the fare text
        // reads the currency from it.
        AppController.getAppComponent().inject(this);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_long_trip, parent, false);
        ButterKnife.inject(this, view);
        return new CompletedTripViewHolder(view);
    }

    public final class CompletedTripViewHolder extends RecyclerView.ViewHolder {
        private TextView pickupAddressView, dropAddressView, pickupDateView, statusView;
        private TextView pickupLocationView, tripIdView, amountView, vehicleTypeView, seatCountView;

        public CompletedTripViewHolder(View view) {
            super(view);
            pickupAddressView = view.findViewById(R.id.tvHPickupAddress);
            dropAddressView = view.findViewById(R.id.tvHDropAddress);
            pickupDateView = view.findViewById(R.id.tvHPickupDate);
            statusView = view.findViewById(R.id.tvTripStatus);
            pickupLocationView = view.findViewById(R.id.tvPickupAddress);
            tripIdView = view.findViewById(R.id.tvTripId);
            amountView = view.findViewById(R.id.tvTripAmount);
            vehicleTypeView = view.findViewById(R.id.tvVehicleType);
            seatCountView = view.findViewById(R.id.tvSeatCount);
        }
    }

    @Override
    public final int getItemCount() {
        return trips.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CompletedTripViewHolder completedTripViewHolder = (CompletedTripViewHolder) holder;
        completedTripViewHolder.pickupAddressView.setText(trips.get(position).getPickupLocation());
        completedTripViewHolder.dropAddressView.setText(trips.get(position).getDropLocation());
        completedTripViewHolder.pickupDateView.setText(trips.get(position).getLongTrip().getPickupTime());
        completedTripViewHolder.pickupLocationView.setText(trips.get(position).getPickupLocation());
        // The trip id follows a localized label from resources, with no separator added here.
        completedTripViewHolder.tripIdView.setText(context.getResources().getString(R.string.trip_id) + trips.get(position).getLongTripId());
        // Reads sessionManager, so the fare text depends on injection having run in the
        // constructor; the symbol is placed directly before the fare value.
        completedTripViewHolder.amountView.setText(sessionManager.getCurrencySymbol() + trips.get(position).getTotalFare());
        completedTripViewHolder.vehicleTypeView.setText(trips.get(position).getLongTrip().getCarType().getCarName());
        // Picks the singular word unless there is more than one seat: 1 gives the seat string, 3
        // gives the seats string, and 0 also gets the singular.
        String seats = context.getResources().getString(R.string.seat);
        if (trips.get(position).getNoOfSeats() > 1) {
            seats = context.getResources().getString(R.string.seats);
        }
        completedTripViewHolder.seatCountView.setText(trips.get(position).getNoOfSeats() + " " + seats);
        // Rows are recycled, so the background and the default blue colour are reset first;
        // otherwise a row that once showed Rating would keep its dark background under another
        // status.
        completedTripViewHolder.statusView.setBackground(null);
        completedTripViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.blue_light_text_color));
        // Known status values map to localized strings. Payment, Begin trip, End trip and
        // Scheduled keep the default blue colour, and any other value is shown as received.
        if (trips.get(position).getStatus().equals("Rating")) {
            completedTripViewHolder.statusView.setText(context.getString(R.string.Rating));
            completedTripViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.white));
            completedTripViewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.d_black_crave));
        } else if (trips.get(position).getStatus().equals("Cancelled")) {
            completedTripViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.destination_red_marker));
            completedTripViewHolder.statusView.setText(context.getString(R.string.Cancelled));
        } else if (trips.get(position).getStatus().equals("Completed")) {
            completedTripViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.green_text_color));
            completedTripViewHolder.statusView.setText(context.getString(R.string.completed));
        } else if (trips.get(position).getStatus().equals("Payment")) {
            completedTripViewHolder.statusView.setText(context.getString(R.string.payment));
        } else if (trips.get(position).getStatus().equals("Begin trip")) {
            completedTripViewHolder.statusView.setText(context.getString(R.string.begin_trip));
        } else if (trips.get(position).getStatus().equals("End trip")) {
            completedTripViewHolder.statusView.setText(context.getString(R.string.end_trip));
        } else if (trips.get(position).getStatus().equals("Scheduled")) {
            completedTripViewHolder.statusView.setText(context.getString(R.string.scheduled));
        } else {
            completedTripViewHolder.statusView.setText(trips.get(position).getStatus());
        }


        // The label gets its own listener, so taps on it stay with the label and do not reach the
        // row handler; for statuses other than Rating such a tap does nothing.
        completedTripViewHolder.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (trips.get(position).getStatus().equals("Rating")) {
                    // Opens the rating screen with the driver's profile image and the trip id as
                    // text, flagged as a long trip, with a back value of 1.
                    final Intent rating = new Intent(context, DriverRatingActivity.class);
                    rating.putExtra("imgprofile", trips.get(position).getLongTrip().getDriver().getProfileImage());
                    rating.putExtra("tripid", String.valueOf(trips.get(position).getLongTripId()));
                    rating.putExtra("isLong", true);
                    rating.putExtra("back", 1);
                    context.startActivity(rating);
                }

            }
        });

        // A tap on the rest of the row hands its position to the callback and opens the trip
        // details, whatever the status.
        completedTripViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before the details screen starts. The whole trip item travels
                // in the intent under the detail key, with type Complete.
                callback.onTripClick(position);
                Intent details = new Intent(context, LongTripDetailsActivity.class);
                details.putExtra("detail", trips.get(position));
                details.putExtra("type", "Complete");
                context.startActivity(details);

            }
        });
    }

    /**
     * Lets the owner learn which row index was tapped.
     */
    public interface TripAdapterCallback {
        void onTripClick(int position);
    }
}
