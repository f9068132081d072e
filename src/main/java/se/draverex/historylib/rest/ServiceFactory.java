/*
 * Builds Retrofit services against a base URL fixed in code. The OkHttp builder and the Retrofit
 * builder with its Gson converter are static and shared. Each createService call adds a logging
 * interceptor and timeouts to the shared OkHttp builder, builds a client, attaches it to the
 * Retrofit builder and creates the interface. Interfaces such as UrlFileApi can still reach other
 * hosts through @Url.
 */
package se.draverex.historylib.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Defines basic communication settings with server. Retrofit is used to make all server communication.
 */
public class ServiceFactory {

    public static final String apiBaseUrl = "https://services.tourguide.example";

    private static final OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder();

    private static Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    private static final Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson));

    public static <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines with status, size and timing, but no headers
        // or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // add logging as last interceptor
        httpClient.addInterceptor(logging);
        TimeUnit seconds = TimeUnit.SECONDS;
        httpClient.readTimeout(15, seconds);
        httpClient.connectTimeout(20, seconds);

        // The local variable shadows the static builder, which is why the field is qualified with
        // the class name.
        OkHttpClient httpClient = ServiceFactory.httpClient.build();

        Retrofit retrofit = builder.client(httpClient).build();

        return retrofit.create(serviceClass);
    }
}
