package com.dorvatix.gofer.sidebar.trips;

/**
 * Named by Injector; its content is not part of this code.
 */
public class Receipt {
}
