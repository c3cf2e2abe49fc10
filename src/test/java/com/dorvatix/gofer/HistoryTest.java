/*
 * Robolectric tests of the long-trip history screen LongTrips and its two pages, Completed and
 * LongTripUpcoming, with TestRider started and signed in before each test. Helpers open the screen
 * on a tab, wait until both pages have views, bring a list row into view, and feed canned JSON
 * through a real ApiCallback. The tests check tab labels, status text and colors, the intents each
 * tap starts, and how a trip-details reply sets session flags and picks the next screen.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dialler.rider.R;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sendrequest.PaymentAmountPage;
import com.dorvatix.gofer.sidebar.longTrips.Completed;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripUpcoming;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppConstants;
import com.dorvatix.gofer.views.main.MainActivity;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void startServer() {
        TestRider.startServer();
        TestRider.signIn("50", true, "PayPal");
    }

    /**
     * Returns the first fragment of the class whose view exists, or null, so callers only get a
     * page whose views can be read.
     */
    private static <T extends Fragment> T page(LongTrips trips, Class<T> type) {
        for (Fragment fragment : trips.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static LongTrips open(String tab) {
        // setup() drives the activity through create, start and resume before it is returned.
        LongTrips trips = Robolectric.buildActivity(LongTrips.class, new Intent().putExtra("upcome", tab)).setup().get();
        // The pages appear after setup returns, so the helper polls until both exist, since tests
        // read both lists.
        TestRider.waitFor(() -> page(trips, Completed.class) != null && page(trips, LongTripUpcoming.class) != null);
        return trips;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only visible rows, and findViewHolderForAdapterPosition is null for
        // an unbound one, hence scrolling and polling first.
        list.scrollToPosition(position);
        TestRider.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView status(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tvTripStatus);
    }

    /** Hands a reply to the listener the way ApiCallback delivers one from the server. */
    private static void reply(ResponseListener listener, int requestCode, String json) {
        // The Call is only handed on to onFailure, which ignores it, so null is passed;
        // Response.success gives a 200 that runs through the real parsing and status_code check.
        new ApiCallback(requestCode, listener).onResponse(null,
                Response.success(ResponseBody.create(MediaType.get("application/json"), json)));
    }

    @Test
    public void historyShowsPastAndUpcomingTabsWithStatusLabels() throws Exception {
        // This screen only lends its apiService to make a booking; the 200 checks the HTTP call
        // alone, and the new row is checked later as upcoming trip 103.
        LongTrips before = open("past");
        // A booking made now is listed among the upcoming trips.
        assertEquals(200, before.apiService.longTripPayment(TestRider.ACCESS_TOKEN, TestRider.USER_ID, 1031, 1, 103,
                "PayPal", "Yes", "").execute().code());

        // Opened again after the booking so the lists include it.
        LongTrips trips = open("past");
        assertEquals(0, trips.viewPager.getCurrentItem());
        assertEquals("Past", trips.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Upcoming", trips.tabLayout.getTabAt(1).getText().toString());
        RecyclerView past = page(trips, Completed.class).rcView;
        // Three past rows, each status word with its own color: green for Completed, the red
        // marker color for Cancelled, white for Rating.
        assertEquals(3, past.getAdapter().getItemCount());
        assertEquals("Completed", status(past, 0).getText().toString());
        assertEquals(trips.getResources().getColor(R.color.green_text_color), status(past, 0).getCurrentTextColor());
        assertEquals("Cancelled", status(past, 1).getText().toString());
        assertEquals(trips.getResources().getColor(R.color.destination_red_marker), status(past, 1).getCurrentTextColor());
        assertEquals("Rating", status(past, 2).getText().toString());
        assertEquals(trips.getResources().getColor(R.color.white), status(past, 2).getCurrentTextColor());
        // Seat counts pluralize: 2 gives "2 seats" here and 1 gives "1 seat" below.
        assertEquals("2 seats", ((TextView) row(past, 1).findViewById(R.id.tvSeatCount)).getText().toString());

        RecyclerView upcoming = page(trips, LongTripUpcoming.class).rcView;
        // Two upcoming rows; the one booked above is second, with trip ID 103.
        assertEquals(2, upcoming.getAdapter().getItemCount());
        assertEquals("Begin trip", status(upcoming, 0).getText().toString());
        assertEquals("Scheduled", status(upcoming, 1).getText().toString());
        assertEquals("Trip ID: 103", ((TextView) row(upcoming, 1).findViewById(R.id.tvTripId)).getText().toString());
        assertEquals("1 seat", ((TextView) row(upcoming, 1).findViewById(R.id.tvSeatCount)).getText().toString());

        // Tapping a tab shows its page.
        trips.tabLayout.getTabAt(1).select();
        assertEquals(1, trips.viewPager.getCurrentItem());
        TestRider.tap(trips.findViewById(R.id.back));
        assertTrue(trips.isFinishing());

        LongTrips upcomingFirst = open("upcome");
        assertEquals(1, upcomingFirst.viewPager.getCurrentItem());
        TestRider.tap(upcomingFirst.findViewById(R.id.back));
        // Back from an upcoming-first screen starts MainActivity, handing on the same "upcome"
        // value.
        Intent main = shadowOf(upcomingFirst).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("upcome", main.getStringExtra("upcome"));

        // Empty lists show the empty label.
        reply(upcomingFirst, 108, "{\"status_code\":\"1\",\"pending_trips\":[],\"completed_trips\":[]}");
        // The list reply uses request code 108; with both arrays empty both pages show listempty,
        // so the test waits on the past page, then checks the upcoming one.
        TestRider.waitFor(() -> page(upcomingFirst, Completed.class).listempty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page(upcomingFirst, LongTripUpcoming.class).listempty.getVisibility());
    }

    @Test
    public void aServerErrorShowsItsStatus() {
        LongTrips trips = open("past");
        // Retrofit's Response.error gives the message "Response.error()", so ApiCallback's status
        // text is the code, a space and that message, which the screen shows in a dialog.
        new ApiCallback(108, trips).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals("500 Response.error()", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rowTapsOpenDetailsRatingOrTheMainScreen() {
        LongTrips trips = open("past");
        RecyclerView past = page(trips, Completed.class).rcView;
        // Row 0 is trip 501; tapping it passes the item as a Serializable extra and also stores it
        // in the static LongTrips.futureTrip.
        row(past, 0).performClick();
        Intent details = shadowOf(trips).getNextStartedActivity();
        assertEquals(LongTripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Complete", details.getStringExtra("type"));
        assertEquals(501, ((CompletedTripsItem) details.getSerializableExtra("detail")).getId());
        assertEquals(501, LongTrips.futureTrip.getId());

        // Tapping the Rating status label, not the whole row, opens the rating screen; trip id 106
        // travels as text.
        status(past, 2).performClick();
        Intent rating = shadowOf(trips).getNextStartedActivity();
        assertEquals(DriverRatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("106", rating.getStringExtra("tripid"));
        assertTrue(rating.getBooleanExtra("isLong", false));

        // Set first so the final assertion proves that tapping the first upcoming row, a Begin
        // trip row, cleared the flag.
        AppConstants.isLongTrip = true;
        row(page(trips, LongTripUpcoming.class).rcView, 0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(trips).getNextStartedActivity().getComponent().getClassName());
        assertTrue(trips.isFinishing());
        assertFalse(AppConstants.isLongTrip);
    }

    @Test
    public void tripDetailsReplyRoutesByTripStatus() {
        LongTrips trips = open("past");
        Completed completed = page(trips, Completed.class);
        // The same "session" file SessionManager uses, read directly to check flags.
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
        // Carries the keys TripDetails2 maps and status_code "1", so ApiCallback marks the reply a
        // success.
        String details = "{\"status_code\":\"1\",\"status_message\":\"ok\",\"profile_image\":\"driver.png\","
                + "\"payment_details\":{},\"invoice\":[]}";

        // tripStatus is set on the page directly and picks where the same request-107 reply sends
        // the rider.
        completed.tripStatus = "End trip";
        reply(completed, 107, details);
        Intent main = shadowOf(trips).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isTripBegin", false));
        assertEquals("end_trip", session.getString("trip_status", ""));
        assertTrue(session.getBoolean("is_trip", false));
        assertTrue(session.getBoolean("trip_in_progress", false));

        completed.tripStatus = "Scheduled";
        reply(completed, 107, details);
        // The default here is true, so only an explicit false extra passes.
        assertFalse(shadowOf(trips).getNextStartedActivity().getBooleanExtra("isTripBegin", true));
        assertEquals("arrive_now", session.getString("trip_status", ""));

        completed.tripStatus = "Rating";
        reply(completed, 107, details);
        Intent rating = shadowOf(trips).getNextStartedActivity();
        assertEquals(DriverRatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("driver.png", rating.getStringExtra("imgprofile"));
        // trip_in_progress was true from the End trip step and the default is true, so this passes
        // only if the Rating reply wrote false.
        assertFalse(session.getBoolean("trip_in_progress", true));

        completed.tripStatus = "Payment";
        reply(completed, 107, details);
        Intent payment = shadowOf(trips).getNextStartedActivity();
        assertEquals(PaymentAmountPage.class.getName(), payment.getComponent().getClassName());
        // getIntExtra defaults to 0, so 1 shows isBack was set; AmountDetails carries the reply
        // text unchanged.
        assertEquals(1, payment.getIntExtra("isBack", 0));
        assertEquals(details, payment.getStringExtra("AmountDetails"));
        // is_trip has been true since the End trip step, so false here shows the Payment reply
        // reset it.
        assertFalse(session.getBoolean("is_trip", true));
        assertFalse(session.getBoolean("is_request", true));
    }
}
