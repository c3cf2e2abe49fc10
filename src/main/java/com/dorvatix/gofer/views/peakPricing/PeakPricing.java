package com.dorvatix.gofer.views.peakPricing;

/**
 * Named by Injector; its content is not part of this code.
 */
public class PeakPricing {
}
