/*
 * Shows the playback controls for tour audio and turns user input into AudioChangeEvent messages
 * posted on the default EventBus. It does not call the player directly. The view models are
 * injected in onAttach, and their LiveData drive the UI: the play state switches between the play
 * button and the loading indicator, and player data fills the position and remaining-time labels
 * and the seekbar percentage. Clicks, the 10 s skip buttons and seekbar drags read the latest view
 * model values and post PLAY, PAUSE, LOAD or SEEK events. While the user drags,
 * mUpdateSeekerProgress is cleared so incoming updates leave the thumb alone. onPause and onResume
 * report the fragment's visibility to the hosting TourActivity.
 */
package se.draverex.historylib.fragments;

import org.greenrobot.eventbus.EventBus;

import audio.AudioPlayerData;
import events.AudioChangeEvent;
import app.model.Place;
import app.binding.PlayerBinding;
import state.PlayerAction;
import enums.TourPlayState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public class AudioPlayerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public static final String TAG = "a0";

    /**
     * While false, updatePlayerData still refreshes the text labels but does not move the seekbar
     * thumb; onStartTrackingTouch clears it and onStopTrackingTouch sets it again.
     */
    private boolean mUpdateSeekerProgress = true;
    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private PlayerBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        HistoryApplication application = (HistoryApplication) context.getApplicationContext();
        // Injection has to come first because the observe calls below dereference the injected
        // view models. The observers use the fragment, not its view, as lifecycle owner.
        application.hmsAppComponent.inject(this);

        audioDataViewModel.getTourPlayState().observe(this, tourPlayState -> updatePlayerState(tourPlayState));
        audioDataViewModel.getAudioPlayerData().observe(this, audioPlayerData -> updatePlayerData(audioPlayerData));
        currentPlaceViewModel.getCurrentPlace().observe(this, place -> onPlaceChanged(place));
    }

    /**
     * Written by injection through AudioPlayerFragmentInjector and null until onAttach has run.
     */
    public AudioPlayerViewModel audioDataViewModel;
    public CurrentPlaceViewModel currentPlaceViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlayerBinding.inflate(inflater, container, false);
        binding.playerPlayButton.setOnClickListener(this);
        binding.playerSeekbar.setOnSeekBarChangeListener(this);

        // The thumb is wrapped so that the tint can be applied through DrawableCompat on every API
        // level.
        Drawable drawable = DrawableCompat.wrap(binding.playerSeekbar.getThumb());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), ColorResources.primaryColor));
        // Each skip button moves the position by 10000 in the units of elapsed; see seekBackward
        // and seekForward.
        binding.backward10s.setOnClickListener(v1 -> seekBackward(v1));
        binding.forward10s.setOnClickListener(v -> seekForward(v));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause called");
        // If the host is not a TourActivity, the cast fails and the exception is rethrown with a
        // message that names the activity.
        try {
            ((TourActivity)getActivity()).onFragmentVisibilityChanged(TAG, false);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "OnResume");
        onPlaceChanged(currentPlaceViewModel.getCurrentPlace().getValue());

        try {
            TourActivity tourActivity = (TourActivity) getActivity();
            // getActivity returns null when the fragment is detached, and in that case visibility
            // is not reported.
            if (tourActivity != null) {
                tourActivity.onFragmentVisibilityChanged(TAG, true);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    private void onPlaceChanged(Place place) {
        // currently nothing to do
    }

    private void updatePlayerData(AudioPlayerData playerData) {
        // A null value is ignored, so the labels and seekbar keep their last values.
        if (playerData == null) {
            Log.w(TAG, "received null parameter");
            return;
        }
        Log.v(TAG, "AudioPlayerData");
        Log.v(TAG, "---------------------------------------");
        Log.v(TAG, "Id: " + playerData.id);
        Log.v(TAG, "Elapsed: " + playerData.elapsed);
        Log.v(TAG, "Total: " + playerData.total);
        Log.v(TAG, "isSynced: " + playerData.isSynced);
        Log.v(TAG, "---------------------------------------");

        binding.playerPosition.setText(TourUtils.formatDuration(playerData.elapsed));
        // Remaining time is shown with a leading minus, and abs keeps the value non-negative. For
        // example, elapsed 30000 and total 90000 show "-" followed by the formatted 60000.
        binding.playerDuration.setText("-" + TourUtils.formatDuration(Math.abs(playerData.elapsed - playerData.total)));
        // During synced playback the user cannot drag the seekbar.
        if (playerData.isSynced) {
            binding.playerSeekbar.setEnabled(false);
        } else {
            binding.playerSeekbar.setEnabled(true);
        }
        if (mUpdateSeekerProgress) {
            // Converts to the same 0–100 percent scale used in onProgressChanged and
            // onStopTrackingTouch, so elapsed 45000 of total 90000 gives 50. If total is 0, the
            // float division gives NaN or Infinity, and the int cast turns these into 0 or
            // Integer.MAX_VALUE.
            int currentPosition = (int) (playerData.elapsed * 100.0F / playerData.total);
            Log.v(TAG, "current position in percent " + currentPosition);
            binding.playerSeekbar.setProgress(currentPosition);
        }
    }

    private void updatePlayerState(TourPlayState playerState) {
        Log.d(TAG, "new player state " + playerState);
        // Each state chooses whether the play button or the load indicator is visible. Only
        // PLAYING and PAUSED change the button icon.
        switch (playerState) {
            case READY:
            case STOPPED:
            case ERROR:
            case NOT_INITIALIZED:
                binding.playerLoadProgress.setVisibility(View.GONE);
                binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;

            case PLAYING:
                binding.playerLoadProgress.setVisibility(View.GONE);
                binding.playerPlayButton.setVisibility(View.VISIBLE);
                binding.playerPlayButton.setImageResource(DrawableResources.pause_button);
                break;

            case PAUSED:
                binding.playerPlayButton.setImageResource(DrawableResources.play_button);
                binding.playerLoadProgress.setVisibility(View.GONE);
                binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;

            case SYNCING:
            case PREPARING:
                binding.playerPlayButton.setVisibility(View.INVISIBLE);
                binding.playerLoadProgress.setVisibility(View.VISIBLE);
                break;

            case COMPLETED:
                // COMPLETED resets the seekbar and position label to zero and shows the play icon,
                // but leaves the visibility of the views as it was.
                binding.playerLoadProgress.setProgress(0);
                binding.playerSeekbar.setProgress(0);
                binding.playerPlayButton.setImageResource(DrawableResources.play_button);
                binding.playerPosition.setText(TourUtils.formatDuration(0));
                break;

            case HI_SYNC_ERROR:
                binding.playerLoadProgress.setVisibility(View.GONE);
                binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void seekBackward(View view) {
        AudioPlayerData audioPlayerData = audioDataViewModel.getAudioPlayerData().getValue();
        if (audioPlayerData == null)
            return;

        // The position is clamped at zero, so elapsed 4000 seeks to 0.
        int newPosition = audioPlayerData.elapsed - 10000;
        if (newPosition < 0)
            newPosition = 0;

        // The seek is only posted as an event, and whichever subscriber handles AudioChangeEvent
        // moves the playback.
        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, newPosition));
    }

    private void seekForward(View view) {
        AudioPlayerData audioPlayerData = audioDataViewModel.getAudioPlayerData().getValue();
        if (audioPlayerData == null)
            return;
        int newPosition = audioPlayerData.elapsed + 10000;
        if (newPosition < 0)
            newPosition = 0;

        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, newPosition));
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick");
        // The state is read at click time. Null means no state has arrived yet, and then the click
        // does nothing.
        TourPlayState playState = audioDataViewModel.getTourPlayState().getValue();
        if (playState == null) {
            return;
        }

        // PLAYING pauses, and the four idle states play. HI_SYNC_ERROR and every other state, such
        // as PREPARING, SYNCING, ERROR or NOT_INITIALIZED, request LOAD. Actions other than SEEK
        // pass -1 as the position.
        switch (playState) {

            case PLAYING:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.PAUSE, -1));
                break;

            case PAUSED:
            case STOPPED:
            case COMPLETED:
            case READY:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.PLAY, -1));
                break;

            case HI_SYNC_ERROR:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.LOAD, -1));
                break;

            default:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.LOAD, -1));
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // show the current position in relation to the total duration
        if (fromUser) {
            // Only user drags update the labels here. The setProgress calls in updatePlayerData
            // and updatePlayerState arrive with fromUser false.
            AudioPlayerData audioPlayerData = audioDataViewModel.getAudioPlayerData().getValue();
            if (audioPlayerData == null)
                return;

            // Maps the percent back to a position in the same units as total. For example,
            // progress 25 with total 200000 gives 50000.
            int updatePosition = (int) ((progress * audioPlayerData.total) / 100);

            binding.playerPosition.setText(TourUtils.formatDuration(updatePosition));
            binding.playerDuration.setText("-" + TourUtils.formatDuration(Math.abs(updatePosition - audioPlayerData.total)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops updatePlayerData from moving the thumb while the user holds it.
        mUpdateSeekerProgress = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // If no data is available, no seek is sent and the flag is restored so later updates move the thumb.
        AudioPlayerData audioPlayerData = audioDataViewModel.getAudioPlayerData().getValue();
        if (audioPlayerData == null) {
            mUpdateSeekerProgress = true;
            return;
        }

        int progress = seekBar.getProgress();
        // Uses the same percent-to-position formula as onProgressChanged, so releasing at 50 with
        // total 90000 seeks to 45000.
        int percent = (int) ((progress * audioPlayerData.total) / 100);
        seekTo(percent);
        mUpdateSeekerProgress = true;
    }

    private void seekTo(int position) {
        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, position));
    }
}
