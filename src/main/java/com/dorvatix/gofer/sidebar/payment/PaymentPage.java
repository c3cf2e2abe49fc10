/*
 * onCreate injects the session, sets both controls from its stored values, and only then attaches
 * listeners that write each change back.
 */
package com.dorvatix.gofer.sidebar.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.dialler.rider.R;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;

/**
 * Payment method screen: PayPal or card ("Stripe"), and whether the wallet pays first. Each
 * choice is stored in the session at once; the booking screen reads it back on resume.
 */
public class PaymentPage extends AppCompatActivity {
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);
        // Must run before the session is read below; until then sessionManager is null.
        AppController.getAppComponent().inject(this);
        RadioGroup methods = findViewById(R.id.rg_payment_method);
        // Any stored method other than "Stripe", including none, checks the other button.
        methods.check("Stripe".equals(sessionManager.getPaymentMethod()) ? R.id.rb_card : R.id.rb_paypal);
        // The listener is attached after check(), so restoring the saved choice does not write it
        // back to the session.
        methods.setOnCheckedChangeListener((group, checkedId) -> sessionManager.setPaymentMethod(
                checkedId == R.id.rb_card ? "Stripe" : getString(R.string.paypal_payment)));
        Switch wallet = findViewById(R.id.switch_wallet);
        wallet.setChecked(sessionManager.isWallet());
        wallet.setOnCheckedChangeListener((button, checked) -> sessionManager.setIsWallet(checked));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
