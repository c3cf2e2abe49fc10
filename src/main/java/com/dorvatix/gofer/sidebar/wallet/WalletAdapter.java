package com.dorvatix.gofer.sidebar.wallet;

/**
 * Named by Injector; its content is not part of this code.
 */
public class WalletAdapter {
}
