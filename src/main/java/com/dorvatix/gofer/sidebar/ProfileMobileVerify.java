package com.dorvatix.gofer.sidebar;

/**
 * Named by Injector; its content is not part of this code.
 */
public class ProfileMobileVerify {
}
