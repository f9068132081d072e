/*
 * Retrofit declarations for the backend: client events, device registration and deletion, remote
 * triggers, application and tour data, and sync requests. Every path except deleteDevice's is
 * relative and resolves against the Retrofit instance's base URL. Request bodies are serialized
 * and responses parsed by the configured converter. Most methods ask for plain JSON.
 * getApplication asks for a versioned vendor media type.
 */
package se.draverex.historylib.rest;

import retrofit2.Call;

import app.model2.EmptyModel;
import app.model2.HomeData;
import app.model2.Status;
import app.model2.SyncInfo;
import app.model2.TourDetails;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import se.draverex.historylib.rest.request.Device;
import se.draverex.historylib.rest.request.DeviceDeletion;
import se.draverex.historylib.rest.request.EventRequest;
import se.draverex.historylib.rest.request.RemoteRequest;

/**
 * Backend services for devices, client events, remote triggers,
 * applications, tours and sync requests.
 */
public interface HistoryApi {

    @Headers("Accept: application/json")
    @PUT("clientEvent")
    Call<Object> sendClientEvent(@Body EventRequest eventRequest);

    @Headers("Accept: application/json")
    @POST("devices")
    Call<Status> registerDevice(@Body Device deviceRegistration);

    @HTTP(method = "DELETE", path = "/api/devices", hasBody = true)
    @Headers("Accept: application/json")
    Call<Status> deleteDevice(@Body DeviceDeletion devices);

    @Headers("Accept: application/json")
    @POST("triggerRemote")
    Call<EmptyModel> triggerRemote(@Body RemoteRequest remoteRequest);

    /**
     * The test flag is sent as a query parameter, for example ?test=true.
     */
    @GET("apps/{applicationId}")
    @Headers("Accept: application/vnd.tourguide.v2+json")
    Call<HomeData> getApplication(@Path("applicationId") String applicationId, @Query("test") boolean test);

    @GET("tour/{tourId}")
    @Headers("Accept: application/json")
    Call<TourDetails> getTour(@Path("tourId") String tourId, @Query("test") boolean test);

    @GET("hisync/syncRequest")
    @Headers("Accept: application/json")
    Call<SyncInfo> getHisyncRequest(@Query("hmsAppId") String applicationId, @Query("woId") String workOrderId);
}
