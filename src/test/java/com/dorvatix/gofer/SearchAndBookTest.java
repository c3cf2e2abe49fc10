/*
 * End-to-end Robolectric tests of searching and booking long trips against a local test server.
 * pick drives AddHome for a pickup or drop field and returns its result to SearchLongTrip. goOn
 * sets the date picker and taps the header action. search chains these and waits for rows or the
 * no-trip view. book opens LongTripBooking from the first result. The tests then cover result
 * order, re-editing, offline search, failure dialogs, and wallet, card and PayPal payments.
 * Assertions on seats left read back from the server after each booking.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dialler.rider.R;
import com.dorvatix.gofer.apiserver.ApiServer;
import com.dorvatix.gofer.datamodels.long_trip.Trip;
import com.dorvatix.gofer.sidebar.AddHome;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.views.SearchLongTrip;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import java.lang.reflect.Constructor;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchAndBookTest {
    /**
     * Latitude then longitude, fed to the shadow geocoder in pick as the place AddHome resolves.
     */
    private static final double[] SAN_FRANCISCO = {37.7955, -122.3937};
    private static final double[] SAN_JOSE = {37.3297, -121.9026};
    private static final double[] LOS_ANGELES = {34.0562, -118.2365};
    private static final double[] SAN_DIEGO = {32.7163, -117.1695};

    /**
     * A new server is started before each test, so seat counts checked later begin from the same
     * state.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = TestRider.startServer();
    }

    /** Picks a place through AddHome and hands its result back to the search. */
    private static void pick(SearchLongTrip search, int field, String name, double[] position) {
        TestRider.tap(search.findViewById(field));
        // The same request intent is used both to build AddHome and to deliver its result, so the
        // search sees the request it made.
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        AddHome addHome = Robolectric.buildActivity(AddHome.class, request.intent).setup().get();
        Address place = new Address(Locale.US);
        place.setLatitude(position[0]);
        place.setLongitude(position[1]);
        shadowOf(addHome.geocoder).setFromLocation(List.of(place));
        ((EditText) addHome.findViewById(R.id.edtx_address)).setText(name);
        addHome.findViewById(R.id.btn_find_address).performClick();
        // Hands AddHome's result code and intent back to the search as if AddHome had returned
        // normally.
        shadowOf(search).receiveResult(request.intent, shadowOf(addHome).getResultCode(), shadowOf(addHome).getResultIntent());
    }

    private static void goOn(SearchLongTrip search, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Calendar months are zero-based, as DatePicker.updateDate expects; daysAhead 1 selects
        // tomorrow.
        search.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TestRider.tap(search.tvHeaderTripAction);
    }

    private static SearchLongTrip search(double[] from, double[] to, int daysAhead) {
        SearchLongTrip search = Robolectric.buildActivity(SearchLongTrip.class).setup().get();
        pick(search, R.id.edtx_pickup_location, "From", from);
        pick(search, R.id.edtx_drop_location, "To", to);
        assertEquals(View.VISIBLE, search.tvHeaderTripAction.getVisibility());
        goOn(search, daysAhead);
        // Waits for either outcome, since the reply arrives asynchronously and either one ends the
        // search.
        TestRider.waitFor(() -> search.rvLongTripSearchResult.getChildCount() > 0
                || search.tvNoTripFound.getVisibility() == View.VISIBLE);
        return search;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // RecyclerView only binds rows near the screen, so the row is scrolled into view and the
        // test waits until its holder exists.
        list.scrollToPosition(row);
        TestRider.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the booking screen from the first search result. */
    private static LongTripBooking book(double[] from, double[] to, int daysAhead) {
        SearchLongTrip search = search(from, to, daysAhead);
        // getChildAt(0) is the first result only because the list has not been scrolled.
        search.rvLongTripSearchResult.getChildAt(0).findViewById(R.id.cv_search_long_trip_adapter).performClick();
        Intent booking = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(LongTripBooking.class.getName(), booking.getComponent().getClassName());
        // The booking screen always starts with one seat.
        assertEquals(1, booking.getIntExtra("bookedSeats", 0));
        return Robolectric.buildActivity(LongTripBooking.class, booking).setup().get();
    }

    @Test
    public void searchListsTripsNearestPickupFirstAndEditsAgain() {
        TestRider.signIn("0", false, "PayPal");
        SearchLongTrip search = search(SAN_JOSE, LOS_ANGELES, 1);
        RecyclerView results = search.rvLongTripSearchResult;
        // The San Jose to Los Angeles search yields two trips, with the Diridon Station pickup
        // listed first and the Fremont pickup second.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Diridon Station, San Jose", rowText(results, 0, R.id.edtx_pickup_location));
        assertEquals("8:00 AM", rowText(results, 0, R.id.tv_pickup_time));
        assertEquals("$ 90", rowText(results, 0, R.id.tv_price));
        assertEquals("3", rowText(results, 0, R.id.tv_available_seats));
        assertEquals("Maya Ortiz", rowText(results, 0, R.id.tv_trip_driver_name));
        assertEquals("BART Station, Fremont", rowText(results, 1, R.id.edtx_pickup_location));
        // A card bound again keeps the server's numbering: Diridon Station is the trip's second pickup.
        results.getAdapter().notifyDataSetChanged();
        assertEquals("Diridon Station, San Jose", rowText(results, 0, R.id.edtx_pickup_location));
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_search_long_trip_adapter).performClick();
        Trip trip = (Trip) shadowOf(search).getNextStartedActivity().getSerializableExtra("trip");
        // The picked pickup keeps location number 2 from the server even though it is the first
        // pickup in the list.
        assertEquals(2, trip.getLongTripPickup().get(0).getLocationNo());
        // After a search the header switches to "Edit" and the search collapses into its
        // compressed view.
        assertEquals("Edit", search.tvHeaderTripAction.getText().toString());
        assertEquals(View.VISIBLE, search.viewSearchCompressed.getVisibility());

        // Tapping "Edit" reopens the full search and turns the header back into "Go".
        TestRider.tap(search.tvHeaderTripAction);
        assertEquals(View.VISIBLE, search.viewSearch.getVisibility());
        assertEquals("Go", search.tvHeaderTripAction.getText().toString());
        // The test server has no trips five days ahead, so the no-trip view must appear.
        goOn(search, 5);
        TestRider.waitFor(() -> search.tvNoTripFound.getVisibility() == View.VISIBLE);

        TestRider.tap(search.findViewById(R.id.arrow));
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchOfflineDoesNothing() {
        TestRider.signIn("0", false, "PayPal");
        SearchLongTrip search = Robolectric.buildActivity(SearchLongTrip.class).setup().get();
        pick(search, R.id.edtx_pickup_location, "From", SAN_JOSE);
        pick(search, R.id.edtx_drop_location, "To", LOS_ANGELES);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the search must then leave the
        // header at "Go" and the full form shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        goOn(search, 1);
        assertEquals("Go", search.tvHeaderTripAction.getText().toString());
        assertEquals(View.VISIBLE, search.viewSearch.getVisibility());
    }

    /** The latest dialog is an alert with this message, and no spinner is left showing. */
    private static void assertAlertWithoutSpinner(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any dialog still showing must be an alert, so a progress spinner left open fails the
            // check.
            assertTrue(dialog instanceof AlertDialog || !dialog.isShowing());
        }
        assertEquals(message, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void failedRequestsCloseTheSpinnerAndShowTheError() {
        TestRider.signIn("0", false, "PayPal");
        SearchLongTrip search = Robolectric.buildActivity(SearchLongTrip.class).setup().get();
        pick(search, R.id.edtx_pickup_location, "From", SAN_JOSE);
        pick(search, R.id.edtx_drop_location, "To", LOS_ANGELES);
        // Clicks without idling the main thread, so the server's own reply waits behind the failure.
        search.tvHeaderTripAction.performClick();
        // The failure is delivered by hand through an ApiCallback bound to the search, ahead of
        // the server's real reply.
        new ApiCallback(122, search).onFailure(null, new SocketTimeoutException("timeout"));
        assertAlertWithoutSpinner("timeout");

        LongTripBooking booking = book(SAN_FRANCISCO, LOS_ANGELES, 1);
        booking.findViewById(R.id.btn_book).performClick();
        // A 500 error response is expected to show as the status code followed by Retrofit's
        // placeholder message.
        new ApiCallback(109, booking).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertAlertWithoutSpinner("500 Response.error()");
        // The server's own reply then goes on to checkout.
        TestRider.waitFor(() -> shadowOf(booking).peekNextStartedActivityForResult() != null);
    }

    @Test
    public void bookingTheWalletCoversSucceeds() {
        TestRider.signIn("50", true, "PayPal");
        LongTripBooking booking = book(LOS_ANGELES, SAN_DIEGO, 2);
        // Wallet 50 with the wallet switched on covers the fare, so nothing is due.
        assertEquals("$\t0", booking.tvTotalValue.getText().toString());
        TestRider.tap(booking.findViewById(R.id.btn_book));
        TestRider.waitFor(booking::isFinishing);
        assertEquals("Long trip booked successfully", ShadowToast.getTextOfLatestToast());
        // The wallet balance drops from 50 to 6.00, and the server's trip 103 loses one seat.
        assertEquals("6.00", booking.sessionManager.getWalletAmount());
        assertEquals(2, server.availableSeats(103));
    }

    @Test
    public void cardBookingShowsTheUnpaidMessageAndSeatsStopAtThoseLeft() {
        TestRider.signIn("0", false, "Stripe");
        LongTripBooking booking = book(SAN_FRANCISCO, LOS_ANGELES, 1);
        // Five taps on plus stop at 3, the seats left on the trip; one minus then gives 2.
        for (int tap = 0; tap < 5; tap++) {
            TestRider.tap(booking.findViewById(R.id.tvPlus));
        }
        assertEquals("3", booking.tvSeatCount.getText().toString());
        TestRider.tap(booking.findViewById(R.id.tvMinus));
        assertEquals("2", booking.tvSeatCount.getText().toString());
        TestRider.tap(booking.findViewById(R.id.btn_book));
        TestRider.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A declined card leaves the booking screen open and the server's seats on trip 101
        // untouched at 3.
        assertEquals("Card payment was declined", message.getText().toString());
        assertFalse(booking.isFinishing());
        assertEquals(3, server.availableSeats(101));
    }

    @Test
    public void payPalBookingChargesTheServersAmountAndBooksWithItsTransactionId() throws Exception {
        TestRider.signIn("0", false, "PayPal");
        LongTripBooking booking = book(SAN_FRANCISCO, LOS_ANGELES, 1);
        TestRider.tap(booking.findViewById(R.id.btn_book));
        TestRider.waitFor(() -> shadowOf(booking).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult checkout = shadowOf(booking).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), checkout.intent.getComponent().getClassName());
        PayPalPayment payment = checkout.intent.getParcelableExtra("com.paypal.android.sdk.payment");
        // The PayPal charge carries the amount the server returned, 110, not a figure the screen
        // computed.
        assertTrue(payment.getAmountAsLocalizedString().contains("110"));

        // The confirmation PayPal's checkout would return is built through non-public constructors
        // via reflection, with "PAY-9" as every proof field.
        Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(
                String.class, String.class, String.class, String.class, String.class);
        proof.setAccessible(true);
        Constructor<PaymentConfirmation> confirmation = PaymentConfirmation.class.getDeclaredConstructor(
                String.class, PayPalPayment.class, ProofOfPayment.class);
        confirmation.setAccessible(true);
        PaymentConfirmation confirmed = confirmation.newInstance("sandbox", payment,
                proof.newInstance("PAY-9", "PAY-9", "PAY-9", "PAY-9", "PAY-9"));
        // The booking reads the transaction id from the confirmation's "response" object, so the
        // test checks it is present.
        assertNotNull(confirmed.toJSONObject().getJSONObject("response").get("id"));
        // Delivers the confirmation under the PayPal SDK's extra key, as a completed checkout
        // would.
        shadowOf(booking).receiveResult(checkout.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", confirmed));
        TestRider.waitFor(booking::isFinishing);
        // The one-seat booking takes trip 101 from 3 seats to 2.
        assertEquals(2, server.availableSeats(101));
    }
}
