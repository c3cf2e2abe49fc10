/*
 * Fills the five non-view fields of SearchLongTrip (session, utils, apiService, loadingIndicator
 * and gson), each from its own Provider. The constructor is private, so instances come only from
 * the static create method. injectMembers then asks each provider for a value and assigns it, and
 * a null target makes it throw a NullPointerException.
 */
package com.dorvatix.gofer.views;

import com.google.gson.Gson;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchLongTripInjectorFactory implements MembersInjector<SearchLongTrip> {
    private final Provider<SessionManager> sessionProvider;
    private final Provider<AppUtils> utilsProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<LoadingDialog> loadingIndicatorProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public final void injectMembers(SearchLongTrip instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks every provider again through get(), once per field.
            instance.session = this.sessionProvider.get();
            instance.utils = this.utilsProvider.get();
            instance.apiService = this.apiServiceProvider.get();
            instance.loadingIndicator = this.loadingIndicatorProvider.get();
            instance.gson = this.gsonProvider.get();
        }
    }

    private SearchLongTripInjectorFactory(Provider<SessionManager> sessionProvider, Provider<AppUtils> utilsProvider, Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> loadingIndicatorProvider, Provider<Gson> gsonProvider) {
        // These asserts run only when the runtime has assertions enabled. Otherwise a null
        // provider is accepted here and causes a NullPointerException only when injectMembers
        // calls get() on it.
        assert sessionProvider != null;

        this.sessionProvider = sessionProvider;
        assert utilsProvider != null;

        this.utilsProvider = utilsProvider;
        assert apiServiceProvider != null;

        this.apiServiceProvider = apiServiceProvider;
        assert loadingIndicatorProvider != null;

        this.loadingIndicatorProvider = loadingIndicatorProvider;
        assert gsonProvider != null;

        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on that interface.
     */
    public static MembersInjector<SearchLongTrip> create(Provider<SessionManager> sessionProvider, Provider<AppUtils> utilsProvider, Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> loadingIndicatorProvider, Provider<Gson> gsonProvider) {
        return new SearchLongTripInjectorFactory(sessionProvider, utilsProvider, apiServiceProvider, loadingIndicatorProvider, gsonProvider);


    }
}
