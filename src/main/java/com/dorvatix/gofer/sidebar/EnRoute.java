package com.dorvatix.gofer.sidebar;

import android.support.v7.app.AppCompatActivity;

/**
 * Named by Injector; its content is not part of this code.
 */
public class EnRoute extends AppCompatActivity {
}
