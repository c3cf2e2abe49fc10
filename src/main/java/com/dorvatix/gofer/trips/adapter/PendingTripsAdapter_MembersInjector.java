/*
 * Fills the injectable fields of a PendingTripsAdapter from five providers, one per field. create
 * builds an injector that holds the providers. injectMembers then asks each provider for a value
 * and assigns it to the matching public field of the given adapter.
 */
package com.dorvatix.gofer.trips.adapter;

import com.google.gson.Gson;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingTripsAdapter_MembersInjector implements MembersInjector<PendingTripsAdapter> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<Gson> gsonProvider;

  private PendingTripsAdapter_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails when injectMembers calls get on it.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PendingTripsAdapter> create(
      Provider<SessionManager> sessionProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {
    return new PendingTripsAdapter_MembersInjector(
        sessionProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(PendingTripsAdapter instance) {
    // A null adapter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is set before the adapter's constructor continues, so appUtils is ready for
    // its getAlertDialog call.
    instance.session = sessionProvider.get();
    instance.appUtils = appUtilsProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
    instance.gson = gsonProvider.get();
  }
}
