/*
 * Tests of small pieces. FareBreakdown shows the fares of the car picked by position. Help's back
 * button finishes it. VehicleCategoryAdapter shows category names and reports the tapped row's
 * name and id to its listener. FontTextView picks its typeface from a "fontname" attribute,
 * falling back to the Book font. Screens are built with Robolectric, and the adapter is hosted in
 * a bare Activity.
 */
package com.dorvatix.gofer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dialler.rider.R;
import com.dorvatix.gofer.adapters.VehicleCategoryAdapter;
import com.dorvatix.gofer.custompalette.FontLoader;
import com.dorvatix.gofer.custompalette.FontTextView;
import com.dorvatix.gofer.datamodels.VehicleCategory;
import com.dorvatix.gofer.datamodels.main.NearestCar;
import com.dorvatix.gofer.sidebar.FareBreakdown;
import com.dorvatix.gofer.sidebar.Help;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void fareBreakdownShowsTheChosenCarsFares() {
        TestRider.signIn("0", false, "");
        // Two cars; position 1 below selects the second, with base fare 8, per minute 1.5 and per
        // km 3.
        ArrayList<NearestCar> cars = new Gson().fromJson("[{\"base_fare\":\"5\",\"per_min\":\"1\",\"per_km\":\"2\"},"
                + "{\"base_fare\":\"8\",\"per_min\":\"1.5\",\"per_km\":\"3\"}]", new TypeToken<ArrayList<NearestCar>>() {
        }.getType());
        FareBreakdown screen = Robolectric.buildActivity(FareBreakdown.class,
                new Intent().putExtra("list", cars).putExtra("position", 1)).setup().get();
        // Both amount1 and amount2 show the base fare 8, then 1.5 per minute and 3 per km, each
        // prefixed with "$".
        assertEquals("$8", screen.amount1.getText().toString());
        assertEquals("$8", screen.amount2.getText().toString());
        assertEquals("$1.5", screen.amount3.getText().toString());
        assertEquals("$3", screen.amount4.getText().toString());
        TestRider.tap(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void helpGoesBack() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        help.backButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void vehicleCategoryRowsShowNamesAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VehicleCategory> categories = new Gson().fromJson("[{\"id\":3,\"name\":\"Sedan\",\"image\":\"\"},"
                + "{\"id\":4,\"name\":\"Van\",\"image\":\"\"}]", new TypeToken<List<VehicleCategory>>() {
        }.getType());
        VehicleCategoryAdapter adapter = new VehicleCategoryAdapter(activity, categories);
        List<String> picked = new ArrayList<>();
        // The listener gets the row's name and id; the test records them as "name:id".
        adapter.listener = (name, id) -> picked.add(name + ":" + id);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand at 480 × 800 makes the RecyclerView create and bind its
        // rows without a drawing pass.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("Van", ((TextView) list.getChildAt(1).findViewById(R.id.car_name)).getText().toString());
        list.getChildAt(1).performClick();
        // Clicking the second row reports only "Van:4", the name and id of that category.
        assertEquals(List.of("Van:4"), picked);
    }

    @Test
    public void fontTextViewTakesTheNamedFontOrBook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontTextView plain = new FontTextView(activity, Robolectric.buildAttributeSet().build());
        // assertSame needs FontLoader to return the same Typeface instance for the same name on
        // repeated loads.
        assertSame(FontLoader.load(activity.getString(R.string.fonts_Book), activity), plain.getTypeface());
        // The attribute names the Medium font, so the view is expected to use the fonts_Medium
        // typeface.
        AttributeSet medium = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fontname, activity.getString(R.string.font_Medium)).build();
        FontTextView named = new FontTextView(activity, medium);
        assertSame(FontLoader.load(activity.getString(R.string.fonts_Medium), activity), named.getTypeface());
    }
}
