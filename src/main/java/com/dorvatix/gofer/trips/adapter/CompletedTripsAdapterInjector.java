/*
 * A Dagger members injector that fills a CompletedTripsAdapter's session manager from a provider;
 * it is built through create and used by calling injectMembers on each adapter.
 */
package com.dorvatix.gofer.trips.adapter;

import com.dorvatix.gofer.session.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the session manager field of a {@link CompletedTripsAdapter}.
 */
public final class CompletedTripsAdapterInjector implements MembersInjector<CompletedTripsAdapter> {
    private final Provider<SessionManager> sessionManagerProvider;


    private CompletedTripsAdapterInjector(Provider<SessionManager> sessionManagerProvider) {
        // The assert only checks when assertions are enabled.
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final void injectMembers(CompletedTripsAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call, so each adapter gets whatever instance the provider
        // supplies.
        instance.sessionManager = sessionManagerProvider.get();
    }

    public static MembersInjector<CompletedTripsAdapter> create(Provider<SessionManager> sessionManagerProvider) {
        return new CompletedTripsAdapterInjector(sessionManagerProvider);
    }
}
