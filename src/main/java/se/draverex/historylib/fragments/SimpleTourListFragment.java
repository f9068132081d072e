/*
 * Shows tours in a flexbox-laid-out RecyclerView fed by TourListViewModel. On pull-to-refresh it
 * fetches the app's data from the API, stores it through TourDatabaseHandler and queues image
 * downloads for tour list images and category images. The fragment is itself the Retrofit callback
 * for that fetch, while each image uses its own ImageDownloadCallback. The list on screen changes
 * only through the observer on getTours, never directly from onResponse. Image requests are
 * started from a three-thread pool that is shut down in onDestroy; after that, they are started on
 * the calling thread.
 */
package se.draverex.historylib.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.binding.SimpleTourListFragmentBinding;
import app.model.Tour;
import app.model2.Category;
import app.model2.HomeData;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.adapters.GuideListAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.rest.AmazonFileApi;
import se.draverex.historylib.rest.CdnServiceFactory;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.TourListViewModel;

public class SimpleTourListFragment extends Fragment implements Callback {
    public static final String TAG = SimpleTourListFragment.class.getSimpleName();

    /**
     * Each task only enqueues a Retrofit call, which runs asynchronously, so the three threads
     * just start requests.
     */
    private final Executor imageLoader = Executors.newFixedThreadPool(3);
    private final AmazonFileApi hmsCdnApi = CdnServiceFactory.createService(AmazonFileApi.class);

    private GuideListAdapter adapter;

    /**
     * Set by SimpleTourListFragmentInjector, and observed in onCreateView.
     */
    public TourListViewModel tourListViewModel;

    private SimpleTourListFragmentBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Once onDestroy has shut the pool down, execute would be rejected, so the request is started
     * directly instead.
     */
    private void queueImageDownload(String amazonFileId, String path) {
        if (((ExecutorService) imageLoader).isShutdown()) {
            downloadImage(amazonFileId, path);
            return;
        }
        imageLoader.execute(() -> downloadImage(amazonFileId, path));
    }

    private void downloadImage(String amazonFileId, String path) {
        Call call = this.hmsCdnApi.getAmazonFile(amazonFileId);
        call.enqueue(new ImageDownloadCallback(this, path));
    }

    /**
     * The test-mode flag is sent as the beta-content parameter of the request, and the response
     * arrives in onResponse or onFailure below.
     */
    private void loadTours() {
        HistoryApi hmsApi = HmsServiceFactory.createService(HistoryApi.class);
        Log.d(TAG, "application id " + HmsServiceFactory.applicationId);
        boolean betaContent = TourUtils.isTestMode();
        Call call = hmsApi.getApplication(HmsServiceFactory.applicationId, betaContent);

        call.enqueue(this);
    }

    /**
     * Keeps one tour per hmsTourId, chosen by device language, and sorts the result by title. For
     * example, tours A-en, A-sv and B-en form two groups, giving two entries. A null hmsTourId or
     * a null title would throw a NullPointerException in the grouping or sorting.
     */
    private void updateTourList(List<Tour> list) {
        Log.d(TAG, "refreshTourList: updates with " + list.size() + " items");
        // group tours by hmsId
        Map<String, List<Tour>> groupedTours = list.stream().collect(Collectors.groupingBy(Tour::getHmsTourId));
        ArrayList<Tour> tours = new ArrayList<>();
        for (Map.Entry<String, List<Tour>> entry : groupedTours.entrySet()) {
            //get tour for language
            Tour tour = TourUtils.getTourForDeviceLanguage(entry.getValue());
            tours.add(tour);
        }
        //sort tours by title
        List<Tour> allTours = tours
                .stream()
                .sorted(Comparator.comparing(Tour::getTitle))
                .collect(Collectors.toList());

        adapter.setAllGuides(allTours);
        // Redraws the whole list, because the adapter gets a new list and no per-item changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(Call value, Response response) {
        Log.d(TAG, "onResponse isSuccessful:" + response.isSuccessful());

        if (response.isSuccessful()) {
            // The data is stored before any image is queued.
            TourDatabaseHandler.getInstance().storeTours((HomeData) response.body());
            HomeData apiResponse = (HomeData) response.body();
            for (app.model2.Tour tour : apiResponse.getTours()) {
                // Tours without an image id are skipped. The list image is saved as list_image.jpg
                // in a folder named after the tour's hmsTourId, inside the data directory.
                if (tour.getGuideImageAwsId() != null && !tour.getGuideImageAwsId().isEmpty()) {
                    String path = HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg";
                    queueImageDownload(tour.getGuideImageAwsId(), path);
                }
            }
            for (Category category : apiResponse.getCategories()) {
                Log.d(TAG, "received category " + category.getCategoryImageId());
                if (category.getCategoryImageAwsId() != null && !category.getCategoryImageAwsId().isEmpty()) {
                    // Downloaded by the AWS id but saved under categoryImages, with the category
                    // image id as the file name.
                    String path = HistoryApplication.getDataDirectory() + File.separator + "categoryImages" + File.separator + category.getCategoryImageId();
                    queueImageDownload(category.getCategoryImageAwsId(), path);
                }
            }
        }
        else
        {
            Log.e(TAG, "Failed to fetch tours from HMS api ");
       }

        // Null when the view was destroyed before the response arrived. The refresh spinner is
        // stopped here whether the fetch succeeded or not.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(Call value, Throwable t) {
        Log.e(TAG, "Failed to refresh tours " + t.getLocalizedMessage());
        if (swipeRefreshLayout != null)
        {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Runs before onCreateView, which needs tourListViewModel to be set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HistoryApplication) context.getApplicationContext()).hmsAppComponent.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SimpleTourListFragmentBinding.inflate(inflater);

        // Registered before the adapter exists; LiveData delivers values only once the view
        // lifecycle has started, which is after onCreateView has set the adapter.
        tourListViewModel.getTours().observe(getViewLifecycleOwner(), list -> updateTourList(list));

        adapter = new GuideListAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        // Lays items out in centred rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.CENTER);
        manager.setAlignItems(AlignItems.CENTER);
        binding.recyclerView.setLayoutManager(manager);

        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(ColorResources.primaryColor);
        // The only place where loadTours is called, so tours are fetched only when the user pulls
        // to refresh.
        swipeRefreshLayout.setOnRefreshListener(() -> loadTours());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Nulled so that late responses skip stopping the refresh spinner.
        swipeRefreshLayout = null;
    }

    @Override
    public void onDestroy() {
        // Tasks already queued still run, and queueImageDownload then falls back to direct calls.
        super.onDestroy();
        ((ExecutorService) imageLoader).shutdown();
    }
}
