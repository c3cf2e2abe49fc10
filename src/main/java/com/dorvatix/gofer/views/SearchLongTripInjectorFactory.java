package com.dorvatix.gofer.views;

import com.google.a.f;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialog.LoadingDialog;

public final class SearchLongTripInjectorFactory implements a.a_2<SearchLongTrip> {
    private final javax.a.a_2<SessionManager> sessionProvider;
    private final javax.a.a_2<AppUtils> utilsProvider;
    private final javax.a.a_2<ApiService> apiServiceProvider;
    private final javax.a.a_2<LoadingDialog> loadingIndicatorProvider;
    private final javax.a.a_2<f> gsonProvider;

    @Override
    public final void injectMembers(SearchLongTrip instance) {
        // A null instance fails at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks every provider again through a(), once per field.
            instance.session = this.sessionProvider.a();
            instance.utils = this.utilsProvider.a();
            instance.apiService = this.apiServiceProvider.a();
            instance.loadingIndicator = this.loadingIndicatorProvider.a();
            instance.gson = this.gsonProvider.a();
        }
    }

    private SearchLongTripInjectorFactory(javax.a.a_2<SessionManager> sessionProvider, javax.a.a_2<AppUtils> utilsProvider, javax.a.a_2<ApiService> apiServiceProvider, javax.a.a_2<LoadingDialog> loadingIndicatorProvider, javax.a.a_2<f> gsonProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is
        // accepted here and fails later, inside injectMembers.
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
     * The constructor is private, so this is the only way to build the factory.
     */
    public static a.a_2<SearchLongTrip> create(javax.a.a_2<SessionManager> sessionProvider, javax.a.a_2<AppUtils> utilsProvider, javax.a.a_2<ApiService> apiServiceProvider, javax.a.a_2<LoadingDialog> loadingIndicatorProvider, javax.a.a_2<f> gsonProvider) {
        return new SearchLongTripInjectorFactory(sessionProvider, utilsProvider, apiServiceProvider, loadingIndicatorProvider, gsonProvider);


    }
}
