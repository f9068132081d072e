/*
 * Handles the Retrofit response for one image download started by HomeFragment. A successful body
 * is passed, with a File for the path given at construction, to a TourFileManager obtained from
 * its factory. Error bodies and failures are only logged.
 */
package se.draverex.historylib.fragments;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.draverex.historylib.util.TourFileManager.TourFileManagerFactory;

class ImageDownloadCallback implements Callback {

    ImageDownloadCallback(Fragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            File file = new File(this.filePath);
            ResponseBody source = (ResponseBody) response.body();
            // A new TourFileManager is created for each response, and the body is handed over
            // together with the target file.
            TourFileManagerFactory.create().downloadAsync(source, file);
            Log.d(HomeFragment.TAG, "downloaded image to " + filePath);
        } else {
            try {
                // Reading the error body can throw IOException, which is rethrown unchecked from
                // the callback.
                Log.d(HomeFragment.TAG, "..server contact failed:" + response.errorBody().string() + " " + call.request().url().toString());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A cancelled call is logged as an error in addition to the general failure message below.
        if (call.isCanceled()) {
            Log.e(HomeFragment.TAG, "request was cancelled");
        }
        Log.d(HomeFragment.TAG, "onFailure, message " + t.getMessage());
    }

    final Fragment fragment;
    final String filePath;
}
