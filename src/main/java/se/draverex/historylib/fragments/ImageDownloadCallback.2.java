package se.draverex.historylib.fragments;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import android.util.Log;

import java.io.File;

import http.DataSource;

import se.draverex.historylib.util.TourFileManager;

/**
 * Writes one downloaded image to filePath. Each download gets its own instance.
 */
class ImageDownloadCallback implements ApiCallback {

    final SimpleTourListFragment fragment;
    final String filePath;

    // stores a downloaded image at the given file path
    ImageDownloadCallback(SimpleTourListFragment fragment, String filePath)
    {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        // A failed response writes nothing. Only the message and the request URL are logged.
        if (response.isSuccessful()) {

            File targetFile = new File(this.filePath);

            TourFileManager fileManager = TourFileManager.TourFileManagerFactory.create();
            fileManager.downloadAsync((DataSource) response.body(), targetFile);

            Log.d(SimpleTourListFragment.TAG, "downloaded image to " + this.filePath);

        } else {
            Log.d(SimpleTourListFragment.TAG, "..server contact failed:"
                    + response.raw().message() + " " + call.request().url().toString());
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        // A cancelled call also logs an error, and the failure message is logged in every case.
        if (call.isCanceled())
        {
            Log.e(SimpleTourListFragment.TAG, "request was cancelled");
        }
        Log.d(SimpleTourListFragment.TAG, "onFailure, message " + t.getMessage());
    }
}
