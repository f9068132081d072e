/*
 * Shows one tour's download card and drives its download. onCreateView reads the "hmsTourId" and
 * "lang" arguments and observes the tour's LiveData from TourDatabaseHandler. Each change rebinds
 * the title, size, button text and progress indicator. The main button acts on the tour's
 * DownloadState: it starts DownloadTourService, asks a running download to cancel, or tells the
 * popup listener that the tour is already downloaded. The service reports back through
 * downloadTourResultReceiver with numeric result codes for progress, failure and completion. A
 * further code hands over a UserRequestReceiver, and cancel requests need that receiver to reach
 * the service.
 */
package se.draverex.historylib.fragments;

import listeners.DownloadPopupListener;
import app.model.Tour;
import state.DownloadState;
import app.binding.DownloadLayoutBinding;
import receiver.DownloadResultReceiver;
import receiver.UserRequestReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.services.DownloadTourService;
import se.draverex.historylib.util.TourUtils;

public class TourDetailFragment2 extends Fragment implements DownloadResultReceiver.DownloadResultListener {

    public static final String TAG = "d";
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so results are
     * delivered on that thread.
     */
    private final DownloadResultReceiver downloadTourResultReceiver = new DownloadResultReceiver(new Handler());

    private LiveData<Tour> liveTour;

    /**
     * Null until the service sends result code 4. Until then, cancel clicks send nothing.
     */
    private UserRequestReceiver userRequestResultReceiver = null;

    private DownloadLayoutBinding binding;

    private String hmsTourId;
    private String lang;

    /**
     * Held weakly so that this fragment does not keep the listener alive. get() can therefore
     * return null.
     */
    private WeakReference<DownloadPopupListener> listener;

    public TourDetailFragment2() {
    }

    /**
     * Start downloading a tour.
     */
    private void startDownload(Tour targetTour) {
        Log.d(TAG, "Starting download");
        Intent intent = new Intent(getContext(), DownloadTourService.class);
        intent.setAction("DOWNLOAD_FILE_INTENT_ACTION");
        intent.putExtra("EXTRA_PARAMETER_TARGET_HMS_TOUR_ID", targetTour.getHmsTourId());
        intent.putExtra("EXTRA_PARAMETER_TARGET_TOUR", targetTour.getId());
        intent.putExtra("EXTRA_PARAMETER_TARGET_LANGUAGE", targetTour.getLanguage());
        // The receiver travels to the service as a parcelable extra, and the service sends its
        // result codes to it.
        intent.putExtra("Receiver", downloadTourResultReceiver);

        getContext().startService(intent);
    }

    private void onMainButtonClick(View view) {
        // This is the latest database value, which is null until the tour has loaded; in that case
        // the click is ignored.
        Tour tour = (Tour) liveTour.getValue();
        if (tour == null)
            return;

        DownloadState status = tour.getTourStatus();
        switch (status) {
            case DOWNLOAD_IN_PROGRESS:
                if (userRequestResultReceiver != null) {
                    Bundle bundle = new Bundle();
                    // 1: user asks to cancel the running download
                    userRequestResultReceiver.send(1, bundle);
                }
                break;
            // Not downloaded, failed, purchasable and update-available tours all start the same
            // download.
            case NOT_DOWNLOADED:
                startDownload(tour);
                break;
            case DOWNLOAD_FAILED:
            case AVAILABLE_FOR_PURCHASE:
            case UPDATE_AVAILABLE:
                startDownload(tour);
                break;
            case DOWNLOADED:
                // This case falls through into default, which only breaks.
                DownloadPopupListener popupListener = listener != null ? listener.get() : null;
                if (popupListener != null)
                    popupListener.onTourAlreadyDownloaded();
            default:
                break;
        }
    }

    private void updateMainButton(Tour tour) {
        if (DownloadState.DOWNLOADED.equals(tour.getTourStatus())) {
            // Sets the default label. bindTour overrides it straight after for
            // DOWNLOAD_IN_PROGRESS and DOWNLOADED.
            binding.mainButton.setText(HistoryLibStringIds.downloaded);
        } else {
            binding.mainButton.setText(HistoryLibStringIds.start_downloading);
        }
    }

    private void bindTour(Tour tour) {
        binding.guideNameTextView.setText(tour.getTitle());

        // The subtitle from TourUtils is shown with " MB" appended.
        binding.downloadSize.setText(TourUtils.getTourSubtitle(tour) + " MB");
        updateMainButton(tour);

        DownloadState status = tour.getTourStatus();

        // States not listed here leave the indicator's visibility as it was.
        switch (status) {

            case DOWNLOAD_IN_PROGRESS:
                binding.downloadIndicator.setVisibility(View.VISIBLE);
                binding.mainButton.setText(HistoryLibStringIds.cancel_button);
                break;
            case DOWNLOAD_FAILED:
                binding.downloadIndicator.setVisibility(View.GONE);
                break;
            case DOWNLOADED:
                binding.downloadIndicator.setVisibility(View.GONE);
                binding.mainButton.setText(HistoryLibStringIds.done_button);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadLayoutBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            hmsTourId = getArguments().getString("hmsTourId");
            lang = getArguments().getString("lang");
        }

        liveTour = TourDatabaseHandler.getInstance().getTourLiveData(hmsTourId, lang);
        // Observed with the view lifecycle, so rebinding stops once the view is destroyed.
        liveTour.observe(getViewLifecycleOwner(), tour -> bindTour(tour));
        binding.mainButton.setOnClickListener(view -> onMainButtonClick(view));
        // Set here and again in onResume, and cleared only in onDestroy, so results reach the
        // fragment while it exists.
        downloadTourResultReceiver.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadTourResultReceiver.setListener(null);
        binding = null;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // From the log messages, code 1 is progress, 3 is complete, 2 is failed and 4 delivers the
        // service's request receiver.
        switch (resultCode) {
            case 1:
                int progress = resultData.getInt("Progress");
                long hmsTourId = resultData.getLong("TourId");
                String lang = resultData.getString("Language");
                binding.downloadIndicator.setVisibility(View.VISIBLE);
                binding.downloadIndicator.setProgress(progress);
                Log.d(TAG, "resultCode progress received " + progress);
                break;
            case 3:
                binding.downloadIndicator.setVisibility(View.GONE);
                Log.d(TAG, "resultCode complete received");
                break;
            case 2:
                binding.downloadIndicator.setVisibility(View.GONE);
                Log.d(TAG, "resultCode failed received");
                break;
            case 4:
                Log.d(TAG, "received request receiver");
                // Stored so that onMainButtonClick can send cancel requests to the running
                // download.
                userRequestResultReceiver = resultData.getParcelable("Receiver");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: called");
        downloadTourResultReceiver.setListener(this);
    }

    public void setListener(DownloadPopupListener listener) {
        // Wrapped in a new WeakReference on every call. A null argument gives a reference whose
        // get returns null.
        this.listener = new WeakReference<>(listener);
    }
}
