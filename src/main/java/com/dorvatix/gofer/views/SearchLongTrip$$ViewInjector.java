/*
 * Binds the SearchLongTrip layout's views to the activity's fields and wires four click handlers,
 * and reset clears the same twelve fields. The two address fields open the address picker with the
 * activity's pickup or drop request code, and the result comes back through onActivityResult. The
 * header action view switches between two modes based on its own text. In search mode it builds
 * the request from the stored coordinates and the date picker, collapses the form into a summary
 * header and sends request 122, whose reply reaches onSuccess or onFailure. In edit mode it
 * restores the full form and drops the result list.
 */
package com.dorvatix.gofer.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dialler.rider.R;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every lookup here uses findRequiredView, so a layout missing one of these ids throws during
 * inject instead of leaving a null field to fail later.
 */
public class SearchLongTrip$$ViewInjector<T extends SearchLongTrip> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.viewSearch = finder.findRequiredView(source, R.id.include_search_header_view, "field 'viewSearch'");
        target.viewSearchCompressed = finder.findRequiredView(source, R.id.include_search_header_compressed_view, "field 'viewSearchCompressed'");
        View view;
        view = finder.findRequiredView(source, R.id.edtx_pickup_location, "field 'edtxPickupLocation' and method 'getPickupLocationFromMap'");
        target.edtxPickupLocation = finder.castView(view, R.id.edtx_pickup_location, "field 'edtxPickupLocation'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens the
        // address picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAddressPicker(target.pickupRequestCode);
            }
        });
        view = finder.findRequiredView(source, R.id.edtx_drop_location, "field 'edtxDropLocation' and method 'getDropLocationFromMap'");
        target.edtxDropLocation = finder.castView(view, R.id.edtx_drop_location, "field 'edtxDropLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAddressPicker(target.dropRequestCode);
            }
        });
        target.tvStartLocation = finder.castView(finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'"), R.id.tv_start_location, "field 'tvStartLocation'");
        target.tvDropLocation = finder.castView(finder.findRequiredView(source, R.id.tv_drop_location, "field 'tvDropLocation'"), R.id.tv_drop_location, "field 'tvDropLocation'");
        target.tvTripDate = finder.castView(finder.findRequiredView(source, R.id.tv_trip_date, "field 'tvTripDate'"), R.id.tv_trip_date, "field 'tvTripDate'");
        view = finder.findRequiredView(source, R.id.tv_go, "field 'tvHeaderTripAction' and method 'callSearchLongTripAPI'");
        target.tvHeaderTripAction = finder.castView(view, R.id.tv_go, "field 'tvHeaderTripAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                boolean isEdit;
                // The mode is read back from the button's text, not from a flag. A
                // case-insensitive match with the go string means search, and any other text, such
                // as the Edit string set below, means edit.
                if (target.tvHeaderTripAction.getText().toString().equalsIgnoreCase(target.getResources().getString(R.string.go))) {
                    isEdit = false;

                } else {
                    isEdit = true;
                }
                if (isEdit) {
                    // In edit mode the full form comes back and the adapter is detached, so old
                    // results are not shown while the search is changed. The text goes back to go,
                    // so the next click searches.
                    target.viewSearchCompressed.setVisibility(View.GONE);
                    target.viewSearch.setVisibility(View.VISIBLE);
                    target.rvLongTripSearchResult.setVisibility(View.GONE);
                    target.rvLongTripSearchResult.setAdapter(null);
                    target.tvHeaderTripAction.setText(target.getResources().getString(R.string.go));
                } else {
                    // Without a network the click does nothing: no view changes and no request is
                    // sent.
                    if (!AppUtils.isNetworkAvailable(target.getApplicationContext()))
                        return;
                    // Coordinates go out as two JSON objects with lat and lng keys, holding the
                    // strings stored by onActivityResult. An exception here is only logged, and
                    // the request is still sent.
                    JSONObject jsonObjectDrop = new JSONObject(), jsonObjectPickup = new JSONObject();
                    try {
                        jsonObjectDrop.put("lat", target.dropLat);
                        jsonObjectDrop.put("lng", target.dropLng);
                        jsonObjectPickup.put("lat", target.pickupLat);
                        jsonObjectPickup.put("lng", target.pickupLng);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int day = target.datePicker.getDayOfMonth();
                    int month = target.datePicker.getMonth();
                    // getMonth is zero-based, so one is added. Day and month are then zero-padded
                    // to two digits, so day 5 with month index 2 gives Y-03-05 for year Y.
                    month = month + 1;
                    int year = target.datePicker.getYear();
                    String dayString = String.valueOf(day), monthString = String.valueOf(month);

                    if (day < 10) {
                        dayString = "0".concat(dayString);
                    }
                    if (month < 10) {
                        monthString = "0".concat(monthString);
                    }
                    String tripDate = year + "-" + monthString + "-" + dayString;
                    // The collapsed header shows the trimmed addresses and the date string before
                    // the reply arrives. The button switches to Edit, so the next click takes the
                    // edit branch.
                    target.tvDropLocation.setText(target.edtxDropLocation.getText().toString().trim());
                    target.tvStartLocation.setText(target.edtxPickupLocation.getText().toString().trim());
                    target.tvTripDate.setText(tripDate);
                    target.viewSearchCompressed.setVisibility(View.VISIBLE);
                    target.viewSearch.setVisibility(View.GONE);
                    target.rvLongTripSearchResult.setVisibility(View.VISIBLE);
                    target.tvHeaderTripAction.setText(target.getResources().getString(R.string.Edit));
                    // onSuccess or onFailure dismisses this dialog when the reply to request 122
                    // comes.
                    AppUtils.showProgressDialog(target, target.loadingIndicator);
                    // The request carries the device's default time zone id and the session's
                    // access token. onSuccess only acts on replies whose request code is 122.
                    target.apiService.searchLongTrip(jsonObjectPickup.toString(), jsonObjectDrop.toString(), tripDate, TimeZone.getDefault().getID(), target.session.getAccessToken()).enqueue(new ApiCallback(122, target));
                }
            }
        });
        target.tvNoTripFound = finder.castView(finder.findRequiredView(source, R.id.tv_no_trip_found, "field 'tvNoTripFound'"), R.id.tv_no_trip_found, "field 'tvNoTripFound'");
        target.datePicker = finder.castView(finder.findRequiredView(source, R.id.dp_trip_date, "field 'datePicker'"), R.id.dp_trip_date, "field 'datePicker'");
        target.numberPicker = finder.castView(finder.findRequiredView(source, R.id.number_picker, "field 'numberPicker'"), R.id.number_picker, "field 'numberPicker'");
        target.rvLongTripSearchResult = finder.castView(finder.findRequiredView(source, R.id.rv_longtrip_search_result, "field 'rvLongTripSearchResult'"), R.id.rv_longtrip_search_result, "field 'rvLongTripSearchResult'");
        // The arrow has no field, and its click only runs the activity's back handling.
        view = finder.findRequiredView(source, R.id.arrow, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
    }

    /**
     * Clears the view fields set in inject; the click listeners attached to those views are left
     * in place.
     */
    @Override
    public void reset(T target) {
        target.viewSearch = null;
        target.viewSearchCompressed = null;
        target.edtxPickupLocation = null;
        target.edtxDropLocation = null;
        target.tvStartLocation = null;
        target.tvDropLocation = null;
        target.tvTripDate = null;
        target.tvHeaderTripAction = null;
        target.tvNoTripFound = null;
        target.datePicker = null;
        target.numberPicker = null;
        target.rvLongTripSearchResult = null;
    }

}
