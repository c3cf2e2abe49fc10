package com.dorvatix.gofer.common;

/**
 * Named by Injector; its content is not part of this code.
 */
public class PaymentAdapter {
}
