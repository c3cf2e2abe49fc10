package com.dorvatix.gofer.adapters;

/**
 * Named by Injector; its content is not part of this code.
 */
public class ItemAdapter {
}
