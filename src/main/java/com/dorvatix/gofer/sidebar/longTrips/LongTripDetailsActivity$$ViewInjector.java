/*
 * Binds the long-trip details screen's views from its layout into the activity's public fields,
 * attaches three click handlers, and clears those fields again on reset. inject looks up each id
 * with findRequiredView, so a layout lacking any of these ids fails binding, and casts the view to
 * the field's declared type. The handlers read the activity's status, tripStart, ids and driver
 * fields when the click happens, not at binding time, so they see the values onCreate copies in
 * after binding. Every listener extends DebouncingOnClickListener, which suppresses rapid repeat
 * clicks.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dialler.rider.R;
import com.dorvatix.gofer.sendrequest.CancelYourTripActivity;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sidebar.DriverContactActivity;
import com.dorvatix.gofer.utils.AppConstants;

/**
 * Typed to T so the same injector serves LongTripDetailsActivity and any subclass; it only touches
 * members the activity exposes without private access.
 */
public class LongTripDetailsActivity$$ViewInjector<T extends LongTripDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what ButterKnife puts in its error message when the id is
        // absent or the cast fails, naming the field and the bound method.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The listener goes on the found View, which is the same object just stored in
        // target.back.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        // Back delegates to the activity's normal back handling, which finishes
                        // the screen unless the activity overrides onBackPressed.
                        target.onBackPressed();
                    }
                });
        view = finder.findRequiredView(source, R.id.tvTripStatus, "field 'tvTripStatus'");
        target.tvTripStatus = finder.castView(view, R.id.tvTripStatus, "field 'tvTripStatus'");
        view = finder.findRequiredView(source, R.id.imgv_vehicle_picture, "field 'ivVehiclePicture'");
        target.ivVehiclePicture = finder.castView(view, R.id.imgv_vehicle_picture, "field 'ivVehiclePicture'");
        view = finder.findRequiredView(source, R.id.imgv_driver_profile, "field 'ivDriverProfile'");
        target.ivDriverProfile = finder.castView(view, R.id.imgv_driver_profile, "field 'ivDriverProfile'");
        view = finder.findRequiredView(source, R.id.tv_trip_driver_name, "field 'tvTripDriverName'");
        target.tvTripDriverName = finder.castView(view, R.id.tv_trip_driver_name, "field 'tvTripDriverName'");
        view = finder.findRequiredView(source, R.id.tv_trip_vehicle_type, "field 'tvTripVehicleType'");
        target.tvTripVehicleType = finder.castView(view, R.id.tv_trip_vehicle_type, "field 'tvTripVehicleType'");
        view = finder.findRequiredView(source, R.id.tvDropDate, "field 'tvDropDate'");
        target.tvDropDate = finder.castView(view, R.id.tvDropDate, "field 'tvDropDate'");
        view = finder.findRequiredView(source, R.id.tvPickupAddress, "field 'tvPickupAddress'");
        target.tvPickupAddress = finder.castView(view, R.id.tvPickupAddress, "field 'tvPickupAddress'");
        view = finder.findRequiredView(source, R.id.tvDropAddress, "field 'tvDropAddress'");
        target.tvDropAddress = finder.castView(view, R.id.tvDropAddress, "field 'tvDropAddress'");
        view = finder.findRequiredView(source, R.id.tvSeatCount, "field 'tvSeatCount'");
        target.tvSeatCount = finder.castView(view, R.id.tvSeatCount, "field 'tvSeatCount'");
        view = finder.findRequiredView(source, R.id.tv_total_value, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total_value, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.tv_wallet_value, "field 'tvWallet'");
        target.tvWallet = finder.castView(view, R.id.tv_wallet_value, "field 'tvWallet'");
        view = finder.findRequiredView(source, R.id.tv_access_fee_value, "field 'tvAccessFee'");
        target.tvAccessFee = finder.castView(view, R.id.tv_access_fee_value, "field 'tvAccessFee'");
        view = finder.findRequiredView(source, R.id.tv_seats_value, "field 'tvSeats'");
        target.tvSeats = finder.castView(view, R.id.tv_seats_value, "field 'tvSeats'");
        view = finder.findRequiredView(source, R.id.tv_seats_label, "field 'tvSeatsLabel'");
        target.tvSeatsLabel = finder.castView(view, R.id.tv_seats_label, "field 'tvSeatsLabel'");
        view = finder.findRequiredView(source, R.id.lltWalletDetails, "field 'lltWalletDetails'");
        target.lltWalletDetails = finder.castView(view, R.id.lltWalletDetails, "field 'lltWalletDetails'");
        view = finder.findRequiredView(source, R.id.incRefund, "field 'incRefund'");
        // No castView here because the field is declared as a plain View, so any view type at this
        // id is accepted.
        target.incRefund = view;
        view = finder.findRequiredView(source, R.id.lltStatus, "field 'lltStatus'");
        target.lltStatus = finder.castView(view, R.id.lltStatus, "field 'lltStatus'");
        view = finder.findRequiredView(source, R.id.tvRefundStatus, "field 'tvRefundStatus'");
        target.tvRefundStatus = finder.castView(view, R.id.tvRefundStatus, "field 'tvRefundStatus'");
        view = finder.findRequiredView(source, R.id.lltAmount, "field 'lltAmount'");
        target.lltAmount = finder.castView(view, R.id.lltAmount, "field 'lltAmount'");
        view = finder.findRequiredView(source, R.id.tvRefundAmount, "field 'tvRefundAmount'");
        target.tvRefundAmount = finder.castView(view, R.id.tvRefundAmount, "field 'tvRefundAmount'");
        view = finder.findRequiredView(source, R.id.lltComment, "field 'lltComment'");
        target.lltComment = finder.castView(view, R.id.lltComment, "field 'lltComment'");
        view = finder.findRequiredView(source, R.id.tvRefundComment, "field 'tvRefundComment'");
        target.tvRefundComment = finder.castView(view, R.id.tvRefundComment, "field 'tvRefundComment'");
        view = finder.findRequiredView(source, R.id.lltAction, "field 'lltAction'");
        target.lltAction = finder.castView(view, R.id.lltAction, "field 'lltAction'");
        // onCreate labels this button from status and hides its container lltAction for any status
        // other than Rating or Scheduled, so only those two statuses leave it clickable.
        view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'action'");
        target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        // Status is compared case-sensitively; a Rating booking opens the driver
                        // rating screen with the driver image, the long-trip id rather than the
                        // booking id, the isLong flag and back set to 1.
                        if (target.status.equals("Rating")){
                            Intent i = new Intent(target.getApplicationContext(), DriverRatingActivity.class);
                            i.putExtra("imgprofile", target.driverProfileImage);
                            i.putExtra("tripid", target.longTripId);
                            i.putExtra("isLong", true);
                            i.putExtra("back",1);
                            target.startActivity(i);
                        }else if (target.status.equals("Scheduled")){
                            // A Scheduled booking opens cancellation instead and passes both the
                            // long-trip id and the booking id; any other status makes the click do
                            // nothing.
                            Intent i = new Intent(target.getApplicationContext(), CancelYourTripActivity.class);
                            i.putExtra("isLong", true);
                            i.putExtra("tripid", target.longTripId);
                            i.putExtra("bookingId", target.bookingId);
                            target.startActivity(i);
                        }
                    }
                });
        // onCreate makes this button visible only for a Scheduled booking with a non-zero
        // tripStart.
        view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'contact'");
        target.btnContact = finder.castView(view, R.id.btnContact, "field 'btnContact'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        // The visibility condition is checked again at click time, so the contact
                        // screen opens only for Scheduled with tripStart non-zero. It receives the
                        // driver's name, phone, id and the long-trip type constant.
                        if (target.status.equals("Scheduled")&&target.tripStart!=0){
                            target.startActivity(new Intent(target.getApplicationContext(), DriverContactActivity.class)
                                    .putExtra("drivername",target.driverName)
                                    .putExtra("driverno",target.driverPhone)
                                    .putExtra("type", AppConstants.LONG_TRIP_TYPE)
                                    .putExtra("caller_id",target.driverId));
                        }
                    }
                });
    }

    /**
     * Nulls every field inject assigned so the activity drops its references to the bound views;
     * the click listeners remain attached to the views themselves.
     */
    @Override
    public void reset(T target) {
        target.back = null;
        target.tvTripStatus = null;
        target.ivVehiclePicture = null;
        target.ivDriverProfile = null;
        target.tvTripDriverName = null;
        target.tvTripVehicleType = null;
        target.tvDropDate = null;
        target.tvPickupAddress = null;
        target.tvDropAddress = null;
        target.tvSeatCount = null;
        target.tvTotal = null;
        target.tvWallet = null;
        target.tvAccessFee = null;
        target.tvSeats = null;
        target.tvSeatsLabel = null;
        target.lltWalletDetails = null;
        target.incRefund = null;
        target.lltStatus = null;
        target.tvRefundStatus = null;
        target.lltAmount = null;
        target.tvRefundAmount = null;
        target.lltComment = null;
        target.tvRefundComment = null;
        target.lltAction = null;
        target.btnAction = null;
        target.btnContact = null;
    }
}
