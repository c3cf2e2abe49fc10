/*
 * Tests two screens that feed the long-trip booking. AddHome geocodes a typed address and returns
 * it as a result map. LongTripBooking reads the payment method and wallet choice from the session
 * on every resume and recomputes the wallet share and total due. The flow is: the booking opens
 * PaymentPage, the page records the rider's choice, and a pause/resume of the booking shows it.
 * Geocoding is served by Robolectric's shadow geocoder, so no network lookup runs.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import com.dialler.rider.R;
import com.dorvatix.gofer.datamodels.long_trip.Trip;
import com.dorvatix.gofer.sidebar.AddHome;
import com.dorvatix.gofer.sidebar.payment.PaymentPage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaymentChoiceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void addHomeReturnsThePositionOfTheTypedAddress() {
        // With "getLocForLongTrip" set, the test expects AddHome to finish with a result rather
        // than stay open.
        AddHome addHome = Robolectric.buildActivity(AddHome.class, new Intent().putExtra("getLocForLongTrip", 1)).setup().get();
        Address place = new Address(Locale.US);
        place.setLatitude(48.8566);
        place.setLongitude(2.3522);
        // The shadow geocoder answers any lookup with this one address, so the typed text only has
        // to be non-empty.
        shadowOf(addHome.geocoder).setFromLocation(List.of(place));
        ((EditText) addHome.findViewById(R.id.edtx_address)).setText("Paris");
        addHome.findViewById(R.id.btn_find_address).performClick();

        assertTrue(addHome.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addHome).getResultCode());
        // The result map travels as a Serializable extra under "locationHasmap", hence the
        // unchecked cast.
        HashMap<String, String> location = (HashMap<String, String>) shadowOf(addHome).getResultIntent()
                .getSerializableExtra("locationHasmap");
        assertEquals("Paris", location.get("address"));
        assertEquals("48.8566", location.get("lat"));
        // Coordinates come back as strings, with longitude under the key "lan".
        assertEquals("2.3522", location.get("lan"));
    }

    @Test
    public void paymentPageChoiceShowsInTheBookingOnResume() {
        TestRider.signIn("50", false, "");
        Trip trip = new Gson().fromJson("{\"id\":1,\"drop_location\":\"Lyon\",\"available_seat_count\":3,"
                + "\"driver\":{\"first_name\":\"Ana\",\"last_name\":\"Ruiz\"},\"car_type\":{\"car_name\":\"Sedan\"},"
                + "\"long_trip_pickup\":[{\"id\":11,\"pickup_location\":\"Paris\",\"base_fare\":\"100\","
                + "\"pickup_time\":\"2026-12-20 09:30:00\"}]}", Trip.class);
        ActivityController<LongTripBooking> controller = Robolectric.buildActivity(LongTripBooking.class,
                new Intent().putExtra("trip", trip).putExtra("bookedSeats", 2).putExtra("accessFee", "10")).setup();
        LongTripBooking booking = controller.get();
        // An unset method falls back to PayPal; without the wallet the whole total is due.
        assertEquals("PayPal", booking.sessionManager.getPaymentMethod());
        assertEquals("PayPal", booking.tvPaymentType.getText().toString());
        assertEquals(View.GONE, booking.lltWalletDetails.getVisibility());
        assertEquals("$\t200.0", booking.tvSeatsValue.getText().toString());
        assertEquals("$\t20", booking.tvAccessFeeValue.getText().toString());
        assertEquals("$\t220", booking.tvTotalValue.getText().toString());

        TestRider.tap(booking.findViewById(R.id.paymentmethod_change));
        Intent change = shadowOf(booking.getApplication()).getNextStartedActivity();
        // Type 3 is what the booking screen passes to PaymentPage; the test reads it with default
        // 0 so a missing extra fails.
        assertEquals(3, change.getIntExtra("type", 0));
        PaymentPage page = Robolectric.buildActivity(PaymentPage.class, change).setup().get();
        ((RadioButton) page.findViewById(R.id.rb_card)).setChecked(true);
        ((Switch) page.findViewById(R.id.switch_wallet)).setChecked(true);

        // Pausing and resuming the booking makes it re-read the session, picking up the card
        // choice and wallet switch set on PaymentPage.
        controller.pause().resume();
        assertEquals("Card", booking.tvPaymentType.getText().toString());
        assertEquals(View.VISIBLE, booking.imgvWallet.getVisibility());
        assertEquals(View.VISIBLE, booking.lltWalletDetails.getVisibility());
        assertEquals("$\t50.0", booking.tvWalletValue.getText().toString());
        // With the wallet on, the rider's 50 is taken off the total: 220 − 50 = 170.
        assertEquals("$\t170", booking.tvTotalValue.getText().toString());

        // A wallet that covers the total leaves nothing due.
        booking.sessionManager.setWalletAmount("300");
        controller.pause().resume();
        // The wallet share is capped at the total, so 300 available gives 220.0 used and 0 due.
        assertEquals("$\t220.0", booking.tvWalletValue.getText().toString());
        assertEquals("$\t0", booking.tvTotalValue.getText().toString());
    }
}
