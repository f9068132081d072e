/*
 * Exposes the repository's articles LiveData and a refresh call. refreshNews returns nothing, so
 * callers see new articles only through the LiveData from getNewsResponse.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model2.Articles;
import se.draverex.historylib.repositories.NewsRepository;

/**
 * News articles from the news endpoint; refreshNews fetches them again.
 */
public class NewsViewModel extends ViewModel {
    private final NewsRepository newsRepository;

    public NewsViewModel(NewsRepository newsRepository) {
        this.newsRepository = newsRepository;
    }

    public LiveData<Articles> getNewsResponse() {
        return newsRepository.getNewsResponseLiveData();
    }

    public void refreshNews() {
        newsRepository.fetchNews();
    }
}
