/*
 * Shows the home screen's category, popular-guide and news lists, and lets a swipe refresh
 * download the application's tours from the HMS API. Injected view models feed the lists through
 * LiveData observers. onRefresh calls fetchTours, whose Retrofit callback is this fragment.
 * onResponse stores the returned data in TourDatabaseHandler and sends each image download through
 * a fixed pool of three threads, with each one finishing in an ImageDownloadCallback. The swipe
 * layout is nulled in onDestroyView and the pool is shut down in onDestroy, so late callbacks
 * check the layout before using it.
 */
package se.draverex.historylib.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.Articles;
import app.model2.Category;
import app.model2.HomeData;
import app.model2.Tour;
import app.binding.HomeLayoutFragmentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.adapters.ArticleAdapter;
import se.draverex.historylib.adapters.CategoryListAdapter;
import se.draverex.historylib.adapters.PopularGuideAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.rest.AmazonFileApi;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.CdnServiceFactory;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.CategoriesViewModel;
import se.draverex.historylib.viewmodels.NewsViewModel;
import se.draverex.historylib.viewmodels.TourListViewModel;

/**
 * The HomeFragment displays
 * the featured(Categories) and the popular Guides
 * as well as the newest news
 */

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Callback {

    @Override
    public void onFailure(Call call, Throwable t) {
        // On a network failure it only logs and stops the spinner if the view still exists;
        // nothing is stored.
        Log.e(TAG, "Failed to refresh tours " + t.getLocalizedMessage());
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d(TAG, "onResponse isSuccessful:" + response.isSuccessful());
        if (response.isSuccessful()) {
            // Tours are stored before any image download is queued, so the database holds the
            // response even if later image downloads fail.
            TourDatabaseHandler.getInstance().storeTours((HomeData) response.body());
            HomeData homeData = (HomeData) response.body();
            // On success the body must be non-null and hold both a tour list and a category list,
            // since all three are used without null checks.
            List<Tour> tourList = (List<Tour>) homeData.getTours();

            // Save guide list images  locally
            for (Tour tour : tourList) {

                // Tours whose guide image AWS id is null or empty are skipped, so no file is
                // requested for them.
                if (tour.getGuideImageAwsId() != null && !tour.getGuideImageAwsId().isEmpty()) {
                    // Example: tour id 42 gives <data directory>/42/list_image.jpg. Each tour gets
                    // its own folder with a fixed file name.
                    String fileName = String.valueOf(HistoryApplication.getDataDirectory()) + File.separator
                            + tour.getHmsTourId() + File.separator + "list_image.jpg";
                    downloadImageAsync(tour.getGuideImageAwsId(), fileName);
                }

            }

            // Save category images locally
            List<Category> categoryList = (List<Category>) homeData.getCategories();

            for (Category category : categoryList) {
                Log.d(TAG, "received category " + category.getCategoryImageId());

                // Categories without an image AWS id, null or empty, are skipped as well.
                if (category.getCategoryImageAwsId() != null &&
                        !category.getCategoryImageAwsId().isEmpty()) {

                    // All category images share one categoryImages folder and are named by
                    // category image id, for example <data directory>/categoryImages/7. The AWS id
                    // only selects what to download.
                    String fileName = String.valueOf(HistoryApplication.getDataDirectory())
                            + File.separator + "categoryImages" + File.separator
                            + category.getCategoryImageId();
                    downloadImageAsync(category.getCategoryImageAwsId(), fileName);
                }
            }

        } else {
            Log.e(TAG, "Failed to fetch tours from HMS api ");
        }
        // the view may already be destroyed when the response arrives
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((HistoryApplication) context.getApplicationContext()).hmsAppComponent.inject(this);

        // The view models exist only after the injection above, so observing must follow it. These
        // observers are bound to the fragment's lifecycle, not the view's.
        categoriesViewModel.getCategories().observe(this, categories -> onCategoriesUpdated((List) categories));
        tourListViewModel.getPopularTours().observe(this, popularGuides -> onPopularGuidesUpdated((List) popularGuides));

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The binding stays local. The views needed later are copied into fields that the setup
        // methods, observers and callbacks use.
        HomeLayoutFragmentBinding binding = HomeLayoutFragmentBinding.inflate(inflater, container, false);
        categoriesRecyclerList = binding.categoriesRecyclerList;
        popularGuidesRecyclerList = binding.popularGuidesRecyclerList;
        newsRecyclerList = binding.newsRecyclerList;
        swipeRefreshLayout = binding.swiperefresh;
        swipeRefreshLayout.setOnRefreshListener(this);

        // Each setup method reads the RecyclerView fields assigned above, and all three take their
        // divider context from popularGuidesRecyclerList, so the field assignments must come
        // first.
        setupCategoriesList();
        setupPopularGuidesList();
        setupNewsList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the spinner and drops the reference, so network callbacks that arrive later see
        // null and leave the destroyed view alone.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout = null;
    }

    @Override
    public void onDestroy() {
        // Shutting the pool down lets tasks already submitted finish. After that,
        // downloadImageAsync enqueues new downloads directly on the calling thread.
        super.onDestroy();
        ((ExecutorService) imageLoader).shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observers are registered again on every resume, and news is requested again each time.
        // News is observed only here, not in onAttach.
        categoriesViewModel.getCategories().observe(this, categories -> onCategoriesUpdated((List) categories));
        tourListViewModel.getPopularTours().observe(this, popularGuides -> onPopularGuidesUpdated((List) popularGuides));
        newsViewModel.getNewsResponse().observe(this, news -> onNewsUpdated((Articles) news));
        newsViewModel.refreshNews();
    }

    @Override
    public void onRefresh() {
        Log.d(TAG, "onRefresh");
        // The spinner stays visible until onResponse or onFailure clears it.
        swipeRefreshLayout.setRefreshing(true);
        fetchTours();
    }

    private void setupPopularGuidesList() {
        popularGuidesAdapter = new PopularGuideAdapter(getContext());
        popularGuidesRecyclerList.setAdapter(popularGuidesAdapter);
        // divider after each item
        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(popularGuidesRecyclerList.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                DrawableResources.divider));
        popularGuidesRecyclerList.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Replaces the adapter's guides and redraws the whole list.
     */
    private void onPopularGuidesUpdated(List popularGuides) {
        popularGuidesAdapter.setPopularGuides(popularGuides);
        popularGuidesAdapter.notifyDataSetChanged();
    }

    private void setupCategoriesList() {

        // Copies whatever the categories LiveData holds at this moment, possibly null, into the
        // field. The adapter itself is filled later by onCategoriesUpdated.
        categories = (List) categoriesViewModel.getCategories().getValue();
        categoriesAdapter = new CategoryListAdapter(getContext());
        categoriesRecyclerList.setAdapter(categoriesAdapter);
        // divider after each item
        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(popularGuidesRecyclerList.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                DrawableResources.divider));
        categoriesRecyclerList.addItemDecoration(dividerItemDecoration);
    }

    private void onCategoriesUpdated(List<app.model.Category> categories) {
        Log.d(TAG, "categories updates, count = " + categories.size());
        // Categories go to both adapters, so the popular-guides adapter has them too, and both
        // lists are redrawn.
        popularGuidesAdapter.setCategories(categories);
        categoriesAdapter.setCategoryList(categories);
        categoriesAdapter.notifyDataSetChanged();
        popularGuidesAdapter.notifyDataSetChanged();
    }

    private void setupNewsList() {
        newsAdapter = new ArticleAdapter(getContext());
        newsRecyclerList.setAdapter(newsAdapter);
        // divider after each item
        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(popularGuidesRecyclerList.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                DrawableResources.divider));
        newsRecyclerList.addItemDecoration(dividerItemDecoration);
    }

    private void onNewsUpdated(Articles news) {
        // A null value from the news LiveData is ignored.
        if (news == null) {
            return;
        }

        // A non-null Articles must carry a non-null article list for this log line to work.
        Log.d(TAG, "newsUpdated: nbr of news fetched " + news.getArticles().size());
        newsAdapter.setArticles(news);
        newsAdapter.notifyDataSetChanged();
    }

    private void fetchTours() {
        HistoryApi service = HmsServiceFactory.createService(HistoryApi.class);
        Log.d(TAG, "application id " + HmsServiceFactory.applicationId);
        boolean testMode = TourUtils.isTestMode();
        // The test-mode flag is sent with the request. enqueue runs the call asynchronously and
        // reports to onResponse or onFailure on this fragment.
        Call<HomeData> call = service.getApplication(HmsServiceFactory.applicationId, testMode);
        call.enqueue(this);
    }

    private void downloadImageAsync(String url, String filePath) {
        // A shut-down pool would reject execute, so after onDestroy the download is enqueued on
        // the calling thread instead.
        if (((ExecutorService) imageLoader).isShutdown()) {
            enqueueImageDownload(url, filePath);
            return;
        }
        // The pool task only enqueues the Retrofit call. The transfer runs on Retrofit's own
        // threads and ends in ImageDownloadCallback.
        imageLoader.execute(() -> enqueueImageDownload(url, filePath));
    }

    private void enqueueImageDownload(String url, String filePath) {
        final Call<ResponseBody> awsFileCall = hmsCdnApi.getAmazonFile(url);
        // A new callback per file carries the target path, because the response does not say where
        // to save the image.
        ImageDownloadCallback callback = new ImageDownloadCallback(this, filePath);
        awsFileCall.enqueue(callback);
    }

    /**
     * One CDN service is created per fragment instance and reused for every image request.
     */
    private final AmazonFileApi hmsCdnApi = CdnServiceFactory.createService(AmazonFileApi.class);
    /* Downloads images in parallel, up to 3 at a time */
    Executor imageLoader = Executors.newFixedThreadPool(3);

    private CategoryListAdapter categoriesAdapter;
    private PopularGuideAdapter popularGuidesAdapter;
    private ArticleAdapter newsAdapter;
    private RecyclerView categoriesRecyclerList;
    private RecyclerView popularGuidesRecyclerList;
    private RecyclerView newsRecyclerList;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set from the LiveData's current value in setupCategoriesList. The adapters get their
     * categories through onCategoriesUpdated instead.
     */
    List<app.model.Category> categories = new ArrayList<>();
    /**
     * Public so the hmsAppComponent injection in onAttach can set them. They are null before that.
     */
    public CategoriesViewModel categoriesViewModel;
    public TourListViewModel tourListViewModel;
    public NewsViewModel newsViewModel;
    /**
     * Log tag, also used by ImageDownloadCallback.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
}
