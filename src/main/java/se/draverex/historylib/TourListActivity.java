/*
 * Shows the downloadable tours, filtered by the languages chosen in a settings drawer and sorted
 * by title. Tours arrive from TourListViewModel's LiveData into onToursUpdated, which keeps
 * allTours and copies matching ones into visibleTours for TourListAdapter. Pull-to-refresh, or a
 * "shouldRefresh" intent extra with network, calls the HMS API; onResponse only stores tours and
 * list images in the database and files, and the list changes when the view model emits. Row
 * actions start, cancel or fail-clean downloads, open downloaded tours or delete them. Language
 * switches change LanguageOption flags in place; closing the drawer saves them and re-filters.
 * Five quick logo taps toggle test mode.
 */
package se.draverex.historylib;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import busy.BusyNotifier;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.model.Tour;
import app.model2.HomeData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.services.DownloadTourService;
import se.draverex.historylib.tourlist.TourListAdapter;
import se.draverex.historylib.util.BusyState;
import se.draverex.historylib.util.LanguageOption;
import se.draverex.historylib.util.TourFileManager;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.TourListViewModel;

import state.DownloadState;

public class TourListActivity extends AppCompatActivity implements Callback, DrawerLayout.DrawerListener, TourListAdapter.OnTourActionListener {
    protected static final long DOUBLE_CLICK_MAX_DELAY = 500;
    private static final String TAG = TourListActivity.class.getSimpleName();
    /**
     * Number of taps, inside 2500 ms, needed to toggle test mode.
     */
    private static final int MAX_TAP_COUNT = 5;
    /**
     * Replaced on every tour update; the language adapter gets each new list through
     * updateLanguages.
     */
    private List<LanguageOption> mLanguageList = new ArrayList<>();
    /**
     * Every tour last received, kept so the drawer can re-filter without a new fetch.
     */
    private List<Tour> allTours = new ArrayList<>();
    /**
     * The filtered subset shown by the tour adapter.
     */
    private List<Tour> visibleTours = new ArrayList<>();
    private TourListAdapter mTourListAdapter;
    private LanguageListAdapter mLanguageListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DrawerLayout mSettingsDrawerLayout;
    /**
     * Start time of the current tap sequence, or the time of the last fifth tap.
     */
    private long thisTime = 0;
    private long prevTime = 0;
    /**
     * Taps counted in the current sequence, 0 to 4.
     */
    private int tapCount = 0;

    /**
     * Hands the service the tour's HMS id, local id and language, plus the adapter's result
     * receiver under the extra "Receiver".
     */
    private void startDownload(final int position) {
        Log.d(TAG, "download");
        Tour tour = mTourListAdapter.getTour(position);
        Intent downloadIntent = new Intent(this, DownloadTourService.class);
        downloadIntent.setAction("DOWNLOAD_FILE_INTENT_ACTION");
        downloadIntent.putExtra("EXTRA_PARAMETER_TARGET_HMS_TOUR_ID", tour.getHmsTourId());
        downloadIntent.putExtra("EXTRA_PARAMETER_TARGET_TOUR", tour.getId());
        downloadIntent.putExtra("EXTRA_PARAMETER_TARGET_LANGUAGE", tour.getLanguage());
        downloadIntent.putExtra("Receiver", mTourListAdapter.getDownloadTourResultReceiver());
        startService(downloadIntent);
    }

    private void showRefreshIndicator() {
        // Called through post in onCreate, so the spinner is set only after the layout is
        // attached.
        swipeRefreshLayout.setRefreshing(true);
    }

    private void openSettingsDrawer(View v) {
        mSettingsDrawerLayout.openDrawer(Gravity.START);
    }

    private void openPrivacyPolicy(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.tourguide.example/privacy-policy/"));
        startActivity(i);
    }

    private void openWebsite(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.tourguide.example"));
        startActivity(i);
    }

