/*
 * Builds Retrofit services for the backend server, adding HTTP Basic authentication. A static
 * initializer reads the application id and server base URL from manifest meta-data and prepares a
 * shared Retrofit builder with a Gson converter. Each createService call then builds a fresh
 * OkHttpClient. That client has an interceptor that puts an Authorization header on every request,
 * plus read and connect timeouts. The client is attached to the shared builder, which then creates
 * the requested interface. HistoryApplication.getInstance() must return a context when the class
 * first loads.
 */
package se.draverex.historylib.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.services.HmsForegroundService;

/**
 * Handles all rest communication with backend.
 */
public class HmsServiceFactory {

    /**
     * Joined with the password, as "username:password", into the Basic credential.
     */
    private static final String username = "YOUR_USERNAME";
    private static final String password = "YOUR_PASSWORD";
    /**
     * Log lines from here appear under HmsForegroundService's simple name.
     */
    public static final String TAG = HmsForegroundService.class.getSimpleName();
    public static String apiBaseUrl = "";
    /**
     * Public and filled from "se.history.application.id" during class initialization, so other
     * classes can read it afterwards.
     */
    public static String applicationId = "";
    private static final Gson gson;
    private static Retrofit.Builder builder;

    static {
        ApplicationInfo app = null;
        Context c = HistoryApplication.getInstance();
        try {
            app = c.getPackageManager().getApplicationInfo(
                    c.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // metaData holds the meta-data entries of the manifest's application element.
        Bundle bundle = app.metaData;
        applicationId = bundle.getString("se.history.application.id");
        apiBaseUrl = bundle.getString("se.history.server.url");
        Log.d(TAG, "application base url " + apiBaseUrl);
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // One builder is shared, and createService swaps in a new client before each build.
        builder =
                new Retrofit.Builder()
                        .baseUrl(apiBaseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Each call builds a new OkHttpClient.
     */
    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // NO_WRAP keeps the header value on one line. For example, credentials "a:b" become "Basic
        // YTpi".
        String authToken = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
        httpClientBuilder.addInterceptor(
                new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // newBuilder copies the request. header() replaces any existing
                        // Authorization value instead of adding a second one.
                        Request original = chain.request();

                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Authorization", authToken)
                                .method(original.method(), original.body());

                        Request request = requestBuilder.build();
                        // The rewritten request goes to the next interceptor or the network.
                        return chain.proceed(request);
                    }
                }
        );

        TimeUnit seconds = TimeUnit.SECONDS;
        httpClientBuilder.readTimeout(15, seconds);
        httpClientBuilder.connectTimeout(20, seconds);

        OkHttpClient httpClient = httpClientBuilder.build();

        Retrofit retrofit = builder.client(httpClient).build();

        return retrofit.create(serviceClass);
    }
}
