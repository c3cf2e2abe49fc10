/*
 * Lets a rider search long trips: pick pickup and drop addresses in another screen, choose a date,
 * run the search, then open a booking for one result. SearchLongTrip$$ViewInjector binds the views
 * and click handlers. The address picker returns coordinates through onActivityResult into string
 * fields, which the search click sends. The reply reaches onSuccess, which parses it into
 * tripSearchModel and trips. The inner adapter reads that shared state to draw one card per trip
 * and to pass the access fee when a card opens LongTripBooking.
 */
package com.dorvatix.gofer.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.dialler.rider.R;
import com.google.gson.Gson;
import com.dorvatix.gofer.LongTripBooking;
import com.dorvatix.gofer.custompalette.FontEditText;
import com.dorvatix.gofer.custompalette.FontTextView;
import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.datamodels.long_trip.LongTripPickup;
import com.dorvatix.gofer.datamodels.long_trip.Trip;
import com.dorvatix.gofer.datamodels.long_trip.TripSearchModel;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.sidebar.AddHome;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class SearchLongTrip extends AppCompatActivity implements ResponseListener {
    /**
     * Request codes for the address picker; onActivityResult compares against them to tell a
     * returned pickup address from a drop address.
     */
    int pickupRequestCode = 12;
    int dropRequestCode = 14;
    @InjectView(R.id.dp_trip_date)
    public DatePicker datePicker;
    /**
     * Not bound from the layout; SearchLongTripInjectorFactory assigns it, and the search click
     * passes it to AppUtils.showProgressDialog.
     */
    public LoadingDialog loadingIndicator;

    /** Attach search result views */
    @InjectView(R.id.rv_longtrip_search_result)
    public RecyclerView rvLongTripSearchResult;
    /**
     * Set by onSuccess from the last successful search reply. The adapter reads trips for its rows
     * and tripSearchModel for the access fee, so both are set before an adapter is attached.
     */
    private TripSearchModel tripSearchModel;
    private ArrayList<Trip> trips;
    /** Attach search value views */
    @InjectView(R.id.edtx_pickup_location)
    public FontEditText edtxPickupLocation;
    @InjectView(R.id.edtx_drop_location)
    public FontEditText edtxDropLocation;
    /** Trip search header short information views */
    @InjectView(R.id.tv_start_location)
    public TextView tvStartLocation;
    @InjectView(R.id.tv_drop_location)
    public TextView tvDropLocation;
    @InjectView(R.id.tv_trip_date)
    public TextView tvTripDate;
    /** Trip search action callback - Search/Edit */
    @InjectView(R.id.tv_go)
    public TextView tvHeaderTripAction;
    /** No trip found view */
    @InjectView(R.id.tv_no_trip_found)
    public TextView tvNoTripFound;
    /** Attach pickup address location */
    String pickupAddress;
    String dropAddress;
    /**
     * Coordinates kept as strings, copied from the picker result (lat from key lat, lng from key
     * lan) and sent unchanged in the search request. Each stays null until its picker returns.
     */
    String pickupLat;
    String pickupLng;
    String dropLat;
    String dropLng;
    /**
     * Search view
     */
    @InjectView(R.id.include_search_header_view)
    public View viewSearch;
    @InjectView(R.id.include_search_header_compressed_view)
    public View viewSearchCompressed;
    /**
     * SearchLongTripInjectorFactory assigns session, utils, apiService, loadingIndicator and gson.
     * The search click uses apiService, session and loadingIndicator, and onSuccess uses gson.
     */
    public SessionManager session;
    public AppUtils utils;
    public Gson gson;
    public ApiService apiService;
    @InjectView(R.id.number_picker)
    public NumberPicker numberPicker;
    /**
     * Passed to AppUtils.showAlertDialog for every alert; no code in this class assigns it.
     */
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.inject because injection looks up ids in it.
        // Injection comes before the datePicker calls below because it sets that field.
        setContentView(R.layout.activity_search_long_trip);
        ButterKnife.inject(this);
        AppController.getAppComponent().inject(this);
        // The picker starts on today's date. The change listener is empty because the search click
        // reads the picker's current value directly.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {

            }
        });
        // Dates before now can't be chosen, so a search never asks for a past day.
        datePicker.setMinDate(System.currentTimeMillis());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read the same extra, a HashMap with keys address, lat and lan. A cancelled
        // pick, meaning any result other than RESULT_OK, leaves every field unchanged.
        if (requestCode == pickupRequestCode && resultCode == RESULT_OK) {
            HashMap<String, String> hashmap = (HashMap<String, String>) data.getSerializableExtra("locationHasmap");
            pickupAddress = hashmap.get("address");
            edtxPickupLocation.setText(pickupAddress);
            pickupLng = hashmap.get("lan");
            pickupLat = hashmap.get("lat");
            // The search action is shown only when both address fields hold non-blank text.
            // Picking a pickup while the drop is still blank keeps it hidden.
            if (TextUtils.isEmpty(edtxDropLocation.getText().toString().trim())) {
                tvHeaderTripAction.setVisibility(View.GONE);
            } else {
                tvHeaderTripAction.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == dropRequestCode && resultCode == RESULT_OK) {
            HashMap<String, String> hashmap = (HashMap<String, String>) data.getSerializableExtra("locationHasmap");
            dropAddress = hashmap.get("address");
            edtxDropLocation.setText(dropAddress);
            dropLng = hashmap.get("lan");
            dropLat = hashmap.get("lat");
            if (TextUtils.isEmpty(edtxPickupLocation.getText().toString().trim())) {
                tvHeaderTripAction.setVisibility(View.GONE);
            } else {
                tvHeaderTripAction.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens AddHome for a result with the getLocForLongTrip extra set; the request code passed in
     * decides which field onActivityResult fills.
     */
    void openAddressPicker(int requestCode) {
        Intent i = new Intent(getApplicationContext(), AddHome.class);
        i.putExtra("getLocForLongTrip", 1);
        startActivityForResult(i, requestCode);
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left);
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse, String data) {
        // When offline with non-empty data, that text is shown as the alert text.
        if (!jsonResponse.isOnline() && !TextUtils.isEmpty(data)) {
            AppUtils.hideProgressDialog();
            AppUtils.showAlertDialog(this, alertDialog, data);
        } else if (jsonResponse.isOnline()) {
            // Only replies with request code 122, the search, are handled; any other code is
            // ignored.
            if (jsonResponse.getRequestCode() == 122) {
                if (jsonResponse.isSuccess()) {
                    AppUtils.hideProgressDialog();
                    // A non-empty trip list is stored in trips and shown through a new adapter,
                    // which replaces any earlier one. An empty list shows the no-trip message and
                    // leaves the list view as it was.
                    tripSearchModel = gson.fromJson(jsonResponse.getStrResponse(), TripSearchModel.class);
                    if (tripSearchModel.getTrips().size() > 0) {
                        trips = tripSearchModel.getTrips();
                        tvNoTripFound.setVisibility(View.GONE);
                        rvLongTripSearchResult.setHasFixedSize(true);
                        rvLongTripSearchResult.setLayoutManager(new LinearLayoutManager(this));
                        SearchLongTripAdapter longTripAdapter = new SearchLongTripAdapter();
                        rvLongTripSearchResult.setAdapter(longTripAdapter);
                    } else {
                        tvNoTripFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With an empty status message, the progress dialog closes and no alert is
                    // shown.
                    AppUtils.hideProgressDialog();
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
                        AppUtils.showAlertDialog(this, alertDialog, jsonResponse.getStatusMsg());
                    }
                }
            }
        }
    }

    /**
     * Closes the progress dialog and shows the reply's status message as an alert, whatever the
     * request code.
     */
    @Override
    public void onFailure(JsonResponse jsonResponse, String data) {
        AppUtils.hideProgressDialog();
        AppUtils.showAlertDialog(this, alertDialog, jsonResponse.getStatusMsg());
    }

    /*--------------------Search availble long trips RecyclerView-------------------------------*/

    public final class SearchLongTripAdapter extends RecyclerView.Adapter {
        private Context context;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_available_long_trips, parent, false);
            // The context saved here is used by the Picasso.with(context) calls in
            // onBindViewHolder.
            context = parent.getContext();
            return new TripViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TripViewHolder tripViewHolder = (TripViewHolder) holder;
            // Each bind reads the activity's current trips list, so rows always reflect the list
            // last stored by onSuccess.
            final Trip trip = trips.get(position);
            // Pickups are numbered 1..n in the order the server sent them, on the first bind and
            // before the sort below. Each pickup keeps its number after the sort and on later binds;
            // for example, the server's third pickup may become first yet still carry number 3.
            if (trip.getLongTripPickup().get(0).getLocationNo() == 0) {
                for (int j = 1; j <= trip.getLongTripPickup().size(); j++) {
                    trip.getLongTripPickup().get(j - 1).setLocationNo(j);
                }
            }
            // The pickups are sorted in place by pickDistance, ascending, on every bind. Index 0
            // below is therefore the nearest pickup, and its time, addresses and fare are what the
            // card shows.
            Collections.sort(trip.getLongTripPickup(), new Comparator<LongTripPickup>() {
                public int compare(final LongTripPickup o1, final LongTripPickup o2) {
                    return o1.getPickDistance().compareTo(o2.getPickDistance());
                }

            });
            Calendar calendar = Calendar.getInstance();
            // The pickup time is parsed as yyyy-MM-dd HH:mm:ss and shown as 12-hour time, so a
            // value ending 14:05:00 shows as 2:05 PM. An unparseable value is only logged, and the
            // view keeps its previous text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date netDate = (simpleDateFormat.parse(trip.getLongTripPickup().get(0).getPickupTime()));
                calendar.setTime(netDate);
                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                String time = simpleDateformat1.format(calendar.getTime());
                tripViewHolder.pickupTimeView.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tripViewHolder.pickupLocationView.setText(trip.getLongTripPickup().get(0).getPickupLocation());
            tripViewHolder.dropLocationView.setText(trip.getLongTripPickup().get(0).getDropLocation());
            tripViewHolder.vehicleTypeView.setText(trip.getDriver().getCarType());
            tripViewHolder.driverNameView.setText(trip.getDriver().getFirstName() + " " + trip.getDriver().getLastName());
            tripViewHolder.seatsView.setText(trip.getAvailableSeatCount().toString());
            // The currency symbol goes through Html.fromHtml, so an HTML entity becomes its
            // character before a space and the base fare are appended.
            tripViewHolder.priceView.setText(Html.fromHtml(trip.getLongTripPickup()
                    .get(0).getCurrencySymbol()).toString() + " " + trip.getLongTripPickup().get(0).getBaseFare());
            Picasso.with(context).load(trip.getDriver()
                    .getProfileImage()).into(tripViewHolder.driverImageView, null);
            Picasso.with(context).load(trip
                    .getCarType().getVehicleImage()).into(tripViewHolder.vehicleImageView, null);
            /** Open booking for the selected trip */
            tripViewHolder.cardView.setOnClickListener(view -> openBooking(trip, view));

        }

        /**
         * @param trip refers selected long trip data
         */
        private void openBooking(Trip trip, View view) {
            Intent i = new Intent(SearchLongTrip.this, LongTripBooking.class);
            i.putExtra("trip", trip);
            i.putExtra("bookedSeats", 1);
            i.putExtra("accessFee", tripSearchModel.getAccessFee());
            startActivity(i);
        }


        /**
         * The count follows trips; onSuccess attaches this adapter only after storing a non-empty
         * list.
         */
        @Override
        public int getItemCount() {
            return trips.size();
        }

        /**
         * Looks up each row's views once, when the holder is created, so binding only sets values.
         * findViewById runs on the row view, so ids such as edtx_pickup_location that the activity
         * layout also uses resolve to the row's own views.
         */
        public final class TripViewHolder extends RecyclerView.ViewHolder {
            /**
             * design view
             */
            FontTextView pickupLocationView, dropLocationView;
            TextView driverNameView, vehicleTypeView;
            FontTextView seatsView;
            FontTextView pickupTimeView;
            FontTextView priceView;
            CircleImageView driverImageView;
            CircleImageView vehicleImageView;
            CardView cardView;

            /**
             * View Initialization
             */
            public TripViewHolder(View v) {
                super(v);
                pickupLocationView = v.findViewById(R.id.edtx_pickup_location);
                dropLocationView = v.findViewById(R.id.edtx_drop_location);
                vehicleTypeView = v.findViewById(R.id.tv_trip_vehicle_type);
                driverNameView = v.findViewById(R.id.tv_trip_driver_name);
                seatsView = v.findViewById(R.id.tv_available_seats);
                pickupTimeView = v.findViewById(R.id.tv_pickup_time);
                priceView = v.findViewById(R.id.tv_price);
                driverImageView = v.findViewById(R.id.imgv_driver_profile);
                vehicleImageView = v.findViewById(R.id.imgv_vehicle_picture);
                cardView = v.findViewById(R.id.cv_search_long_trip_adapter);
            }
        }

    }


}