    /**
     * Rebuilds the language list and the visible tours from a new tour list; null empties both. If
     * no language comes back selected from getLanguageItems, all are selected and saved. Example:
     * tours in "en" and "sv" with nothing selected saves {"en","sv"} and shows every tour; with
     * only "sv" selected, just the Swedish tours show.
     */
    private void onToursUpdated(List<Tour> tours) {
        Log.d(TAG, "Tours updated" + tours);
        if (tours != null) {
            allTours = tours;
            mLanguageList = new ArrayList<>(TourUtils.getLanguageItems(tours));
            visibleTours.clear();
            // Figure out what languages are relevant.
            // If none are selected, select all languages
            boolean hasSelectedLanguages = false;
            for (LanguageOption lang : mLanguageList) {
                if (lang.isSelected()) {
                    hasSelectedLanguages = true;
                    break;
                }
            }
            if (!hasSelectedLanguages) {
                // Select all languages. Nothing selected until now.
                Set<String> languageCodes = new HashSet<>();
                for (LanguageOption lang : mLanguageList) {
                    languageCodes.add(lang.getLangCode());
                }
                // Saved before the flags are set, so the stored selection matches the all-selected
                // state shown next.
                TourUtils.saveLanguages(languageCodes);

                for (LanguageOption lang : mLanguageList) {
                    lang.setSelected(true);
                }
            }
            List<String> languageCodes = new ArrayList<>();
            for (LanguageOption lang : mLanguageList) {
                if (lang.isSelected()) {
                    languageCodes.add(lang.getLangCode());
                }
            }
            for (Tour tour : tours) {
                if (languageCodes.contains(tour.getLanguage())) {
                    visibleTours.add(tour);
                }
            }
        } else {
            allTours = new ArrayList<>();
            visibleTours = new ArrayList<>();

        }


        // Sorted by title into a new list, which is also what the adapter receives.
        visibleTours = visibleTours.stream().sorted(Comparator.comparing(Tour::getTitle)).collect(Collectors.toList());
        mTourListAdapter.setTours(visibleTours);
        mTourListAdapter.notifyDataSetChanged();
        // The language adapter reads its own list reference, so it must be given the new list
        // before notifying.
        mLanguageListAdapter.updateLanguages(mLanguageList);
        mLanguageListAdapter.notifyDataSetChanged();
    }

    private void refreshTours() {
        // The call is asynchronous; its result reaches onResponse or onFailure, and both clear the
        // spinner.
        HistoryApi hmsService = HmsServiceFactory.createService(HistoryApi.class);
        Log.d(TAG, "application id " + HmsServiceFactory.applicationId);
        // Test mode is sent with the request; the secret tap sequence toggles it.
        boolean inTestMode = TourUtils.isTestMode();
        hmsService.getApplication(HmsServiceFactory.applicationId, inTestMode).enqueue(this);
    }

    private void observeTours() {
        // The provider is scoped to this activity, so the same view model, and its data, survives
        // configuration changes.
        TourListViewModel tourListViewModel = new ViewModelProvider(this).get(TourListViewModel.class);
        // LiveData delivers only once the activity is started, so calling this before setupViews
        // in onCreate still finds the adapters created.
        tourListViewModel.getTours().observe(this, this::onToursUpdated);
    }

