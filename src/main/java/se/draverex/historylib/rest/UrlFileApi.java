/*
 * Retrofit interface that GETs JSON from a full URI given on each call and parses it into
 * Articles. An empty @GET is needed for @Url.
 */
package se.draverex.historylib.rest;

import retrofit2.Call;

import app.model2.Articles;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import java.net.URI;

/**
 * Services that handle File download
 */
public interface UrlFileApi {

    @Headers("Accept: application/json")
    @GET()
    Call<Articles> getFile(@Url URI url);
}
