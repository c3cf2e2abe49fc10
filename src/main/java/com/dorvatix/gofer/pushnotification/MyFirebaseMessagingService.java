/*
 * Its only member is a public SessionManager field that this class never assigns, so any value
 * comes from outside, such as DaggerAppComponent's messaging-service injector.
 */
package com.dorvatix.gofer.pushnotification;

import com.dorvatix.gofer.session.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Receives the app's push messages.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public SessionManager dataManager;
}