    private void setupViews() {
        mTourListAdapter = new TourListAdapter();
        mTourListAdapter.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(mTourListAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        Button redeemButton=findViewById(R.id.redeem_button);
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        redeemButton.setVisibility(View.INVISIBLE);

        mSettingsDrawerLayout = findViewById(R.id.settings_drawer_layout);
        ListView languageListView = findViewById(R.id.language_list);
        // Built on the list present at this moment; later lists arrive through updateLanguages.
        mLanguageListAdapter = new LanguageListAdapter(this, R.layout.language_list_item, mLanguageList);
        languageListView.setAdapter(mLanguageListAdapter);


    }

    /**
     * Clears the tour's saved per-tour state (visits, Wi-Fi prompt, camera, map mode, rewards,
     * floor, outro, quiz), then soft-deletes the tour and marks it NOT_DOWNLOADED.
     */
    private void deleteTour(final Tour tourToDelete) {
        TourUtils.clearDownloadedFlag(this, tourToDelete.getId());
        TourUtils.clearVisitedPlaces(getApplicationContext(), tourToDelete);
        TourUtils.clearWifiAsked(getApplicationContext(), tourToDelete);
        TourUtils.clearCameraPosition(getApplicationContext(), tourToDelete);
        TourUtils.clearMapMode(getApplicationContext(), tourToDelete);
        TourUtils.clearRewardedPlaces(this, tourToDelete);
        TourUtils.clearLastVisitedPlace(getApplicationContext(), tourToDelete);
        TourUtils.clearFloorForTour(getApplicationContext(), tourToDelete);
        TourUtils.clearOutroShown(getApplicationContext(), tourToDelete);
        TourUtils.clearQuizData(getApplicationContext(), tourToDelete);
        TourDatabaseHandler tourDatabaseHandler = TourDatabaseHandler.getInstance();

        tourDatabaseHandler.softDeleteTour(tourToDelete);
        tourDatabaseHandler.updateTourStatus(tourToDelete.getId(), DownloadState.NOT_DOWNLOADED);
    }

    /**
     * Registers taps and returns true if 5 taps on the logo within 2,5 secs have been received.
     *
     * @return true if secret menu should show
     */
    private Boolean registerSecretTap() {
        // Trace with taps at 0, 400, 800, 1200 and 1600 ms: the first stores thisTime 0, the next
        // three raise tapCount to 4, and the fifth compares 1600 to 0 and unlocks. A fifth tap
        // after 2500 ms, or a clock not moving forward, just resets the count.
        Boolean shouldUnlockSecretMenu = false;
        if (tapCount == 0) {
            thisTime = SystemClock.uptimeMillis();
            tapCount++;
        } else {
            if (tapCount < MAX_TAP_COUNT - 1) {
                tapCount++;
            } else {
                // prevTime takes the sequence start so the window spans first to fifth tap;
                // thisTime then holds the fifth tap's time.
                prevTime = thisTime;
                thisTime = SystemClock.uptimeMillis();

                if (thisTime > prevTime) {
                    long tappingLength = thisTime - prevTime;
                    if (tappingLength <= 2500) {
                        shouldUnlockSecretMenu = true;
                        tapCount = 0;
                    } else {
                        tapCount = 0;

                    }
                } else {
                    tapCount = 0;
                }
            }
        }
        return shouldUnlockSecretMenu;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d(TAG, "onResponse " + response.isSuccessful());
        if (response.isSuccessful()) {
            TourDatabaseHandler database = TourDatabaseHandler.getInstance();
            // The whole response is stored first; the loop below only handles list images.
            database.storeTours((HomeData) response.body());
            for (app.model2.Tour t : ((HomeData) response.body()).getTours()) {
                if (t.getGuideImage() != null) {
                    // For each tour with a guide image, old list images are removed before the new
                    // one is written as "list_image.<ext>", so a changed extension leaves no stale
                    // file.
                    TourFileManager.TourFileManagerFactory.create().deleteListImages(t.getHmsTourId());
                    TourFileManager.TourFileManagerFactory.create().deleteFilesWithPrefix(t.getHmsTourId(), "list_image");
                    TourFileManager.TourFileManagerFactory.create().writeBase64File(t.getGuideImage(), t.getHmsTourId(), "list_image." + t.getGuideImageExt());
                }
            }
        } else {
            Log.w(TAG, "Failed to fetch tours from HMS api");
        }
        // The view may not exist yet if the response arrives very early, hence the null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onLeftAction(int tourListPosition) {
        Log.d(TAG, "Delete button");
        // The left row action always deletes, whatever the tour's status.
        deleteTour(mTourListAdapter.getTour(tourListPosition));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network or parsing failure: only logged, and the spinner is stopped.
        Log.w(TAG, "failed " + t.getMessage());
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_QUIT tells a caller that started this screen for a result that the user backed
        // out.
        setResult(TourLauncher.RESULT_QUIT);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With this extra and network available, tours are fetched as the screen opens; otherwise
        // only the stored tours show.
        boolean refreshOnResume = intent.getBooleanExtra("shouldRefresh", false);
        setContentView(R.layout.tour_list);

        observeTours();
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.toolbarBackground);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshTours();
        });
        Log.d(TAG, "should refresh?" + refreshOnResume);
        if (refreshOnResume) {
            if (TourUtils.isNetworkAvailable(getBaseContext())) {
                swipeRefreshLayout.post(() -> {
                    // Posted so the spinner is set after the view is laid out.
                    showRefreshIndicator();
                });
                refreshTours();
            }
        }
        setupViews();
        // Portrait is held while this screen is active; onPause releases the lock.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FloatingActionButton menuButton = findViewById(R.id.menu_button);
        menuButton.setOnClickListener(this::openSettingsDrawer);

        mSettingsDrawerLayout.addDrawerListener(this);

        TextView textView = findViewById(R.id.settings_drawer_text_view_version);
        // Shown when the package lookup fails.
        String versionName = "1";
        try {
            versionName = getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        textView.setText(versionName);

        TextView textView1 = findViewById(R.id.privacy_text_view);
        textView1.setOnClickListener(this::openPrivacyPolicy);
        ImageView powered_by_view = findViewById(R.id.powered_by_view);
        powered_by_view.setOnClickListener(this::openWebsite);

    }
    //DrawerLayout.DrawerListener interface

    @Override
    public void onDrawerOpened(View drawerView) {
        Log.d(TAG, "onDrawerOpened");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Saves the selection made in the drawer and re-filters allTours. No switch on means all
        // languages. An empty language list saves an empty set and shows no tours, since the
        // fallback loops then add nothing.
        Log.d(TAG, "onDrawerClosed");
        Set<String> languageCodes = new HashSet<>();
        boolean hasSelectedLanguages = false;
        for (LanguageOption lang : mLanguageList) {
            if (lang.isSelected()) {
                hasSelectedLanguages = true;
                break;
            }
        }
        if (!hasSelectedLanguages) {
            // Select all languages. Nothing selected until now.
            for (LanguageOption lang : mLanguageList) {
                lang.setSelected(true);
            }
        }
        for (LanguageOption lang : mLanguageList) {
            if (lang.isSelected()) {
                languageCodes.add(lang.getLangCode());
            }
        }
        // Reached only when mLanguageList is empty, as the step above otherwise selects every
        // language.
        if (languageCodes.isEmpty()) {
            for (LanguageOption lang : mLanguageList) {
                languageCodes.add(lang.getLangCode());
            }
        }
        TourUtils.saveLanguages(languageCodes);
        visibleTours.clear();
        // Re-filtered from allTours in their stored order; no title sort is applied here.
        for (Tour tour : allTours) {
            if (languageCodes.contains(tour.getLanguage())) {
                visibleTours.add(tour);
            }
        }

        mLanguageListAdapter.notifyDataSetChanged();
        mTourListAdapter.setTours(visibleTours);
        mTourListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlocks orientation so a following screen is not held in portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Removes the notification posted under this fixed id when the list goes to the
            // background.
            notificationManager.cancel(321312);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the list stops the foreground service that TourLauncher starts with a
        // tour.
        TourUtils.stopForegroundService(getApplicationContext());
        BusyState busyState = BusyState.getInstance();
        // Clears any busy state left by a previous screen and tells listeners.
        busyState.setBusy(false);
        BusyNotifier.getInstance().notifyBusy(busyState);
    }

    @Override
    public void onRightAction(int tourListPosition) {
        Log.d(TAG, "on item clicked");
        // A position with no tour is ignored.
        Tour tour = mTourListAdapter.getTour(tourListPosition);
        if (tour == null)
            return;
        DownloadState status = tour.getTourStatus();
        // Missing or outdated files start a download; a downloaded tour is saved as current and
        // opened; a failed one is cleaned up with deleteTour; an in-progress one is cancelled.
        switch (status) {
            case UPDATE_AVAILABLE:
            case NOT_DOWNLOADED:
                startDownload(tourListPosition);
                break;
            case DOWNLOADED:
                // Saved before launching, because TourLauncher opens whatever tour is stored as
                // current.
                TourUtils.saveCurrentTourId(HistoryApplication.getInstance(), tour.getId());
                TourLauncher.showTour(this, tour.getId());
                break;
            case DOWNLOAD_FAILED:
                deleteTour(tour);
                break;
            case DOWNLOAD_IN_PROGRESS:
                ResultReceiver cancelDownloadResultReceiver = mTourListAdapter.getUserRequestResultReceiver();
                if (cancelDownloadResultReceiver != null) {
                    Log.d(TAG, "cancelling download");
                    // Code 1 with an empty bundle is the cancel request to the adapter's receiver.
                    cancelDownloadResultReceiver.send(1, new Bundle());
                } else {
                    // cancel download directly
                    Log.d(TAG, "using backup cancel method");
                    // Without a receiver, the tour's state is reset locally instead.
                    deleteTour(tour);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Its View parameter lets it serve as a click handler for the logo; a gap over 2500 ms since
     * thisTime drops a partial sequence before the tap is counted.
     */
    public void secretTapEvent(View view) {

        Log.d(TAG, "secret Tap");
        // Toggles test mode after tapping 5 times.

        if (SystemClock.uptimeMillis() > thisTime) {
            if (SystemClock.uptimeMillis() - thisTime > 2500) {
                Log.d(TAG, "touch event resetting tapCount = 0");
                tapCount = 0;
            }
            Boolean secretShouldUnlockSecretMode = registerSecretTap();
            if (secretShouldUnlockSecretMode) {
                Log.d(TAG, "unlocking magic features");
                // Toggles, so a second completed sequence switches test mode back.
                TourUtils.toggleTestMode();

            }
        }
        }

    public void toggleLanguageSelection(View view) {
        // The view must be a Switch whose tag holds its LanguageOption, as getView sets it.
        Switch languageSwitch = (Switch) view;
        LanguageOption language = (LanguageOption) view.getTag();
        // Changes the option in place; nothing is saved until the drawer closes.
        language.setSelected(languageSwitch.isChecked());
    }

    /**
     * Adapter
     */
    private class LanguageListAdapter extends ArrayAdapter {

        /**
         * Row layout inflated for every item.
         */
        private int mLayoutResourceId;
        /**
         * The list actually shown; ArrayAdapter's own list stays the one passed to the
         * constructor.
         */
        private List<LanguageOption> availableLanguages;
        private LayoutInflater mInflater;

        public LanguageListAdapter(Context context, int resource, List langauges) {
            super(context, resource, langauges);
            this.mLayoutResourceId = resource;
            this.availableLanguages = langauges;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Writes the switch state to its tagged LanguageOption; a switch with no tag is ignored.
         */
        private static void onLanguageToggled(CompoundButton languageSwitch, boolean isChecked) {
            LanguageOption language = (LanguageOption) languageSwitch.getTag();
            if (language != null) {
                language.setSelected(isChecked);
            }


        }

        /**
         * Only swaps the reference; callers must call notifyDataSetChanged afterwards.
         */
        public void updateLanguages(List<LanguageOption> languageList) {
            this.availableLanguages = languageList;
        }

        @Override
        public int getCount() {
            // Counting availableLanguages rather than the base class list is what makes
            // updateLanguages take effect.
            return availableLanguages.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call and convertView is never reused, so no row
            // keeps a listener bound to another language.
            convertView = this.mInflater.inflate(this.mLayoutResourceId, parent, false);
            LanguageViewHolder holder = new LanguageViewHolder();
            holder.mLanguage = availableLanguages.get(position);
            holder.mSelectedSwitch = convertView.findViewById(R.id.language_list_switch);
            holder.mSelectedSwitch.setTag(holder.mLanguage);
            convertView.setTag(holder);

            holder.mSelectedSwitch.setText(holder.mLanguage.getName());
            // Set before the listener is attached, so binding a row does not itself fire
            // onLanguageToggled.
            holder.mSelectedSwitch.setChecked(holder.mLanguage.isSelected());
            holder.mSelectedSwitch.setOnCheckedChangeListener((languageSwitch, val) -> {
                onLanguageToggled(languageSwitch, val);
            });


            return convertView;

        }

        /**
         * Pairs a row's language with its switch; stored as the row's tag.
         */
        private class LanguageViewHolder {

            LanguageOption mLanguage;
            Switch mSelectedSwitch;
        }

    }
}
