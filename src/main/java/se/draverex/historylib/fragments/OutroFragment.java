/*
 * Shows a tour's outro: a WebView rendering the current tour's outro HTML, with support for
 * playing embedded video full screen. onCreateView inflates the layout, finds the two layout
 * containers and configures the WebView. onResume loads the outro content each time the fragment
 * resumes. Entering full screen moves a FrameLayout custom view into the video layout, forces
 * landscape and hides system UI after saving the previous flags. Leaving full screen restores
 * orientation and flags and, when a view was moved, swaps the layouts back and clears the stored
 * custom view callback.
 */
package se.draverex.historylib.fragments;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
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
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.model.Tour;
import se.draverex.historylib.ColorResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;
import se.draverex.historylib.util.TourFileManager;
import se.draverex.historylib.util.TourUtils;

public class OutroFragment extends Fragment {
    public static final String TAG = "K";

    private View view = null;
    private RelativeLayout videoLayout;
    private WebView webView;
    private int systemUiVisibility;
    /**
     * Latest callback passed to onShowCustomView. It is overwritten on every entry and cleared
     * only on the path that removes a moved view.
     */
    WebChromeClient.CustomViewCallback customViewCallback;

    private RelativeLayout nonVideoLayout;
    private View fview;

    /**
     * Inflates the outro.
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
        // initWebView reads this field, so it must be assigned before that call.
        view = inflater.inflate(LayoutResources.outro, container, false);
        nonVideoLayout = view.findViewById(IdResources.nonVideoLayout);
        videoLayout = view.findViewById(IdResources.videoLayout);

        // The WebView is configured once per view creation, before onResume first loads content
        // into it.
        initWebView();

        return view;
    }

    private void initWebView() {
        webView = view.findViewById(IdResources.outro_web);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                Log.d(TAG, "onShowCustomView");

                // Stored before the null check, so even the callback of a null view stays in the
                // field.
                OutroFragment.this.customViewCallback = customViewCallback;

                // A null custom view is dismissed at once, leaving layouts, orientation and flags
                // untouched.
                if (view == null) {
                    customViewCallback.onCustomViewHidden();

                } else {
                    view.setBackgroundResource(ColorResources.black);

                    // Only a FrameLayout is moved and remembered; other views get only the
                    // orientation and flag changes.
                    if (view instanceof FrameLayout) {
                        fview = view;

                        nonVideoLayout.setVisibility(View.INVISIBLE);
                        videoLayout.setVisibility(View.VISIBLE);
                        videoLayout.addView(view);
                    }
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    View decorView = getActivity().getWindow().getDecorView();
                    // Read before overwriting, so that onHideCustomView can restore the earlier
                    // flags.
                    systemUiVisibility = decorView.getSystemUiVisibility();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                Log.d(TAG, "onShowCustomView");

                // Without a stored FrameLayout nothing was added, so the layouts are left as they
                // are; orientation and flags are still restored.
                if (fview == null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                    return;
                }

                // Orientation goes back to unspecified, which lets the system or user decide
                // again.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                fview.setVisibility(View.GONE);
                nonVideoLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.INVISIBLE);
                videoLayout.removeView(fview);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                customViewCallback = null;
            }
        });

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // Keeps link navigation inside this WebView.
        webView.setWebViewClient(new OutroWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBackgroundColor(Color.argb(1, 1, 1, 1));
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Pages loaded from file URLs may not read other files or cross origins through
        // JavaScript. Content and file access are left at the WebView defaults.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Remote debugging of web contents is on only when the app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled(
                (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    private class OutroWebViewClient extends WebViewClient {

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
            // Loads the link in the same WebView and returns true so the WebView does not also
            // handle it.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");

        // The current tour is read on each resume, so a change of tour shows up the next time the
        // fragment resumes.
        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        // A fresh TourFileManager is built on each resume, solely to compute the tour's base URL.
        TourFileManager fileHandler = TourFileManager.TourFileManagerFactory.create();
        // Reloaded on every onResume call with the tour's base URL, so relative paths in the outro HTML
        // resolve to the tour's files.
        webView.loadDataWithBaseURL(fileHandler.getTourBaseUrl(tour.getId()), tour.getOutroHtmlContent(), "text/html", "utf-8", null);
    }
}
