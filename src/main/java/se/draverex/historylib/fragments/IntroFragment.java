/*
 * Shows a tour's intro: a cover image, a WebView rendering the current tour's intro HTML, a start
 * button handled by the hosting TourActivity, and full-screen video. onCreateView inflates the
 * binding and keeps the two layout containers. onActivityCreated then sets the cover through a
 * static one-entry bitmap cache, configures the WebView and registers the fragment as a listener
 * with the activity. onResume loads the HTML against the tour's base URL; onPause blanks it and
 * unregisters the listener. Entering full screen moves the video view into the video layout,
 * forces landscape and saves the system UI flags so they can be restored on exit.
 */
package se.draverex.historylib.fragments;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.IntroViewBinding;
import listeners.TourPlaybackListener;
import app.model.Tour;
import se.draverex.historylib.ColorResources;
import se.draverex.historylib.DimenIds;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.util.TourFileManager;
import se.draverex.historylib.util.TourUtils;

/**
 * Fragment responsible for managing the tour's intro.
 * It manages the intro's webView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class IntroFragment extends Fragment  implements TourPlaybackListener {
    public static final String TAG = "IntroFragment";

    /**
     * Inflated root, used by onActivityCreated for findViewById lookups; it is cleared in
     * onDestroy.
     */
    private View view = null;
    private RelativeLayout videoLayout;
    private WebView webView;
    /**
     * System UI flags saved when entering full screen and written back when leaving it.
     */
    private int systemUiVisibility;

    /**
     * Used only in onResume to build the base URL for the tour's files.
     */
    private final TourFileManager fileHandler = TourFileManager.TourFileManagerFactory.create();

    private ConstraintLayout nonVideoLayout;
    /**
     * The full-screen view currently placed in videoLayout. While it is null, onHideCustomView
     * does nothing.
     */
    private View fview;

    private IntroViewBinding binding;

    /**
     * Inflates the intro.
     *
     * @param inflater           LayoutInflater.
     *
     * @param container ViewGroup.
     *
     * @param savedInstanceState Bundle.
     *
     * @return {@link View}.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");

        binding = IntroViewBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        nonVideoLayout = binding.nonVideoLayout;
        videoLayout = binding.videoLayout;

        return view;
    }

    /**
     * Clears the view references once the fragment itself is destroyed, not at onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        view = null;
        fview = null;
        binding = null;

        nonVideoLayout = null;
        videoLayout = null;
    }

    /**
     * Must run after onCreateView, because the WebView and both layouts come from the binding.
     */
    private void initWebView() {
        webView = binding.introWeb;

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                Log.d(TAG, "onShowCustomView");

                // A null custom view is dismissed at once through the callback, leaving layouts
                // and orientation untouched.
                if (view == null) {
                    customViewCallback.onCustomViewHidden();

                } else {
                    view.setBackgroundResource(ColorResources.black);

                    // Only a FrameLayout is moved into the video layout and remembered. Other
                    // views still get landscape and full-screen flags, but onHideCustomView then
                    // returns early because fview is null.
                    if (view instanceof FrameLayout) {
                        fview = view;

                        nonVideoLayout.setVisibility(View.INVISIBLE);
                        videoLayout.setVisibility(View.VISIBLE);
                        videoLayout.addView(view);
                    }
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    View decorView = getActivity().getWindow().getDecorView();
                    // Read before overwriting, so that onHideCustomView can put back exactly the
                    // flags that were in effect before.
                    systemUiVisibility = decorView.getSystemUiVisibility();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                Log.d(TAG, "onShowCustomView");

                // Nothing was moved into the video layout, so there are no layout changes to undo.
                if (fview == null) {
                    return;
                }

                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                fview.setVisibility(View.GONE);
                nonVideoLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.INVISIBLE);
                videoLayout.removeView(fview);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        });

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // Keeps link navigation inside this WebView instead of handing it to another app.
        webView.setWebViewClient(new LocalWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Content is always loaded fresh rather than from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBackgroundColor(Color.argb(1, 1, 1, 1));
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Content and file access are allowed for the WebView, but pages loaded from file URLs may
        // not read other files or reach other origins through JavaScript.
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Remote debugging of web contents is on only when the app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled(
                (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        // Asks the activity to rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();

        Tour tour = TourUtils.getCurrentTour(getActivity().getApplicationContext());

        ImageView background = view.findViewById(IdResources.background);

        String path = TourUtils.getTourCoverPath(tour);

        // An empty cover path leaves the image view as the layout defines it.
        if (!path.isEmpty()) {
            Bitmap bitmap = BackgroundCache.getBitmap(path);
            background.setImageBitmap(bitmap);
        }

        initWebView();

        ImageButton startTourButton = view.findViewById(IdResources.start_tour_button);
        // The hosting TourActivity handles start-tour clicks itself.
        startTourButton.setOnClickListener((TourActivity) getActivity());

        // Rethrows with a message naming the host activity when it is not a TourActivity.
        try {
            ((TourActivity) getActivity()).addFragmentListener(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");

        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        // The base URL lets relative references in the intro HTML resolve to the tour's files. The
        // content is reloaded on every resume because onPause clears it.
        webView.loadDataWithBaseURL(fileHandler.getTourBaseUrl(tour.getId()), tour.getHtmlContent(), "text/html", "utf-8", null);
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause");
        // Clear the intro content
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        super.onPause();
        try {
            ((TourActivity) getActivity()).removeFragmentListener(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    @Override
    public void onVisibilityChanged(String tag, boolean visible) {
        Log.d(TAG, "onFragmentVisibilityChange, tag:" + tag + " visible: " + visible);
        // Ignores callbacks while the fragment is not attached, since getResources and the binding
        // need a live fragment.
        if (isRemoving() || isDetached() || !isAdded())
            return;

        // if the AudioPlayerFragment changed visibility, adjust the start button to a potential overlay
        if (AudioPlayerFragment.TAG.equals(tag)) {
            // With a player_area of 120 px, a visible player sets the bottom margin to 136 px and
            // a hidden one sets it to 16 px; margins are raw pixels.
            int playerHeight = getResources().getDimensionPixelSize(DimenIds.player_area);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.startTourButton.getLayoutParams();
            if (visible)
                params.bottomMargin = playerHeight + 16;
            else
                params.bottomMargin = 16;
            binding.startTourButton.setLayoutParams(params);
        }
    }

    /**
     * Map mode and zoom changes need no action here; both methods are empty.
     */
    @Override
    public void onMapModeChanged() {}

    @Override
    public void onZoomChanged(boolean lastTrack, boolean firstTrack) {}

    /**
     * One-entry static cache shared by all instances. Asking again for the same path returns the
     * stored bitmap without decoding; a different path decodes the file and replaces the entry.
     * The initial empty path means the first non-empty path always decodes, and a null result from
     * decodeFile is cached like any other.
     */
    private static abstract class BackgroundCache {
        private static Bitmap mBitmap;
        private static String mPath = "";
        public static Bitmap getBitmap(String path) {
            if (mPath.equals(path)) {
                return mBitmap;
            } else {
                Log.i(TAG, "Decoding background file");
                mPath = path;
                mBitmap = BitmapFactory.decodeFile(path);
                return mBitmap;
            }
        }
    }

    /**
     * Simple internal class used to override URL loading.
     */
    private static class LocalWebViewClient extends WebViewClient {

        /**
         * Overriding URL loading - loading it inside the webView.
         *
         * @param view One of the spawned clients.
         *
         * @param url  Found link.
         *
         * @return Always true, as the URL is loaded here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in the same WebView and returns true so the WebView does not also
            // handle it.
            view.loadUrl(url);
            return true;
        }
    }
}
