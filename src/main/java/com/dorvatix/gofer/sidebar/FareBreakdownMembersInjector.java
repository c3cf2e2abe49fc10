/*
 * create wraps a Provider, and each injectMembers call asks it for a SessionManager and writes it
 * straight into FareBreakdown's field, so that field must stay visible to this package.
 */
package com.dorvatix.gofer.sidebar;

import com.dorvatix.gofer.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects FareBreakdown's sessionManager, whose currency symbol prefixes every amount it shows.
 */
public final class FareBreakdownMembersInjector implements MembersInjector<FareBreakdown> {
  private final Provider<SessionManager> sessionManagerProvider;

  private FareBreakdownMembersInjector(Provider<SessionManager> sessionManagerProvider) {
    // A Java assert only runs with assertions enabled; otherwise a null provider is kept and fails
    // later in injectMembers.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FareBreakdown> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new FareBreakdownMembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(FareBreakdown instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
  }
}
