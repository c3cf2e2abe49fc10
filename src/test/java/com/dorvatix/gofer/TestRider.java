package com.dorvatix.gofer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.dorvatix.gofer.apiserver.ApiServer;
import com.dorvatix.gofer.utils.AppConstants;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the rider does in the tests. Tests begin as the signed-in rider: sign-in is not part of this code, so the rider's values are
 * stored where SessionManager reads them.
 */
public final class TestRider {
    /**
     * These must match a rider's user_id and token in the server data, or the rider's requests get
     * "Invalid token".
     */
    public static final String USER_ID = "1";
    public static final String ACCESS_TOKEN = "rider-token";

    public static void signIn(String walletAmount, boolean useWallet, String paymentMethod) {
        // commit() writes synchronously, so the values are readable before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString("user_id", USER_ID)
                .putString("access_token", ACCESS_TOKEN)
                .putString("currency_code", "USD")
                .putString("currency_symbol", "$")
                .putString("wallet_amount", walletAmount)
                .putBoolean("is_wallet", useWallet)
                .putString("payment_method", paymentMethod)
                .commit();
    }

    /**
     * Taps a view, then runs what the tap posted: ButterKnife's click listeners ignore every tap
     * until their posted re-enable has run.
     */
    public static void tap(View view) {
        view.performClick();
        // idle() runs only tasks already due; delayed posts need waitFor's idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the API server stand-in where the app's base URL points, with its data as at start.
     */
    public static ApiServer startServer() {
        // The base URL needs an explicit port, because URI.getPort() gives -1 otherwise.
        ApiServer server = ApiServer.start(URI.create(AppConstants.baseUrl).getPort());
        // Later start calls return the running server, so this reload keeps one test's bookings
        // out of the next.
        server.reset();
        return server;
    }

    /**
     * Runs the main thread until the condition holds, while replies come in from the server.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor advances the looper clock so delayed posts run; the real sleep gives the
            // server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Also lets work that the reply posted, if it is due within 100 ms, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private TestRider() {
    }
}
