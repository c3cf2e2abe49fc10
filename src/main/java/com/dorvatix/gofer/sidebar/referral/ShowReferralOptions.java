package com.dorvatix.gofer.sidebar.referral;

/**
 * Named by Injector; its content is not part of this code.
 */
public class ShowReferralOptions {
}
