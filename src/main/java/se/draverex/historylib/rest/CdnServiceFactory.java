/*
 * Builds Retrofit services for the CDN. A static initializer reads the CDN base URL from the
 * application's manifest meta-data and prepares a shared Retrofit builder with a Gson converter.
 * Each createService call then sets logging, timeouts and a dispatcher on the shared static OkHttp
 * builder, builds a client, attaches it to the Retrofit builder and creates the interface.
 * HistoryApplication.getInstance() must return a context when this class first loads.
 */
package se.draverex.historylib.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import se.draverex.historylib.HistoryApplication;

/**
 * Defines basic communication settings with CDN. Retrofit is used to make all server communication.
 * Uses ApplicationInfo props for CDN base url.
 */
public class CdnServiceFactory {

    /**
     * Replaced in the static block by the "se.history.cdn.url" meta-data value.
     */
    private static String apiBaseUrl = "";

    /**
     * Static and shared by every createService call, so settings made on it carry into later
     * clients.
     */
    private static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    private static final Retrofit.Builder builder;

    private static Gson gson;

    static {
        ApplicationInfo app = null;
        Context c = HistoryApplication.getInstance();
        try {
            // GET_META_DATA is required, because without it ApplicationInfo.metaData is not filled
            // in.
            app = c.getPackageManager().getApplicationInfo(
                    c.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle bundle = app.metaData;
        apiBaseUrl = bundle.getString("se.history.cdn.url");

        // Date fields in JSON are read and written with this pattern.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        builder =
                new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        Dispatcher dispatcher = new Dispatcher();
        // At most four requests run at once on this client. Further calls wait in the dispatcher's
        // queue.
        dispatcher.setMaxRequests(4);
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // add logging as last interceptor
        httpClientBuilder.addInterceptor(logging);
        TimeUnit seconds = TimeUnit.SECONDS;
        // Each call gets 20 seconds to connect, then up to 15 seconds between reads.
        httpClientBuilder.readTimeout(15, seconds);
        httpClientBuilder.connectTimeout(20, seconds);
        httpClientBuilder.dispatcher(dispatcher);

        OkHttpClient httpClient = httpClientBuilder.build();

        // client() changes the shared Retrofit builder, so the latest client is attached before
        // build.
        Retrofit retrofit = builder.client(httpClient).build();

        return retrofit.create(serviceClass);
    }
}
