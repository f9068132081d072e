/*
 * Shows one tour place as HTML in a WebView, with the tour cover image behind it, a quiz button
 * when the place has questions, and an optional extra menu. onCreateView inflates the binding and
 * reads the place id from the arguments, onActivityCreated sets the background and configures the
 * WebView, onResume loads the place HTML against the tour base URL and records the visit, and
 * onPause blanks the page. The first time a page reaches full progress, a place with a sync id
 * triggers a network request whose elapsed time is pushed into the page through JavaScript; audio
 * player updates observed from the view model do the same for images. Full-screen video from the
 * page is moved into a separate layout, hiding the player fragment and status bar until the page
 * leaves full screen. Page resources whose path is a list of UUIDs navigate to the matching place
 * in the app.
 */
package se.draverex.historylib.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.navigation.Navigation;

import app.model.Level;
import app.model.Place;
import app.model.Tour;

import app.binding.TourPlaceBinding;

import enums.TourPlayState;

import link.PlaceLink;

import audio.AudioPlayerData;

import app.model2.SyncInfo;

import events.HiSyncDelivery;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.List;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.MenuResources;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.util.TourFileManager.TourFileManagerFactory;
import se.draverex.historylib.viewmodels.AudioPlayerViewModel;

public class PlaceFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by inject in onAttach, which must happen before the observers there are registered.
     */
    public AudioPlayerViewModel audioDataViewModel;
    /**
     * Reloaded from the database from the "placeId" argument in both onCreateView and onResume.
     */
    private Place mPlace;
    private long placeId;
    public static final String TAG = "PlaceFragment";
    /**
     * Set in setupWebView and cleared in onDestroyView; the sync response checks it for null
     * before use.
     */
    private WebView webView;
    private TourPlaceBinding binding = null;

    /**
     * Full-screen view taken in onShowCustomView, kept so onHideCustomView can remove it from the
     * video layout.
     */
    private View fView;
    /**
     * Callback for the current full-screen view; onPause calls it so the page leaves full screen,
     * and onHideCustomView clears it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * System UI flags saved before going full screen and restored when full screen ends.
     */
    private int systemUiVisibility;
    /**
     * Read once in the static block below and shared by all instances; it stays false when the
     * lookup fails.
     */
    private static boolean isExtraMenuVisible;

    // Keeps the last decoded background so the same file is not decoded twice
    private abstract static class BackgroundCache {
        /**
         * A decode happens only when the requested path differs from this one.
         */
        private static String mPath = "";
        private static Bitmap mBitmap;

        /**
         * A repeated path returns the cached bitmap without touching the file; decodeFile returns
         * null for an unreadable file, and that null is then cached for the path as well.
         */
        public static Bitmap decodeBackground(String path) {
            if (!mPath.equals(path)) {
                Log.i(TAG, "Decoding background file");
                mPath = path;
                mBitmap = BitmapFactory.decodeFile(path);
            }
            return mBitmap;
        }
    }

    // The extra menu is enabled through the application meta-data
    static {
        // Runs once at class load, so the application instance must already exist; a missing
        // bundle or key gives false.
        final Context context = HistoryApplication.getInstance();
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (ai != null) {
            Bundle bundle = ai.metaData;
            isExtraMenuVisible = bundle != null
                    && bundle.getBoolean("se.history.application.search", false);
            Log.d(TAG, "is extra menu visible ?" + isExtraMenuVisible);
        }
    }

    /**
     * Needs the binding from onCreateView; an empty cover path skips the background and leaves the
     * layout's default image.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final HistoryApplication application = HistoryApplication.getInstance();
        final Tour tour = TourUtils.getCurrentTour(application);
        final ImageView background = binding.background;
        String path = TourUtils.getTourCoverPath(tour);
        if (!path.isEmpty()) {
            background.setImageBitmap(BackgroundCache.decodeBackground(path));
        }

        setupWebView();

        // The button itself stays hidden until onResume finds questions for this place.
        binding.quizButton.setOnClickListener(view -> startQuiz(application, tour, view));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes first because it is what fills audioDataViewModel.
        final HistoryApplication application = (HistoryApplication) context.getApplicationContext();
        application.hmsAppComponent.inject(this);
        audioDataViewModel.getTourPlayState().observe(this, tourPlayState -> onSecondaryDataUpdate(tourPlayState));
        audioDataViewModel.getAudioPlayerData().observe(this, audioPlayerData -> onPlayerDataUpdate(audioPlayerData));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TourPlaceBinding.inflate(inflater, container, false);

        // getLong returns 0 for a missing key here, whereas onResume falls back to -1.
        placeId = getArguments().getLong("placeId");
        mPlace = TourDatabaseHandler.getInstance().getPlace(placeId);

        // Visibility comes from the meta-data flag read in the static block.
        binding.extraMenuButton.setVisibility(isExtraMenuVisible ? View.VISIBLE : View.GONE);
        binding.extraMenuButton.setOnClickListener(view -> showExtraMenu(view));
        binding.quizButton.setVisibility(View.GONE);
        binding.quizButtonWrap.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that check webView see null from this point on.
        binding = null;
        webView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");

        // If a video is full screen, asking the page to hide it runs onHideCustomView and restores
        // the normal layout before the page is replaced.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }

        // Replacing the place page with this document stops its media and scripts while paused;
        // onResume loads the place again.
        webView.loadDataWithBaseURL(null, "about:blank",
                "text/html", "utf-8", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        final String TAG = PlaceFragment.class.getSimpleName();
        Log.d(TAG, "onResume");

        final BaseBundle bundle = getArguments();
        if (bundle != null) {
            // -1 stands for no id when the arguments or the key are absent.
            placeId = bundle.getLong("placeId", -1);
        } else {
            placeId = -1;
        }

        mPlace = TourDatabaseHandler.getInstance().getPlace(placeId);

        if (mPlace != null) {
            Log.d(TAG, "loading place id: " + mPlace.getId() + " " + mPlace.getTitle());
            // The tour base URL lets relative links in the stored HTML resolve against the tour's
            // files.
            final String baseUrl = TourFileManagerFactory
                    .create()
                    .getTourBaseUrl(mPlace.getTourId());

            webView.loadDataWithBaseURL(baseUrl, mPlace.getHtmlContent(),
                    "text/html", "utf-8", null);

            // The visit is recorded only when a place was found and its page loaded.
            saveLastVisitedPlace();
        }

        final List<?> questions = TourDatabaseHandler.getInstance()
                .getPlaceQuestions(mPlace);
        // The quiz button is shown only when the place has at least one question, and nothing here
        // hides it again.
        if(!questions.isEmpty()){
            binding.quizButton.setVisibility(View.VISIBLE);
            binding.quizButtonWrap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only logs; the quiz button uses its own listener set in onActivityCreated.
        Log.d(TAG, "quizButton2");
    }

    public void onHiSyncDataReceived(SyncInfo syncInfo) {
    }

    /**
     * Asks the sync service for the state of the place's sync id and hands the result to
     * handleHiSyncDelivery; it is started both by the first full page load and by the page through
     * the bridge.
     */
    private void fetchHiSyncData() {
        final int waId = TourUtils.getWaId(mPlace);

        final Tour tour = TourDatabaseHandler.getInstance().getTour(mPlace.getTourId());
        // A waId of -1 means the place has no sync id, so no request is made.
        if (waId == -1) {
            Log.d(TAG, "cancelling hisync call");
            return;
        }

        final String baseUrl = TourUtils.getWifiBaseUrl(tour);
        final int syncWaId = TourUtils.getWaId(mPlace);
        final int latency = TourUtils.getAndroidLatency(mPlace);
        final HistoryApi service = HmsServiceFactory.createService(HistoryApi.class);
        final Call<SyncInfo> call = service
                .getHisyncRequest(HmsServiceFactory.applicationId, String.valueOf(syncWaId));
        // enqueue runs the request in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, where the WebView may be touched.
        call.enqueue(new Callback<SyncInfo>() {
            @Override
            public void onResponse(Call<SyncInfo> call, Response<SyncInfo> response) {
                Log.d(TAG, "onResponse: " + response.body());
                // The webView check drops responses that arrive after onDestroyView.
                if (response.isSuccessful() && webView != null) {
                    final SyncInfo syncInfo = response.body();
                    Log.d(TAG, "onResponse: " + syncInfo);
                    handleHiSyncDelivery(new HiSyncDelivery(syncInfo, 0));
                }
            }

            @Override
            public void onFailure(Call<SyncInfo> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }

        });
    }

    /**
     * With a saved quiz level the quiz starts at once; otherwise exactly one tour level is saved
     * and started, while zero or several levels open the selector. For example, three levels show
     * the selector and one level skips it.
     */
    private void startQuiz(HistoryApplication mMasterGroupId, Tour tour, View v) {
        final TourActivity activity = (TourActivity) getActivity();
        // The fragment may already be detached when the click arrives.
        if (activity == null) {
            return;
        }

        if (TourUtils.getQuizLevel(mMasterGroupId, tour).isEmpty()) {
            final TourDatabaseHandler tourDatabaseHandler = TourDatabaseHandler.getInstance();
            final List<Level> attributes = tourDatabaseHandler.getTourAttributes(tour);
            if (attributes.size() == 1) {
                TourUtils.saveQuizLevel(HistoryApplication.getInstance(),
                        tour, attributes.get(0).getLevelName());
                activity.showQuizQuestion();
            } else {
                activity.showQuizLevelSelector();
            }
        } else {
            activity.showQuizQuestion();
        }
    }

    private void showExtraMenu(View view) {
        // The passed view is not used; the popup is always anchored on the extra menu button.
        showPopupMenu(binding.extraMenuButton, MenuResources.place_menu);
    }

    private boolean onExtraMenuItemSelected(MenuItem item) {
        // Only the navigate item acts, opening directions to the place's latitude and longitude;
        // returning true marks every click as handled.
        if (item.getItemId() == IdResources.navigate) {
            TourUtils.openGoogleMapsDirections(getContext(), mPlace.getLatitude(), mPlace.getLongitude());
        }
        return true;
    }

    private static void onMenuDismissed(PopupMenu menu) {

    }

    private void handleHiSyncDelivery(final HiSyncDelivery hiSyncDelivery) {
        final String tag = PlaceFragment.class.getSimpleName();
        Log.d(tag, "onHiSyncDelivery");
        Log.d(tag, "elapsed:" + hiSyncDelivery.getElapsed());
        // The cast before dividing keeps fractions: 12500 ms becomes 12.5, giving
        // "syncVideoToTime(12.5)".
        final float elapsedSeconds = (float) hiSyncDelivery.getElapsed() / 1000;
        webView.evaluateJavascript("syncVideoToTime(" + elapsedSeconds + ")",
                null);
    }

    /**
     * Called by the view model observer registered in onAttach.
     */
    private void onPlayerDataUpdate(AudioPlayerData audioPlayerData) {
        final String tag = PlaceFragment.class.getSimpleName();
        if (audioPlayerData == null) {
            Log.w(tag, "onPlayerDataUpdate - received null parameter");
            return;
        }
        Log.v(tag, "AudioPlayerData");
        Log.v(tag, "---------------------------------------");
        Log.v(tag, "Id: " + audioPlayerData.id);
        Log.v(tag, "Elapsed: " + audioPlayerData.elapsed);
        Log.v(tag, "Total: " + audioPlayerData.total);
        Log.v(tag, "isSynced: " + audioPlayerData.isSynced);
        Log.v(tag, "---------------------------------------");
        // Integer division truncates, so 12500 ms gives 12 and the page gets whole seconds, unlike
        // the video sync.
        final int elapsedSeconds = audioPlayerData.elapsed / 1000;
        webView.evaluateJavascript("syncImageToTime(" + elapsedSeconds + ")", null);
    }

    private void onSecondaryDataUpdate(TourPlayState tourPlayState) {

    }

    /**
     * Adds the place's HMS place id to the current tour's visited list; nothing is stored without
     * a current tour.
     */
    private void saveLastVisitedPlace() {
        final HistoryApplication application = HistoryApplication.getInstance();
        final Tour tour = TourUtils.getCurrentTour(application);
        if (tour == null) {
            return;
        }
        TourUtils.addVisitedPlace(application, tour, mPlace.getHmsPlaceId());
    }

    /**
     * Must run after the binding exists and before onResume loads content; it installs the chrome
     * client for console, full screen and load progress, the client for links, and the script
     * bridge.
     */
    private void setupWebView() {
        webView = binding.webView;
        // Lets the page start media without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient() {

            // Belongs to this client instance, so the sync fetch fires only on the first load
            // reaching 100; later loads such as the blank page or the reload in onResume do not
            // fire it again.
            boolean loaded = false;

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                super.onConsoleMessage(consoleMessage);
                Log.d(TAG, "console message " + consoleMessage.message());
                // Returning false keeps the default console handling as well.
                return false;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.d(TAG, "onHideCustomView");

                final View nonVideoLayout = binding.nonVideoLayout;
                final ConstraintLayout videoLayout = binding.videoLayout;

                // Nothing to undo when no FrameLayout was taken in onShowCustomView.
                if (fView == null)
                    return;

                if (getActivity() instanceof TourActivity) {
                    final TourActivity tourActivity = (TourActivity) getActivity();

                    if (tourActivity != null) {
                        tourActivity.showPlayerFragment();
                    }
                }

                // Reverses onShowCustomView: normal layout back, video view removed, saved status
                // bar state restored.
                fView.setVisibility(View.GONE);
                nonVideoLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.INVISIBLE);
                videoLayout.removeView(fView);
                // Restore the saved system UI visibility
                getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                customViewCallback = null;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                Log.d(TAG, "permission request" + request.getResources());
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                final String loadProgressTag = PlaceFragment.class.getSimpleName();
                Log.v(loadProgressTag, "new load progress " + newProgress);
                int finished = 100;
                if (newProgress == finished) {
                    if (!loaded) {
                        loaded = true;
                        Log.d(loadProgressTag, "hi-sync callback");
                        // Fetches only for places that have a sync id, looked up by placeId.
                        if (TourUtils.hasPlaceWithWaId(placeId)) {
                            fetchHiSyncData();
                        }
                    }

                }

            }

            @Override
            public void onShowCustomView(View view2, CustomViewCallback callback) {
                super.onShowCustomView(view2, callback);
                Log.d(TAG, "onShowCustomView");

                final View nonVideoLayout = binding.nonVideoLayout;
                final ConstraintLayout videoLayout = binding.videoLayout;

                // Save the callback
                customViewCallback = callback;

                // A null view is handed straight back through the callback.
                if (view2 == null) {
                    Log.d(TAG, "view2 == null");
                    callback.onCustomViewHidden();
                    return;
                }

                view2.setBackgroundResource(ColorResources.black);
                // Only a FrameLayout is moved into the video layout and kept in fView; other views
                // still hide the player and the status bar.
                if (view2 instanceof FrameLayout) {
                    fView = view2;

                    // Hide the non-video view, add the video view, and show it
                    nonVideoLayout.setVisibility(View.INVISIBLE);
                    videoLayout.setVisibility(View.VISIBLE);
                    videoLayout.addView(view2);
                }

                if (getActivity() instanceof TourActivity) {
                    final TourActivity tourActivity = (TourActivity) getActivity();

                    if (tourActivity != null) {
                        tourActivity.hidePlayerFragment();
                    }
                }

                // Get current system ui visibility
                final View decorView = getActivity().getWindow().getDecorView();
                // Save the system visibility
                systemUiVisibility = decorView.getSystemUiVisibility();

                // Hide the status bar
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            }

        });

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        // Alpha 1 out of 255 makes the WebView nearly transparent, so the cover image behind it
        // shows through.
        webView.setBackgroundColor(Color.argb(1, 1, 1, 1));

        final WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // Content and file access stay on for the tour's local files, while pages loaded from file
        // URLs may not read other files or origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        final JsBridge jsBridge = new JsBridge();
        // Page scripts reach JsBridge under the name HiSyncBridge.
        webView.addJavascriptInterface(jsBridge, "HiSyncBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Log.d(TAG, "onLoadResource: loading " + url);
                final Uri uri = Uri.parse(url);
                // A resource whose path segments form a valid UUID list is treated as a link to
                // another place.
                final boolean isSmartUrl = TourUtils.isValidUuidList(uri.getPathSegments());

                // Links to other places are opened inside the app
                if (isSmartUrl) {
                    final PlaceLink source = TourUtils.toUriSource(uri);
                    final Place place = TourDatabaseHandler.getInstance()
                            .getPlaceByContentId(source.getPlaceContentId());
                    // An unknown content id falls through to the normal load.
                    if (place == null) {
                        super.onLoadResource(view, url);
                        return;
                    }

                    final Bundle bundle = new Bundle();
                    // The target id goes under the same "placeId" key that onCreateView and
                    // onResume read.
                    bundle.putLong("placeId", place.getId());
                    Navigation.findNavController(view)
                            .navigate(IdResources.navigate_place_to_place, bundle);
                }

                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final Uri uri = request.getUrl();
                final boolean isSmartUrl = TourUtils.isValidUuidList(uri.getPathSegments());
                Log.d(TAG, "shouldOverrideUrlLoading: isSmart URLl: " + isSmartUrl);

                // Returning false keeps every navigation inside this WebView; place links are
                // caught in onLoadResource instead.
                return false;
            }
        });

        // Remote inspection of the page is enabled only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((HistoryApplication.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Its methods are called from a WebView background thread, not from the main thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void closeView() {
            final String TAG = PlaceFragment.class.getSimpleName();
            Log.d(TAG, "request to close place view");
            // Hands control back to the activity's map, and does nothing under any other host
            // activity.
            if (getActivity() instanceof TourActivity) {
                final TourActivity tourActivity = (TourActivity) getActivity();
                tourActivity.onReturnToMapRequested();
            }
        }

        @JavascriptInterface
        public void requestHiSync() {
            Log.d(TAG, "requesting new hisync");
            // Lets the page ask for a fresh sync at any time, not only after the first load.
            fetchHiSyncData();
        }
    }

    private void showPopupMenu(View v, int menuId) {
        // Clicks go to onExtraMenuItemSelected and dismissal to a handler that does nothing.
        final PopupMenu popup = new PopupMenu(getContext(), v);
        popup.inflate(menuId);
        popup.setOnMenuItemClickListener(item -> onExtraMenuItemSelected(item));
        popup.setOnDismissListener(dismissedMenu -> onMenuDismissed(dismissedMenu));
        popup.show();
    }
}
