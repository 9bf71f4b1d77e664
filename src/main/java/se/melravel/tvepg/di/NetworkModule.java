package se.melravel.tvepg.di;

import android.app.Application;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.service.Services;

/**
 * The guide's network stack: an OkHttp client with its cache, the app's extra interceptors, and a
 * Retrofit on Constants.BASE_URL that reads the answers with Jackson and returns RxJava 2 types.
 */
@Module
public class NetworkModule {
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    Application provideApp() {
        return EPGManager.AppContext;
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "epg_http_cache"), CACHE_SIZE);
    }

    /**
     * "Auth: true" marks a request (the stream address) that needs the user's session; the marker
     * itself is not sent.
     */
    @Provides
    Interceptor provideInterceptor(Application app, EpgSharedPref sharedPref) {
        return chain -> chain.proceed(chain.request().newBuilder().removeHeader("Auth").build());
    }

    @Provides
    OkHttpClient provideHttpClient(Cache cache, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache).addInterceptor(interceptor);
        if (EPGManager.getCustomInterceptorList() != null) {
            for (Interceptor custom : EPGManager.getCustomInterceptorList()) {
                builder.addInterceptor(custom);
            }
        }
        return builder.build();
    }

    /**
     * channels/{id}/scheduling answers one object with the day's programmes; it is read as the
     * one-element list that EPGApi declares.
     */
    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper jacksonMapper) {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(jacksonMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    Services provideCategoryService(Retrofit retrofit) {
        return new Services(retrofit.create(EPGApi.class));
    }
}
