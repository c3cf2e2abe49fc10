/*
 * Each provide method builds a new object per call and none is scoped, so every get() on
 * DaggerAppComponent's matching providers yields a fresh SessionManager, AppUtils or
 * LoadingDialog. The Application is kept for the module's life and passed to each SessionManager.
 */
package com.dorvatix.gofer.dependencies.module;

import android.app.Application;

import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app-wide helpers that the screens are injected with.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public SessionManager provideSessionManager() {
        return new SessionManager(application);
    }

    @Provides
    public AppUtils provideAppUtils() {
        return new AppUtils();
    }

    @Provides
    public LoadingDialog provideLoadingDialog() {
        return new LoadingDialog();
    }
}
