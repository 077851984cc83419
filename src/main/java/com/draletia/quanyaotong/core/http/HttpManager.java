/*
 * Lazily builds and caches two Retrofit instances that share build's Gson converter and RxJava2
 * call adapter. Both getters are synchronized, so concurrent first calls still create only one
 * instance of each. The API client uses a 15s connect timeout and 30s read and write timeouts. The
 * download client allows 60s reads and sets no write timeout, so OkHttp's default applies.
 */
package com.draletia.quanyaotong.core.http;

import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.http.interceptor.ParamInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two Retrofit instances of the app, both on UrlConst.baseUrl(). API calls go through
 * ParamInterceptor, which adds the common parameters and headers; downloads don't.
 */
public class HttpManager {

    private static Retrofit retrofit;
    private static Retrofit downloadRetrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Read only once here; later changes to the setting are handled per request by
            // BaseUrlInterceptor.
            String baseUrl = UrlConst.baseUrl();
            // BaseUrlInterceptor is added first, so ParamInterceptor already sees the rewritten
            // URL.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor(baseUrl))
                    .addInterceptor(new ParamInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = build(baseUrl, client);
        }
        return retrofit;
    }

    public static synchronized Retrofit getDownloadRetrofit() {
        if (downloadRetrofit == null) {
            String baseUrl = UrlConst.baseUrl();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor(baseUrl))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            downloadRetrofit = build(baseUrl, client);
        }
        return downloadRetrofit;
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Services are created once, on the base URL of that moment. This sends their requests to
     * the base URL set now, should the setting have changed since.
     */
    private static class BaseUrlInterceptor implements Interceptor {
        /**
         * The base URL the Retrofit instance was built with; it is compared with the current
         * setting on every request.
         */
        private final String builtBaseUrl;

        BaseUrlInterceptor(String builtBaseUrl) {
            this.builtBaseUrl = builtBaseUrl;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String baseUrl = UrlConst.baseUrl();
            // Rewrites only when the setting has changed and the URL lies under the old base. For
            // example, with a built base "A/" and a current base "B/", "A/user/info" becomes
            // "B/user/info". Other URLs pass through unchanged.
            if (!baseUrl.equals(builtBaseUrl) && url.startsWith(builtBaseUrl)) {
                request = request.newBuilder().url(baseUrl + url.substring(builtBaseUrl.length())).build();
            }
            return chain.proceed(request);
        }
    }
}
