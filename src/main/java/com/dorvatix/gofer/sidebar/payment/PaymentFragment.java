package com.dorvatix.gofer.sidebar.payment;

import android.support.v4.app.Fragment;

/**
 * Named by Injector; its content is not part of this code.
 */
public class PaymentFragment extends Fragment {
}
