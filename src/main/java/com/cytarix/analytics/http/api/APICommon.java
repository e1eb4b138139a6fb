package com.cytarix.analytics.http.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HttpRequest作成用.
 * Every base URL the module sends to passes through getHttpRequest.
 */
public class APICommon {

    /**
     * Callbacks run on the main thread, as Retrofit does on a device. The request classes rely on
     * it: their retries create a Handler on the calling thread.
     */
    private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /**
     * The app's setting that points every host at one server (system property kcp.server, e.g.
     * "http://127.0.0.1:8080"); unset by default. When set, scheme, host and port of the base URL
     * are replaced and its path is kept.
     */
    static String toServer(String url) {
        String server = System.getProperty("kcp.server");
        HttpUrl parsed = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || parsed == null) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * HttpRequestの作成
     * @param baseUrl base url (must end with '/')
     * @return HttpRequest
     */
    public static HttpRequest getHttpRequest(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);  // NONE, BASIC, HEADERS, BODY

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(toServer(baseUrl))
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD_EXECUTOR)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(HttpRequest.class);
    }
}
