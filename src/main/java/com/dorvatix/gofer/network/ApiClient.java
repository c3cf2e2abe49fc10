package com.dorvatix.gofer.network;

/**
 * Named by Injector; its content is not part of this code.
 */
public class ApiClient {
}
