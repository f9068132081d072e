/*
 * Loads the news document from a URI built by TourUtils and publishes the parsed Articles through
 * LiveData. fetchNews enqueues an asynchronous Retrofit call on a ServiceFactory service. Its
 * callbacks post into the LiveData, so observers receive results on the main thread.
 */
package se.draverex.historylib.repositories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model2.Articles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.net.URI;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.rest.ServiceFactory;
import se.draverex.historylib.rest.UrlFileApi;
import se.draverex.historylib.util.TourUtils;

/**
 * Repository for all news, reads from the news endpoint.
 */
public class NewsRepository {

    private final UrlFileApi serviceApi;
    private final MutableLiveData<Articles> newsResponseLiveData = new MutableLiveData<>();

    public NewsRepository() {
        this.serviceApi = ServiceFactory.createService(UrlFileApi.class);
    }

    public LiveData<Articles> getNewsResponseLiveData() {
        return newsResponseLiveData;
    }

    /** Get LiveData from server. */
    public void fetchNews() {
        URI fileUri = TourUtils.getNewsUri(HistoryApplication.getInstance());
        // getFile takes its target through @Url, so an absolute URI replaces the factory's base
        // URL for this call.
        serviceApi.getFile(fileUri)
                .enqueue(new Callback<Articles>() {
                    @Override
                    public void onResponse(Call<Articles> call, Response<Articles> response) {
                        // A response without a body, such as a non-2xx reply, leaves the previous
                        // value untouched and notifies no one.
                        if (response.body() != null) {
                            newsResponseLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Articles> call, Throwable t) {
                        // A network or parsing failure posts null, so observers must treat null as
                        // a failed fetch.
                        newsResponseLiveData.postValue(null);
                    }
                });
    }
}
