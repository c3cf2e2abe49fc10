/*
 * Shows the help layout and closes when its back view is tapped.
 */
package com.dorvatix.gofer.sidebar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dialler.rider.R;

public class Help extends AppCompatActivity {

    public RelativeLayout backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // R.id.back in activity_help must be a RelativeLayout, or onCreate throws.
        backButton = findViewById(R.id.back);
        // The tap delegates to onBackPressed, so the on-screen back view and the system back key
        // act the same.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
