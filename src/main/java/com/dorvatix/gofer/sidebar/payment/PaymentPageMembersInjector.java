/*
 * create wraps a Provider; each injectMembers call takes one SessionManager from it and assigns
 * PaymentPage's public field, which PaymentPage reads right after requesting injection in
 * onCreate.
 */
package com.dorvatix.gofer.sidebar.payment;

import com.dorvatix.gofer.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects PaymentPage's sessionManager, where the chosen payment method and wallet use are kept.
 */
public final class PaymentPageMembersInjector implements MembersInjector<PaymentPage> {
  private final Provider<SessionManager> sessionManagerProvider;

  private PaymentPageMembersInjector(Provider<SessionManager> sessionManagerProvider) {
    // The assert is checked only when assertions are enabled at run time.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PaymentPage> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new PaymentPageMembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PaymentPage instance) {
    // A null screen fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
  }
}
