/*
 * Sets up Firebase, MultiDex and a Dagger injector once when the process starts, and exposes the
 * injector and the application context through static getters. It also builds a Sinch VoIP client
 * on demand and sends each incoming call to a call screen. Both getters return null until onCreate
 * has run. initSinchClient uses the stored instance as its context, so it has to be called after
 * onCreate. Each incoming call is kept in the public static currentCall field before the call
 * activity is launched.
 */
package com.dorvatix.gofer.network;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;
import com.dorvatix.gofer.injection.DaggerAppComponent;
import com.dorvatix.gofer.injection.Injector;
import com.dorvatix.gofer.dependencies.module.AppModule;
import com.dorvatix.gofer.dependencies.module.NetworkModule;
import com.dorvatix.gofer.utils.AppConstants;
import com.dorvatix.gofer.views.voip.CallingProcessingActivity;

/**
 * AppController This file used to inlcude initial components .
 */
public class AppController extends Application {
    public static final String TAG = AppController.class
            .getSimpleName();
    /**
     * for sinch voip
     */
    public static SinchClient sinchClient;
    public static Call currentCall;
    /**
     * The Dagger graph is built once in onCreate, and classes such as the Firebase services call
     * inject on it to fill their fields.
     */
    private static Injector appComponent;
    private static AppController instance;

    public static Injector getAppComponent() {
        return appComponent;
    }

    public static Context getAppContext() {
        return AppController.instance;
    }

    /**
     * This is default android function which will call initially on app start
     * In this function all the initial  sdk will initialized
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        MultiDex.install(this);
        // This is set before anything else can read it, because getAppContext and initSinchClient
        // both rely on it.
        instance = this;
        // The network module is given AppConstants.baseUrl, so API services provided by this graph
        // use that base URL.
        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(AppConstants.baseUrl))
                .build();
    }

    /**
     * to attach the base context
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here makes classes in
        // secondary dex files loadable by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * initSinchClient
     *
     * @param sinchId        user sinch id
     * @param applicationKey sinch application key
     * @param env            sinch application secret
     */
    public static void initSinchClient(String sinchId, String applicationKey, String env) {
        // Any earlier client is stopped and terminated before the field is replaced, so a second
        // login does not leave the old client listening for calls.
        if (sinchClient != null) {
            sinchClient.stopListeningOnActiveConnection();
            sinchClient.terminate();
        }
        // The env argument is passed as the application secret, and the host name is fixed.
        sinchClient = Sinch.getSinchClientBuilder().context(instance).userId(sinchId).applicationKey(applicationKey)
                .applicationSecret(env).environmentHost("clientapi.sinch.com").build();
        sinchClient.setSupportPushNotifications(true);
        sinchClient.setSupportManagedPush(true);
        sinchClient.setPushNotificationDisplayName("you missed a call from");
        sinchClient.setSupportCalling(true);
        sinchClient.startListeningOnActiveConnection();
        // The listener is registered before start(), so calls that arrive once the client is
        // running reach IncomingCallListener.
        sinchClient.getCallClient().addCallClientListener(new AppController.IncomingCallListener());
        sinchClient.start();
    }

    /**
     * Opens the call screen when an incoming call arrives.
     */
    static final class IncomingCallListener implements CallClientListener {
        @Override
        public final void onIncomingCall(CallClient client, Call call) {
            // The call is stored in the static field before the activity starts, so the screen can
            // read it from there.
            currentCall = call;
            Intent intent = new Intent(getAppContext(), CallingProcessingActivity.class);
            intent.putExtra("type", 0);
            // startActivity is called on the application context, not on an Activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getAppContext().startActivity(intent);
        }
    }
}
