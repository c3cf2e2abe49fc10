/*
 * Shows one long-trip booking in detail. onCreate reads a serialized completed or pending booking
 * from the launching Intent and copies its values into plain string fields. It then sets the
 * visibility, colors and text of the injected views from those fields. ButterKnife's generated
 * injector fills the view fields and wires the back, action and contact buttons, whose handlers
 * read the status, tripStart, ids and driver fields set here. The status string decides which
 * buttons show, the banner color and whether the refund panel appears, and each money value is
 * shown as the session's currency symbol followed by the model's raw string.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.dialler.rider.R;
import com.google.gson.Gson;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.datamodels.long_trip.history.Cancel;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.datamodels.long_trip.history.PendingTripsItem;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LongTripDetailsActivity extends AppCompatActivity {
    protected boolean isOnline;
    public SessionManager sessionManager;
    public AppUtils appUtils;
    public ApiService apiService;
    public LoadingDialog loadingDialog;
    public Gson gson;
    @InjectView(R.id.back)
    public RelativeLayout back;
    @InjectView(R.id.tvTripStatus)
    public TextView tvTripStatus;
    @InjectView(R.id.imgv_vehicle_picture)
    public ImageView ivVehiclePicture;
    @InjectView(R.id.imgv_driver_profile)
    public ImageView ivDriverProfile;
    @InjectView(R.id.tv_trip_driver_name)
    public TextView tvTripDriverName;
    @InjectView(R.id.tv_trip_vehicle_type)
    public TextView tvTripVehicleType;
    @InjectView(R.id.tvDropDate)
    public TextView tvDropDate;
    @InjectView(R.id.tvPickupAddress)
    public TextView tvPickupAddress;
    @InjectView(R.id.tvDropAddress)
    public TextView tvDropAddress;
    @InjectView(R.id.tvSeatCount)
    public TextView tvSeatCount;
    @InjectView(R.id.tv_total_value)
    public TextView tvTotal;
    @InjectView(R.id.tv_wallet_value)
    public TextView tvWallet;
    @InjectView(R.id.tv_access_fee_value)
    public TextView tvAccessFee;
    @InjectView(R.id.tv_seats_value)
    public TextView tvSeats;
    @InjectView(R.id.tv_seats_label)
    public TextView tvSeatsLabel;
    @InjectView(R.id.incRefund)
    public View incRefund;
    @InjectView(R.id.lltWalletDetails)
    public LinearLayout lltWalletDetails;
    @InjectView(R.id.lltStatus)
    public LinearLayout lltStatus;
    @InjectView(R.id.tvRefundStatus)
    public TextView tvRefundStatus;
    @InjectView(R.id.lltAmount)
    public LinearLayout lltAmount;
    @InjectView(R.id.tvRefundAmount)
    public TextView tvRefundAmount;
    @InjectView(R.id.lltComment)
    public LinearLayout lltComment;
    @InjectView(R.id.tvRefundComment)
    public TextView tvRefundComment;
    @InjectView(R.id.lltAction)
    public LinearLayout lltAction;
    @InjectView(R.id.btnAction)
    public Button btnAction;
    @InjectView(R.id.btnContact)
    public Button btnContact;
    public AlertDialog alertDialog;
    /**
     * Package-private so the generated injector's click handlers, in the same package, can read
     * them; all are set once in onCreate.
     */
    String longTripId,bookingId;
    String status;
    String vehicleImage;
    String carName;
    String driverProfileImage;
    String driverName;
    String driverPhone;
    String driverId;
    String pickupTime;
    String pickupDate;
    String pickupLocation;
    String dropLocation;
    String seatCount;
    String totalFare;
    String walletAmount;
    String serviceFee;
    String subtotal;
    String baseFare;
    /**
     * Set only when the booking's status is Cancelled (compared case-insensitively); the refund
     * panel is filled only when this is non-null.
     */
    Cancel cancel = null;
    /**
     * Stays 0 unless the booking supplies a value; the contact button is shown and acts only for
     * Scheduled bookings where this is non-zero.
     */
    int tripStart = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_trip_details);
        AppController.getAppComponent().inject(this);
        // Must follow setContentView because the generated injector looks up each view id in the
        // inflated layout, and a missing id throws here.
        ButterKnife.inject(this);
        isOnline = AppUtils.isNetworkAvailable(getApplicationContext());
        alertDialog = appUtils.getAlertDialog(this);
        // The type extra selects the class of the serializable detail extra: exactly Complete
        // means CompletedTripsItem, and any other value means PendingTripsItem. Both branches copy
        // the same fields, so the rest of onCreate and the click handlers never depend on which
        // model arrived.
        if (getIntent().getStringExtra("type").equals("Complete")){
            CompletedTripsItem completeTrips = (CompletedTripsItem) getIntent().getSerializableExtra("detail");
            bookingId = String.valueOf(completeTrips.getId());
            longTripId = String.valueOf(completeTrips.getLongTripId());
            tripStart = completeTrips.getLongTrip().getTripStart();
            status = completeTrips.getStatus();
            vehicleImage = completeTrips.getLongTrip().getCarType().getVehicleImage();
            carName = completeTrips.getLongTrip().getCarType().getCarName();
            driverProfileImage = completeTrips.getLongTrip().getDriver().getProfileImage();
            // Driver name is the first and last name joined by one space, e.g. first A and last B
            // gives "A B".
            driverName = completeTrips.getLongTrip().getDriver().getFirstName()+" "+completeTrips.getLongTrip().getDriver().getLastName();
            driverPhone = completeTrips.getLongTrip().getDriver().getPhoneNumber();
            driverId = String.valueOf(completeTrips.getLongTrip().getDriver().getId());
            pickupTime = completeTrips.getLongTripPickup().getPickupTime();
            pickupDate = completeTrips.getLongTripPickup().getPickupTime();
            pickupLocation = completeTrips.getLongTripPickup().getPickupLocation();
            dropLocation = completeTrips.getLongTrip().getDropLocation();
            seatCount = String.valueOf(completeTrips.getNoOfSeats());
            totalFare = completeTrips.getTotalFare();
            walletAmount = completeTrips.getWalletAmount();
            serviceFee = completeTrips.getServiceFee();
            subtotal = completeTrips.getSubtotal();
            baseFare = completeTrips.getBaseFare();
            if (status.equalsIgnoreCase("Cancelled")){
                cancel = completeTrips.getCancel();
            }
        }else {
            PendingTripsItem pendingTrips = (PendingTripsItem) getIntent().getSerializableExtra("detail");
            bookingId = String.valueOf(pendingTrips.getId());
            longTripId = String.valueOf(pendingTrips.getLongTripId());
            tripStart = pendingTrips.getLongTrip().getTripStart();
            status = pendingTrips.getStatus();
            vehicleImage = pendingTrips.getLongTrip().getCarType().getVehicleImage();
            carName = pendingTrips.getLongTrip().getCarType().getCarName();
            driverProfileImage = pendingTrips.getLongTrip().getDriver().getProfileImage();
            driverName = pendingTrips.getLongTrip().getDriver().getFirstName()+" "+
                    pendingTrips.getLongTrip().getDriver().getLastName();
            driverPhone = pendingTrips.getLongTrip().getDriver().getPhoneNumber();
            driverId = String.valueOf(pendingTrips.getLongTrip().getDriver().getId());
            pickupTime = pendingTrips.getLongTripPickup().getPickupTime();
            pickupDate = pendingTrips.getLongTripPickup().getPickupTime();
            pickupLocation = pendingTrips.getLongTripPickup().getPickupLocation();
            dropLocation = pendingTrips.getLongTrip().getDropLocation();
            seatCount = String.valueOf(pendingTrips.getNoOfSeats());
            totalFare = pendingTrips.getTotalFare();
            walletAmount = pendingTrips.getWalletAmount();
            serviceFee = pendingTrips.getServiceFee();
            subtotal = pendingTrips.getSubtotal();
            baseFare = pendingTrips.getBaseFare();
            if (status.equalsIgnoreCase("Cancelled")){
                cancel = pendingTrips.getCancel();
            }
        }
        // Rating keeps the status itself as the button text, while Scheduled relabels it with the
        // cancel string. Every other status hides the whole action row, so the action click
        // handler can only fire for these two.
        if (status.equals("Rating")||status.equals("Scheduled")){
            btnAction.setText(status);
            if (status.equals("Scheduled")){
                btnAction.setText(getResources().getString(R.string.cancel_s));
            }
        }else {
            lltAction.setVisibility(View.GONE);
        }
        // Same condition that the contact click handler checks again at click time.
        if (status.equals("Scheduled")&&tripStart!=0){
            btnContact.setVisibility(View.VISIBLE);
        }else {
            btnContact.setVisibility(View.GONE);
        }
        // Sets the default banner color first. The branches below override it, giving Rating,
        // Cancelled and Completed their own colors, while any other status keeps this one.
        tvTripStatus.setBackgroundColor(getResources().getColor(R.color.blue_light_text_color));
        if (status.equals("Rating")){
            tvTripStatus.setBackgroundColor(getResources().getColor(R.color.text_black));
        }else if (status.equals("Cancelled")){
            tvTripStatus.setBackgroundColor(getResources().getColor(R.color.destination_red_marker));
            // A Cancelled booking whose cancel object is null gets no refund panel at all.
            if(cancel!=null){
                incRefund.setVisibility(View.VISIBLE);
                String refundStatus = cancel.getRefundStatus();
                String refundAmount = cancel.getRefundAmount();
                String comments = cancel.getAdminComments();
                tvRefundStatus.setText(refundStatus);
                // The amount is shown unformatted after the currency symbol, e.g. a refund amount
                // of 40 shows the symbol followed by 40.
                tvRefundAmount.setText(sessionManager.getCurrencySymbol()+refundAmount);
                tvRefundComment.setText(comments);
                // A Pending refund hides the amount and comment rows, leaving only the status. For
                // other refund statuses, an empty or null comment still hides the comment row,
                // since TextUtils.isEmpty treats both as empty.
                if(refundStatus.equalsIgnoreCase("Pending")){
                    lltAmount.setVisibility(View.GONE);
                    lltComment.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(comments)){
                    lltComment.setVisibility(View.GONE);
                }
            }else{
                incRefund.setVisibility(View.GONE);
            }
        }else if (status.equals("Completed")){
            tvTripStatus.setBackgroundColor(getResources().getColor(R.color.green_text_color));
        }else {
            tvTripStatus.setBackgroundColor(getResources().getColor(R.color.blue_light_text_color));
        }
        // The wallet amount is parsed as a number, and zero or a negative value hides the wallet
        // row; e.g. 0.00 hides it and 12.5 keeps it.
        if (Float.valueOf(walletAmount)<=0){
            lltWalletDetails.setVisibility(View.GONE);
        }
        String seat=getResources().getString(R.string.seat);
        // The plural label is used only above one: a count of 1 uses the seat string, while 3 uses
        // seats.
        if (Integer.valueOf(seatCount)>1){
            seat = getResources().getString(R.string.seats);
        }
        tvTripStatus.setText(status);
        tvTripVehicleType.setText(carName);
        tvTripDriverName.setText(driverName);
        // The input pattern reads the stored timestamp as year-month-day with 24-hour time. The
        // output shows the day, full month name, year and 12-hour time with an AM/PM marker, both
        // in the device's default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy hh:mm a");
        Date date = null;
        try {
            date = inputFormat.parse(pickupDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String newDate = outputFormat.format(date);
        tvDropDate.setText(newDate);
        // The pickup text has three lines: the pickup location, the unformatted pickup string, and
        // the base fare per seat, e.g. symbol plus 250, then the per string and the seat label.
        tvPickupAddress.setText(pickupLocation+"\n"+pickupDate+"\n"+sessionManager.getCurrencySymbol()+baseFare+ " "+getResources().getString(R.string.per)+" "
        +seat);
        tvDropAddress.setText(dropLocation);
        // The seat count with its singular or plural label appears both in the trip summary and in
        // the fare breakdown.
        tvSeatCount.setText(seatCount + " "+seat);
        tvSeatsLabel.setText(seatCount + " "+seat);
        // The fare breakdown shows the subtotal on the seats row, then the wallet amount, service
        // fee and total, each prefixed by the currency symbol.
        tvSeats.setText(sessionManager.getCurrencySymbol()+subtotal);
        tvWallet.setText(sessionManager.getCurrencySymbol()+walletAmount);
        tvAccessFee.setText(sessionManager.getCurrencySymbol()+serviceFee);
        tvTotal.setText(sessionManager.getCurrencySymbol()+totalFare);
        // Picasso loads both images asynchronously from the model's URLs. The null callback means
        // no success or error handling, so each view keeps its layout content until loading
        // finishes.
        Picasso.with(getApplicationContext()).load(vehicleImage).into(ivVehiclePicture, null);
        Picasso.with(getApplicationContext()).load(driverProfileImage).into(ivDriverProfile, null);
    }
}
