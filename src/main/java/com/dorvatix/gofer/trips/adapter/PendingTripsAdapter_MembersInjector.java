package com.dorvatix.gofer.trips.adapter;

import com.google.gson.Gson;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the adapter's public fields from the providers, so those fields cannot become private.
 */
public final class PendingTripsAdapter_MembersInjector implements MembersInjector<PendingTripsAdapter> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AppUtils> prefsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoadingDialog> viewHelperProvider;

  private final Provider<Gson> gsonProvider;

  private PendingTripsAdapter_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<AppUtils> prefsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> viewHelperProvider,
      Provider<Gson> gsonProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and fails
    // later, inside injectMembers.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert viewHelperProvider != null;
    this.viewHelperProvider = viewHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PendingTripsAdapter> create(
      Provider<SessionManager> sessionProvider,
      Provider<AppUtils> prefsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> viewHelperProvider,
      Provider<Gson> gsonProvider) {
    return new PendingTripsAdapter_MembersInjector(
        sessionProvider, prefsProvider, apiServiceProvider, viewHelperProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(PendingTripsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is set before the adapter's constructor continues, so prefs is ready for its
    // getAlertDialog call.
    instance.session = sessionProvider.get();
    instance.prefs = prefsProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.viewHelper = viewHelperProvider.get();
    instance.gson = gsonProvider.get();
  }
}
