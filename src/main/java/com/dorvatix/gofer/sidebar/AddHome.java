/*
 * Reads the typed address, asks the Geocoder for one match without blocking the screen, and brings
 * the outcome back to the main thread. A match becomes the result map and closes the screen; no
 * match or a geocoder error is shown on the text field, so the rider can edit and retry.
 */
package com.dorvatix.gofer.sidebar;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;

import com.dialler.rider.R;

import java.util.HashMap;
import java.util.List;

/**
 * Address picker: the rider types an address, the platform Geocoder finds its position, and the
 * screen returns "locationHasmap" with the address, "lat" and "lan" (the longitude).
 */
public class AddHome extends AppCompatActivity {
    public Geocoder geocoder;
    EditText addressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home);
        geocoder = new Geocoder(this);
        addressText = findViewById(R.id.edtx_address);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_find_address).setOnClickListener(v -> findAddress());
    }

    void findAddress() {
        // Surrounding spaces are trimmed, so an address of only spaces counts as empty and nothing
        // is looked up or shown.
        String address = addressText.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The listener may be called on another thread; the views are touched on the main one.
        geocoder.getFromLocationName(address, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> returnLocation(address, addresses));
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> addressText.setError(errorMessage));
            }
        });
    }

    private void returnLocation(String address, List<Address> addresses) {
        // An empty list keeps the screen open with an error instead of returning a result.
        if (addresses.isEmpty()) {
            addressText.setError(getString(R.string.address_not_found));
            return;
        }
        HashMap<String, String> location = new HashMap<>();
        location.put("address", address);
        // Coordinates go in as decimal text, for example latitude 12.5 becomes "12.5", so the
        // receiver has to parse them back.
        location.put("lat", String.valueOf(addresses.get(0).getLatitude()));
        location.put("lan", String.valueOf(addresses.get(0).getLongitude()));
        setResult(RESULT_OK, new Intent().putExtra("locationHasmap", location));
        finish();
    }
}
