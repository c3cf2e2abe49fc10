package com.dorvatix.gofer.sidebar.payment;

import android.support.v7.app.AppCompatActivity;

/**
 * Named by Injector; its content is not part of this code.
 */
public class AddWalletActivity extends AppCompatActivity {
}
