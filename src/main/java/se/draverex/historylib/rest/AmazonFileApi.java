/*
 * Retrofit interface that downloads a file named by an id appended to the base URL. @Streaming
 * lets the body be read incrementally instead of buffered.
 */
package se.draverex.historylib.rest;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Services that handle File download
 */
public interface AmazonFileApi {

    @GET("{amazonFileId}")
    @Streaming
    Call<ResponseBody> getAmazonFile(@Path("amazonFileId") String amazonFileId);
}
