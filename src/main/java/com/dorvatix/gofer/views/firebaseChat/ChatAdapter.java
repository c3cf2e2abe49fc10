package com.dorvatix.gofer.views.firebaseChat;

/**
 * Named by Injector; its content is not part of this code.
 */
public class ChatAdapter {
}
