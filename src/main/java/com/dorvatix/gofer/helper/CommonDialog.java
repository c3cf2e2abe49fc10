package com.dorvatix.gofer.helper;

/**
 * Named by Injector; its content is not part of this code.
 */
public class CommonDialog {
}
