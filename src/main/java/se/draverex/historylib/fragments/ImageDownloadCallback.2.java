/*
 * Retrofit callback for a single image request. A successful response body is handed to
 * TourFileManager for writing to the stored path. A failed HTTP status or a transport failure is
 * only logged, so no file is written in those cases.
 */
package se.draverex.historylib.fragments;


import android.util.Log;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.draverex.historylib.util.TourFileManager;

class ImageDownloadCallback implements Callback {

    final SimpleTourListFragment fragment;
    final String filePath;

    // stores a downloaded image at the given file path
    ImageDownloadCallback(SimpleTourListFragment fragment, String filePath)
    {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {

            File targetFile = new File(this.filePath);

            TourFileManager fileManager = TourFileManager.TourFileManagerFactory.create();
            // A new TourFileManager comes from the factory on each response, and the raw body is
            // passed on without being read here.
            fileManager.downloadAsync((ResponseBody) response.body(), targetFile);

            Log.d(SimpleTourListFragment.TAG, "downloaded image to " + this.filePath);

        } else {
            Log.d(SimpleTourListFragment.TAG, "..server contact failed:"
                    + response.raw().message() + " " + call.request().url().toString());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A cancelled call is logged as an error first, and the failure message is logged in
        // either case.
        if (call.isCanceled())
        {
            Log.e(SimpleTourListFragment.TAG, "request was cancelled");
        }
        Log.d(SimpleTourListFragment.TAG, "onFailure, message " + t.getMessage());
    }
}
