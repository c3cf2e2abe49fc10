package com.dorvatix.gofer.views.signinsignup;

import android.support.v7.app.AppCompatActivity;

/**
 * Named by Injector; its content is not part of this code.
 */
public class SSForgotMyEmail extends AppCompatActivity {
}
