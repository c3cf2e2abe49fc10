/*
 * Fills the public gson, apiService and dataManager fields of a MyFirebaseInstanceIDService from
 * three providers. Instances can only be made through the static create method, which passes the
 * providers to the private constructor. Each injectMembers call asks every provider for a value
 * and writes it straight into the service, replacing whatever those fields held before.
 */
package com.dorvatix.gofer.pushnotification;

import com.google.gson.Gson;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.interfaces.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<SessionManager> dataManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private MyFirebaseInstanceIDService_MembersInjector(
      Provider<SessionManager> dataManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    // Java assert statements run only when assertions are enabled, so on a normal runtime these
    // provider checks are skipped.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the result of a fresh get() call; whether that is a shared object depends on
    // how the provider is scoped.
    instance.dataManager = dataManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * The three providers are handed on in the same order as the constructor's parameters.
   */
  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<SessionManager> dataManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(
        dataManagerProvider, apiServiceProvider, gsonProvider);
  }
}
