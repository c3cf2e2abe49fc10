/*
 * Gives a LongTripUpcoming instance its session manager, utilities and loading dialog. Unlike the
 * other injectors in this package, it holds no API service or Gson provider. create captures the
 * three providers once, and injectMembers can then be run for any number of instances.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LongTripUpcomingMembersInjector implements MembersInjector<LongTripUpcoming> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private LongTripUpcomingMembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AppUtils> appUtilsProvider, Provider<LoadingDialog> loadingDialogProvider) {  
    // When assertions are disabled, these checks do nothing and a null provider surfaces as a
    // NullPointerException at injection time.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<LongTripUpcoming> create(
      Provider<SessionManager> sessionManagerProvider, Provider<AppUtils> appUtilsProvider,
      Provider<LoadingDialog> loadingDialogProvider) {  
    return new LongTripUpcomingMembersInjector(sessionManagerProvider, appUtilsProvider,
        loadingDialogProvider);
  }

  @Override
  public void injectMembers(LongTripUpcoming instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so two instances receive the same object only if that
    // provider returns a shared one.
    instance.sessionManager = sessionManagerProvider.get();
    instance.appUtils = appUtilsProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }
}
