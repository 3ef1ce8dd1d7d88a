/*
 * Builds one Retrofit client for UrlString.baseUrl on first use and hands out its single
 * UrlMethods proxy; the RxJava adapter lets interface methods return Observables, and Gson
 * converts request and response bodies.
 */
package sany.com.kangclaile.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The UrlMethods that Retrofit makes on UrlString.baseUrl, shared by every screen.
 */
public class HttpMethods {

    private static UrlMethods urlMethods;

    /**
     * synchronized so that two threads calling first cannot build two proxies; every later call
     * returns the cached one.
     */
    public static synchronized UrlMethods getInstance() {
        if (urlMethods == null) {
            urlMethods = new Retrofit.Builder()
                    .baseUrl(UrlString.baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(UrlMethods.class);
        }
        return urlMethods;
    }
}
