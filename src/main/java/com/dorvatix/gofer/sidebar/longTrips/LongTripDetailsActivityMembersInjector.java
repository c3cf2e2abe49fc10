/*
 * Supplies a LongTripDetailsActivity with its session manager, utilities, API service, loading
 * dialog and Gson from providers captured at construction. create wraps the providers, and
 * injectMembers then copies one object from each into the activity's public fields. The activity
 * must be non-null, and each injection pulls fresh values from the providers rather than caching
 * them here.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import com.google.gson.Gson;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects LongTripDetailsActivity's fields from Dagger providers.
 */
public final class LongTripDetailsActivityMembersInjector
    implements MembersInjector<LongTripDetailsActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<Gson> gsonProvider;

  private LongTripDetailsActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> loadingDialogProvider, Provider<Gson> gsonProvider) {  
    // Null checks depend on runtime assertions being enabled; without them a null provider is only
    // discovered inside injectMembers.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LongTripDetailsActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {  
    // Returned as the MembersInjector interface so callers never depend on this concrete class.
    return new LongTripDetailsActivityMembersInjector(sessionManagerProvider, appUtilsProvider,
        apiServiceProvider, loadingDialogProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LongTripDetailsActivity instance) {
    // Null is rejected up front with an explanatory message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field declaration order. An exception from one provider leaves earlier
    // fields injected and later ones unchanged.
    instance.sessionManager = sessionManagerProvider.get();
    instance.appUtils = appUtilsProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
    instance.gson = gsonProvider.get();
  }
}
