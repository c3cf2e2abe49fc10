package com.dorvatix.gofer.trips.adapter;

import com.google.a.f;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialog.LoadingDialog;

/**
 * Fills the adapter's public fields from the providers, so those fields cannot become private.
 */
public final class PendingTripsAdapter_MembersInjector implements a.a_2<PendingTripsAdapter> {
  private final javax.a.a_2<SessionManager> sessionProvider;

  private final javax.a.a_2<AppUtils> prefsProvider;

  private final javax.a.a_2<ApiService> apiServiceProvider;

  private final javax.a.a_2<LoadingDialog> viewHelperProvider;

  private final javax.a.a_2<f> gsonProvider;

  private PendingTripsAdapter_MembersInjector(
      javax.a.a_2<SessionManager> sessionProvider,
      javax.a.a_2<AppUtils> prefsProvider,
      javax.a.a_2<ApiService> apiServiceProvider,
      javax.a.a_2<LoadingDialog> viewHelperProvider,
      javax.a.a_2<f> gsonProvider) {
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

  public static a.a_2<PendingTripsAdapter> create(
      javax.a.a_2<SessionManager> sessionProvider,
      javax.a.a_2<AppUtils> prefsProvider,
      javax.a.a_2<ApiService> apiServiceProvider,
      javax.a.a_2<LoadingDialog> viewHelperProvider,
      javax.a.a_2<f> gsonProvider) {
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
    instance.session = sessionProvider.a();
    instance.prefs = prefsProvider.a();
    instance.apiService = apiServiceProvider.a();
    instance.viewHelper = viewHelperProvider.a();
    instance.gson = gsonProvider.a();
  }
}
