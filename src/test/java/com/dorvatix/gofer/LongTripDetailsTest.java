/*
 * Robolectric tests of LongTripDetailsActivity, which draws one long-trip booking passed as a
 * Gson-built "detail" extra. Based on the booking's status, wallet and cancel data, it shows or
 * hides its wallet, refund, action and contact parts. booking builds the JSON with only status,
 * wallet amount, cancel object and trip start varying. open picks the model class from the type
 * and starts the screen. click taps a view and returns the intent the screen then started. A rider
 * is signed in before each test so every screen opens with a session.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dialler.rider.R;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.datamodels.long_trip.history.PendingTripsItem;
import com.dorvatix.gofer.sendrequest.CancelYourTripActivity;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sidebar.DriverContactActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;
import com.dorvatix.gofer.utils.AppConstants;
import com.google.gson.Gson;

import java.io.Serializable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LongTripDetailsTest {

    @Before
    public void signIn() {
        TestRider.signIn("0", false, "");
    }

    /**
     * Fixed values: booking 7 on long trip 3, 2 seats, subtotal 200.00 plus service fee 20.00
     * giving total 220.00, driver 5. The cancel argument is spliced in raw, so "null" yields
     * "cancel":null and a JSON object string yields a nested refund object.
     */
    private static String booking(String status, String wallet, String cancel, int tripStart) {
        return "{\"id\":7,\"long_trip_id\":3,\"no_of_seats\":2,\"status\":\"" + status + "\","
                + "\"total_fare\":\"220.00\",\"subtotal\":\"200.00\",\"service_fee\":\"20.00\","
                + "\"wallet_amount\":\"" + wallet + "\",\"base_fare\":\"100\",\"cancel\":" + cancel + ","
                + "\"long_trip\":{\"trip_start\":" + tripStart + ",\"drop_location\":\"Lyon\","
                + "\"car_type\":{\"car_name\":\"Sedan\"},\"driver\":{\"id\":5,\"first_name\":\"Ana\","
                + "\"last_name\":\"Ruiz\",\"phone_number\":\"+33600\"}},"
                + "\"long_trip_pickup\":{\"pickup_location\":\"Paris\",\"pickup_time\":\"2026-12-20 09:30:00\"}}";
    }

    private static LongTripDetailsActivity open(String type, String json) {
        // Only the exact string "Complete" selects CompletedTripsItem; any other type, such as
        // "pending" below, deserialises into PendingTripsItem.
        Class<? extends Serializable> model = type.equals("Complete") ? CompletedTripsItem.class : PendingTripsItem.class;
        Intent intent = new Intent().putExtra("type", type).putExtra("detail", new Gson().fromJson(json, model));
        return Robolectric.buildActivity(LongTripDetailsActivity.class, intent).setup().get();
    }

    private static String text(LongTripDetailsActivity activity, int id) {
        // Every checked field is a TextView, so the lookup casts without a type check and fails
        // the test if the id is wrong.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(LongTripDetailsActivity activity, int id) {
        TestRider.tap(activity.findViewById(id));
        // The screen starts the next one from its application context.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void completedBookingShowsItsFieldsWithoutActions() {
        LongTripDetailsActivity activity = open("Complete", booking("Completed", "0.00", "null", 1));
        assertEquals("Completed", text(activity, R.id.tvTripStatus));
        assertEquals("Ana Ruiz", text(activity, R.id.tv_trip_driver_name));
        assertEquals("Sedan", text(activity, R.id.tv_trip_vehicle_type));
        // Comes from pickup_time "2026-12-20 09:30:00", reformatted as day, full month, year and a
        // 12-hour time with AM/PM.
        assertEquals("20 December 2026 09:30 AM", text(activity, R.id.tvDropDate));
        // The pickup block joins the location, the raw pickup time and base_fare "100" as "$100
        // per seats", one per line.
        assertEquals("Paris\n2026-12-20 09:30:00\n$100 per seats", text(activity, R.id.tvPickupAddress));
        assertEquals("Lyon", text(activity, R.id.tvDropAddress));
        assertEquals("2 seats", text(activity, R.id.tvSeatCount));
        assertEquals("$200.00", text(activity, R.id.tv_seats_value));
        assertEquals("$20.00", text(activity, R.id.tv_access_fee_value));
        assertEquals("$220.00", text(activity, R.id.tv_total_value));
        // A completed booking with wallet "0.00" hides the wallet row, and its status leaves no
        // action, contact or refund part visible.
        assertEquals(View.GONE, activity.lltWalletDetails.getVisibility());
        assertEquals(View.GONE, activity.lltAction.getVisibility());
        assertEquals(View.GONE, activity.btnContact.getVisibility());
        assertEquals(View.GONE, activity.incRefund.getVisibility());
        TestRider.tap(activity.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledBookingShowsItsRefund() {
        LongTripDetailsActivity pending = open("Complete", booking("Cancelled", "20.00",
                "{\"refund_status\":\"Pending\",\"refund_amount\":\"30.00\"}", 0));
        // Refund status Pending shows the refund block but hides its amount and comment rows;
        // wallet 20.00 makes the wallet row visible.
        assertEquals(View.VISIBLE, pending.incRefund.getVisibility());
        assertEquals("Pending", text(pending, R.id.tvRefundStatus));
        assertEquals(View.GONE, pending.lltAmount.getVisibility());
        assertEquals(View.GONE, pending.lltComment.getVisibility());
        assertEquals(View.VISIBLE, pending.lltWalletDetails.getVisibility());
        assertEquals("$20.00", text(pending, R.id.tv_wallet_value));

        // A Completed refund with an admin comment shows both the amount row ($30.00) and the
        // comment row.
        LongTripDetailsActivity settled = open("Complete", booking("Cancelled", "0", "{\"refund_status\":\"Completed\","
                + "\"refund_amount\":\"30.00\",\"admin_comments\":\"Refunded to card\"}", 0));
        assertEquals(View.VISIBLE, settled.lltAmount.getVisibility());
        assertEquals("$30.00", text(settled, R.id.tvRefundAmount));
        assertEquals(View.VISIBLE, settled.lltComment.getVisibility());
        assertEquals("Refunded to card", text(settled, R.id.tvRefundComment));
    }

    @Test
    public void scheduledBookingCancelsAndContactsTheDriver() {
        // replace only alters pickup_time, so the displayed time becomes 12:45, and the test
        // expects PM for a 12 o'clock hour.
        LongTripDetailsActivity activity = open("pending", booking("Scheduled", "0", "null", 1).replace("09:30", "12:45"));
        assertTrue(text(activity, R.id.tvDropDate).endsWith("12:45 PM"));
        assertEquals("Cancel", activity.btnAction.getText().toString());
        Intent cancel = click(activity, R.id.btnAction);
        assertEquals(CancelYourTripActivity.class.getName(), cancel.getComponent().getClassName());
        // Ids reach the next screen as strings: long_trip_id 3 as "tripid" and booking id 7 as
        // "bookingId".
        assertEquals("3", cancel.getStringExtra("tripid"));
        assertEquals("7", cancel.getStringExtra("bookingId"));
        assertTrue(cancel.getBooleanExtra("isLong", false));

        // Unlike the completed booking, a scheduled one shows the contact button.
        assertEquals(View.VISIBLE, activity.btnContact.getVisibility());
        Intent contact = click(activity, R.id.btnContact);
        assertEquals(DriverContactActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("Ana Ruiz", contact.getStringExtra("drivername"));
        assertEquals("+33600", contact.getStringExtra("driverno"));
        assertEquals(AppConstants.LONG_TRIP_TYPE, contact.getStringExtra("type"));
        // The driver's numeric id 5 is passed as the string "caller_id".
        assertEquals("5", contact.getStringExtra("caller_id"));
    }

    @Test
    public void ratingBookingOpensTheRatingScreen() {
        // Status "Rating" with type "Complete" turns the action button into a rating button and
        // still hides contact.
        LongTripDetailsActivity activity = open("Complete", booking("Rating", "0", "null", 1));
        assertEquals("Rating", activity.btnAction.getText().toString());
        assertEquals(View.GONE, activity.btnContact.getVisibility());
        Intent rating = click(activity, R.id.btnAction);
        assertEquals(DriverRatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("3", rating.getStringExtra("tripid"));
        // The rating screen is given "back" = 1; the test reads it with a default of 0 so a
        // missing extra fails.
        assertEquals(1, rating.getIntExtra("back", 0));
    }
}
