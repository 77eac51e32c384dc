/*
 * Builds Retrofit service proxies over an OkHttp client with 30-second connect and read timeouts,
 * retry on connection failure and request/response body logging. Each call reads
 * AppConfigInitializer.baseUrl at that moment, so loadHost or setHost must run before a service is
 * built for the chosen host to apply. getInstance just delegates to create, and
 * createSslSocketFactory separately builds a TLS socket factory from the platform's default trust
 * store.
 */
package com.dalrorel.dsports.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class ApiClient {

    /**
     * A new OkHttpClient and Retrofit are built on every call, so a service created earlier keeps
     * whatever base URL was current when it was made.
     */
    public static <T> T create(Class<T> service) {
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
        httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);
        httpClient.addInterceptor(httpLogger);
        Retrofit factory = new Retrofit.Builder()
                .baseUrl(AppConfigInitializer.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return factory.create(service);
    }

    public static <T> T getInstance(Class<T> service) {
        return create(service);
    }


    public static SSLSocketFactory createSslSocketFactory() throws Exception {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory fall back to the system's default trusted
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, new SecureRandom());
        return sslContext.getSocketFactory();
    }
}
