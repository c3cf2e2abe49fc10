package com.dorvatix.gofer.sendrequest;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the long-trip screens open; its own content is not part of this code.
 */
public class CancelYourTripActivity extends AppCompatActivity {
}
