/*
 * Binds the long-trip booking screen's views to the matching fields of a LongTripBooking and wires
 * its five buttons to that activity's handler methods. It uses the Finder that ButterKnife passes
 * in, and reset clears the fields again. inject has to run after the layout holding these ids has
 * been set on the source, because each lookup goes through findRequiredView, which fails when an
 * id is absent. The quoted description strings only name the field or method in that failure
 * message. reset nulls the view fields but leaves the click listeners on the views.
 */
package com.dorvatix.gofer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dialler.rider.R;

/**
 *
 * @Description ButterKnife Views Intilization and Binding
 */
public class LongTripBooking$$ViewInjector<T extends LongTripBooking> implements ButterKnife.Injector<T> {
    /**
     * Each field is filled in two steps: findRequiredView looks the id up, and castView casts the
     * result to the field's declared type. The id and description are passed to both calls, so
     * either failure, a missing view or a wrong type, names the field. Several field names differ
     * from their ids: tvTripDateAndTime is bound to tv_trip_date and tvPaymentType to
     * paymentmethod_type, so a layout edit must keep these ids.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvStartLocation = finder.castView(finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'"), R.id.tv_start_location, "field 'tvStartLocation'");
        target.tvDropLocation = finder.castView(finder.findRequiredView(source, R.id.tv_drop_location, "field 'tvDropLocation'"), R.id.tv_drop_location, "field 'tvDropLocation'");
        target.tvDropLocationTrip = finder.castView(finder.findRequiredView(source, R.id.tv_drop_location_trip, "field 'tvDropLocationTrip'"), R.id.tv_drop_location_trip, "field 'tvDropLocationTrip'");
        target.tvTripDateAndTime = finder.castView(finder.findRequiredView(source, R.id.tv_trip_date, "field 'tvTripDateAndTime'"), R.id.tv_trip_date, "field 'tvTripDateAndTime'");
        target.tvDriverName = finder.castView(finder.findRequiredView(source, R.id.tv_trip_driver_name, "field 'tvDriverName'"), R.id.tv_trip_driver_name, "field 'tvDriverName'");
        target.tvVehicleType = finder.castView(finder.findRequiredView(source, R.id.tv_trip_vehicle_type, "field 'tvVehicleType'"), R.id.tv_trip_vehicle_type, "field 'tvVehicleType'");
        target.tvSeatCount = finder.castView(finder.findRequiredView(source, R.id.tvSeatCount, "field 'tvSeatCount'"), R.id.tvSeatCount, "field 'tvSeatCount'");
        target.tvPaymentType = finder.castView(finder.findRequiredView(source, R.id.paymentmethod_type, "field 'tvPaymentType'"), R.id.paymentmethod_type, "field 'tvPaymentType'");
        target.tvSeatsValue = finder.castView(finder.findRequiredView(source, R.id.tv_seats_value, "field 'tvSeatsValue'"), R.id.tv_seats_value, "field 'tvSeatsValue'");
        target.tvAccessFeeValue = finder.castView(finder.findRequiredView(source, R.id.tv_access_fee_value, "field 'tvAccessFeeValue'"), R.id.tv_access_fee_value, "field 'tvAccessFeeValue'");
        target.tvWalletValue = finder.castView(finder.findRequiredView(source, R.id.tv_wallet_value, "field 'tvWalletValue'"), R.id.tv_wallet_value, "field 'tvWalletValue'");
        target.lltWalletDetails = finder.castView(finder.findRequiredView(source, R.id.lltWalletDetails, "field 'lltWalletDetails'"), R.id.lltWalletDetails, "field 'lltWalletDetails'");
        target.tvTotalValue = finder.castView(finder.findRequiredView(source, R.id.tv_total_value, "field 'tvTotalValue'"), R.id.tv_total_value, "field 'tvTotalValue'");
        target.imgvWallet = finder.castView(finder.findRequiredView(source, R.id.wallet_img, "field 'imgvWallet'"), R.id.wallet_img, "field 'imgvWallet'");
        target.paymentImage = finder.castView(finder.findRequiredView(source, R.id.paymentmethod_img, "field 'paymentImage'"), R.id.paymentmethod_img, "field 'paymentImage'");
        target.imgvDriverImage = finder.castView(finder.findRequiredView(source, R.id.imgv_driver_profile, "field 'imgvDriverImage'"), R.id.imgv_driver_profile, "field 'imgvDriverImage'");
        target.imgvCarImage = finder.castView(finder.findRequiredView(source, R.id.imgv_vehicle_picture, "field 'imgvCarImage'"), R.id.imgv_vehicle_picture, "field 'imgvCarImage'");
        target.rvAvailablePickupLocations = finder.castView(finder.findRequiredView(source, R.id.rv_avail_pickups, "field 'rvAvailablePickupLocations'"), R.id.rv_avail_pickups, "field 'rvAvailablePickupLocations'");

        // One local is reused for every clickable id. The buttons themselves are not stored on the
        // target, which is why reset has nothing to clear for them.
        View view;
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'closePage'");
        // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled after the
        // previous one, so a fast double tap reaches target.bookThisTrip and the other handlers
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closePage();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_book, "method 'bookThisTrip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.bookThisTrip();
            }
        });
        view = finder.findRequiredView(source, R.id.tvMinus, "method 'decreaseSeatCount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.decreaseSeatCount();
            }
        });
        view = finder.findRequiredView(source, R.id.tvPlus, "method 'increaseSeatCount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.increaseSeatCount();
            }
        });
        view = finder.findRequiredView(source, R.id.paymentmethod_change, "method 'changePaymentMethod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePaymentMethod();
            }
        });
    }

    /**
     * Nulls each of the 18 view fields that inject assigned, so the target stops holding views
     * once unbound. Any field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.tvStartLocation = null;
        target.tvDropLocation = null;
        target.tvDropLocationTrip = null;
        target.tvTripDateAndTime = null;
        target.tvDriverName = null;
        target.tvVehicleType = null;
        target.tvSeatCount = null;
        target.tvPaymentType = null;
        target.tvSeatsValue = null;
        target.tvAccessFeeValue = null;
        target.tvWalletValue = null;
        target.lltWalletDetails = null;
        target.tvTotalValue = null;
        target.imgvWallet = null;
        target.paymentImage = null;
        target.imgvDriverImage = null;
        target.imgvCarImage = null;
        target.rvAvailablePickupLocations = null;

    }
}
