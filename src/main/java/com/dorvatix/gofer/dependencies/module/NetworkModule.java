/*
 * Both methods build a new object on every call; DaggerAppComponent calls each once and shares the
 * result.
 */
package com.dorvatix.gofer.dependencies.module;

import android.os.Handler;
import android.os.Looper;

import com.dorvatix.gofer.interfaces.ApiService;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides Gson and the API client for the given base URL. Replies are handed back on the main
 * thread, where the screens update their views.
 */
@Module
public class NetworkModule {
    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public ApiService provideApiService() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // No converter factory is added, so bodies stay raw ResponseBody. Relative paths such as
        // search_long_trip resolve against baseUrl, and Retrofit rejects a base URL whose path
        // does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiService.class);
    }
}
