package com.dorvatix.gofer.sidebar.paymentmethods;

/**
 * Named by Injector; its content is not part of this code.
 */
public class PaymentMethodAdapter {
}
