// Stand-in for the app's API server: its card billing, which declines every charge unless told to pay.
package com.dorvatix.gofer.apiserver;

public final class Billing {
    private volatile boolean cardPayments;

    /** Lets card charges pass (true) or declines them (false, the default after start and reset). */
    public void setCardPayments(boolean pay) {
        cardPayments = pay;
    }

    boolean charge(double amount) {
        return cardPayments && amount > 0;
    }
}
