/*
 * Sets the dataManager field of a MyFirebaseMessagingService from a single SessionManager
 * provider. Instances come only from the static create method. Each injectMembers call overwrites
 * the field with a new value from provider.get().
 */
package com.dorvatix.gofer.pushnotification;

import com.dorvatix.gofer.session.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SessionManager> dataManagerProvider;

  private MyFirebaseMessagingService_MembersInjector(
      Provider<SessionManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Passing a null service throws NullPointerException, and in that case the provider is never
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SessionManager> dataManagerProvider) {
    // The private constructor keeps the provider for use in every later injectMembers call.
    return new MyFirebaseMessagingService_MembersInjector(dataManagerProvider);
  }
}
