package com.dorvatix.gofer.views.voip;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the long-trip screens open; its own content is not part of this code.
 */
public class CallingProcessingActivity extends AppCompatActivity {
}
