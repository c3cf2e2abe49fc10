package com.dorvatix.gofer.longtrip;

/**
 * Named by Injector; its content is not part of this code.
 */
public class LongTripAdapter {
}
