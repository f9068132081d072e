/*
 * Provides a debug screen of five buttons. One posts a LocalStartEvent on the default EventBus.
 * The other four each build a RemoteRequest from a numeric type (1 to 4) and the current tour's
 * getHmsTourId value, then send it through a HistoryApi service made by HmsServiceFactory.
 * Responses arrive asynchronously and are only logged. Admin mode on the application follows the
 * fragment's resumed state: it is set in onResume and cleared in onPause.
 */
package se.draverex.historylib.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.binding.RemoteControllerBinding;
import org.greenrobot.eventbus.EventBus;
import events.LocalStartEvent;
import app.model.Tour;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.rest.request.RemoteRequest;
import se.draverex.historylib.util.TourUtils;

public class DebugFragment extends Fragment {
    public static final String TAG = "M0";

    private RemoteControllerBinding binding;

    /**
     * Static because it uses no fragment state; the View parameter exists only to match the click
     * listener signature.
     */
    private static void postResetEvent(View view) {
        EventBus.getDefault().post(new LocalStartEvent());
    }

    /**
     * Each sender reads the current tour at click time, so the request carries whichever tour is
     * current at that moment.
     */
    private void sendTypeTwoRequest(View view) {
        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        RemoteRequest request = new RemoteRequest(2, tour.getHmsTourId());
        sendRemoteRequest(request);
    }


    private void sendTypeThreeRequest(View view) {
        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        RemoteRequest request = new RemoteRequest(3, tour.getHmsTourId());
        sendRemoteRequest(request);
    }

    private void sendTypeFourRequest(View view) {
        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        RemoteRequest request = new RemoteRequest(4, tour.getHmsTourId());
        sendRemoteRequest(request);
    }

    private void sendTypeOneRequest(View view) {
        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        RemoteRequest request = new RemoteRequest(1, tour.getHmsTourId());
        sendRemoteRequest(request);
    }

    /**
     * A new service instance is created for every request. enqueue runs the call asynchronously. A
     * non-successful response logs a warning plus the body when one is present; a transport
     * failure logs the throwable's message.
     */
    private void sendRemoteRequest(RemoteRequest request) {
        HistoryApi api = HmsServiceFactory.createService(HistoryApi.class);
        api.triggerRemote(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "Successfully deleted in push token");
                } else {
                    Log.w(TAG, "Failed to delete push token");
                    if (null != response.body()) {
                        Log.w(TAG, response.body().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.w(TAG, "Failed to delete push token" + t.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = RemoteControllerBinding.inflate(inflater, container, false);

        // The mapping is not in numeric order: button1 posts the reset event, button2 to button4
        // send types 2 to 4, and button5 sends type 1.
        binding.button1.setOnClickListener(DebugFragment::postResetEvent);
        binding.button2.setOnClickListener(this::sendTypeTwoRequest);
        binding.button3.setOnClickListener(this::sendTypeThreeRequest);
        binding.button4.setOnClickListener(this::sendTypeFourRequest);
        binding.button5.setOnClickListener(this::sendTypeOneRequest);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so that no destroyed views are retained after the view is torn down.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Admin mode is switched on here and switched off again in onPause.
        HistoryApplication.getInstance().setAdminMode(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        HistoryApplication.getInstance().setAdminMode(false);
    }
}
