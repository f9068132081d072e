/*
 * Mini player panel that mirrors the tour audio player and sends user commands back to it. Play
 * state and progress come in from AudioPlayerViewModel and the place title from
 * CurrentPlaceViewModel, all observed from onAttach and drawn into the view binding. Commands go
 * out as AudioChangeEvent posts on the default EventBus, from the play button, the ten-second skip
 * buttons and the seek bar. The flag mUpdateSeekerProgress is shared by the progress observer and
 * the seek bar touch callbacks, so a drag in progress is not overwritten. The host activity must
 * be a TourActivity, which is told whenever the panel is resumed or paused.
 */
package se.draverex.historylib.fragments;

import org.greenrobot.eventbus.EventBus;

import app.binding.PlayerInfoBinding;
import app.model.Place;

import events.AudioChangeEvent;
import state.PlayerAction;
import enums.TourPlayState;
import audio.AudioPlayerData;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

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

public class AudioPlayerFragment2 extends Fragment
        implements SeekBar.OnSeekBarChangeListener, View.OnClickListener
{
    /**
     * Used both as the log tag and as the key this panel reports to
     * TourActivity.onFragmentVisibilityChanged.
     */
    public static final String TAG = "i0";
    private PlayerInfoBinding binding;
    public AudioPlayerViewModel audioDataViewModel;
    public CurrentPlaceViewModel currentPlaceViewModel;
    /**
     * False only between onStartTrackingTouch and onStopTrackingTouch; while false, playback
     * updates leave the seek bar thumb where the user holds it.
     */
    private boolean mUpdateSeekerProgress = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HistoryApplication) context.getApplicationContext()).hmsAppComponent.injectAudioPlayerFragment(this);
        // The fragment itself is the lifecycle owner, so LiveData delivers to these observers only
        // while it is started, which is after onCreateView has set binding.
        audioDataViewModel.getTourPlayState().observe(this, this::updatePlayerState);
        audioDataViewModel.getAudioPlayerData().observe(this, this::updatePlaybackProgress);
        currentPlaceViewModel.getCurrentPlace().observe(this, this::updatePlaceTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlayerInfoBinding.inflate(inflater, container, false);
        binding.playerPlayButton.setOnClickListener(this);
        binding.playerSeekbar.setOnSeekBarChangeListener(this);

        DrawableCompat.setTint(
                DrawableCompat.wrap(binding.playerSeekbar.getThumb()),
                ContextCompat.getColor(getContext(), ColorResources.primaryColor));
        binding.backward10s.setOnClickListener(this::seekBackward);
        binding.forward10s.setOnClickListener(this::seekForward);
        binding.playerInfoLayout.setOnClickListener(AudioPlayerFragment2::onPlayerInfoClick);
        // Selecting the title view is what lets a marquee-ellipsized TextView scroll a title that
        // is too long.
        binding.placeTitle.setSelected(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    /**
     * Skips back ten seconds from the last reported position and does nothing before any progress
     * has arrived.
     */
    private void seekBackward(View view) {
        AudioPlayerData data = audioDataViewModel.getAudioPlayerData().getValue();
        if (data == null) {
            return;
        }
        final int elapsed = data.elapsed;
        // For example, elapsed 25000 gives 15000, while elapsed 4000 gives -6000, which is clamped
        // to the start at 0.
        int seekMs = elapsed - 10000;
        if (seekMs < 0) {
            seekMs = 0;
        }
        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, seekMs));
    }

    /**
     * Skips ahead ten seconds from the last reported position; elapsed 25000 posts a seek to
     * 35000.
     */
    private void seekForward(View view) {
        AudioPlayerData data = audioDataViewModel.getAudioPlayerData().getValue();
        if (data == null) {
            return;
        }
        final int elapsed = data.elapsed;
        int seekMs = elapsed + 10000;
        if (seekMs < 0) {
            seekMs = 0;
        }
        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, seekMs));
    }

    private static void onPlayerInfoClick(View view) {
        // Clicks on the player info area are consumed without further action.
    }

    /**
     * Used by onStopTrackingTouch; like the skip buttons, it sends the target in milliseconds with
     * an empty string as the first event argument.
     */
    private void seekTo(int ms) {
        EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.SEEK, ms));
    }

    /**
     * A null place leaves the current title in place.
     */
    private void updatePlaceTitle(Place place) {
        if (place == null) return;
        Log.d(TAG, "onPlaceChange: place title " + place.getTitle());
        this.binding.placeTitle.setText(place.getTitle());
    }

    /**
     * Renders one progress update: elapsed time, remaining time, whether seeking is allowed, and,
     * unless the user is dragging, the thumb position.
     */
    private void updatePlaybackProgress(AudioPlayerData apd) {
        if (apd == null) {
            Log.w(TAG, "received null parameter");
            return;
        }
        // update playback position
        binding.playerPosition.setText(TourUtils.formatDuration(apd.elapsed));
        // Remaining time is shown negated; elapsed 30000 of total 120000 prints "-" followed by
        // the formatted 90000.
        binding.playerDuration.setText("-" + TourUtils.formatDuration(Math.abs(apd.elapsed - apd.total)));

        // if a sync item is playing, disable the seeker
        if (apd.isSynced){
            // Any item that is not synced enables the seek bar again.
            binding.playerSeekbar.setEnabled(false);
        } else {
            binding.playerSeekbar.setEnabled(true);
        }

        if (mUpdateSeekerProgress) {
            // The seek bar is used as a 0–100 percentage scale here and in the touch handlers; the
            // float cast turns 30000 of 120000 into 25 rather than truncating early.
            final int percent = (int)((float)apd.elapsed * 100 / apd.total);
            Log.v(TAG, "current position in percent " + percent);
            binding.playerSeekbar.setProgress(percent);
        }
    }

    /**
     * Shows either the play button or the loading indicator, and switches the button icon between
     * play and pause.
     */
    private void updatePlayerState(TourPlayState state) {
        Log.d(TAG , "new player state " + state);
        switch (state) {
            case PLAYING:
                this.binding.playerLoadProgress.setVisibility(View.GONE);
                this.binding.playerPlayButton.setVisibility(View.VISIBLE);
                this.binding.playerPlayButton.setImageResource(DrawableResources.pause_button);
                break;
            case PREPARING:
            case SYNCING:
                // INVISIBLE rather than GONE keeps the button's layout space while the loader is
                // shown.
                this.binding.playerPlayButton.setVisibility(View.INVISIBLE);
                this.binding.playerLoadProgress.setVisibility(View.VISIBLE);
                break;
            case PAUSED:
                this.binding.playerPlayButton.setImageResource(DrawableResources.play_button);
                this.binding.playerLoadProgress.setVisibility(View.GONE);
                this.binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;
            // The loader is hidden and the button is shown again, but its icon is left as it was.
            case HI_SYNC_ERROR:
                this.binding.playerLoadProgress.setVisibility(View.GONE);
                this.binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;
            case READY:
            case STOPPED:
            case ERROR:
            case NOT_INITIALIZED:
                this.binding.playerLoadProgress.setVisibility(View.GONE);
                this.binding.playerPlayButton.setVisibility(View.VISIBLE);
                break;
            // Resets the progress displays and sets the play icon, without changing which of the
            // button and loader is visible.
            case COMPLETED:
                this.binding.playerLoadProgress.setProgress(0);
                this.binding.playerSeekbar.setProgress(0);
                this.binding.playerPlayButton.setImageResource(DrawableResources.play_button);
                this.binding.playerPosition.setText(TourUtils.formatDuration(0));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause called");
        // Reports that the panel is hidden; a host that is not a TourActivity is turned into an
        // exception naming the host.
        try {
            ((TourActivity) getActivity()).onFragmentVisibilityChanged(TAG, false);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "OnResume");

        // Pulls the latest place directly so the title is filled in on resume without waiting for
        // the observer.
        updatePlaceTitle(currentPlaceViewModel.getCurrentPlace().getValue());

        try {
            TourActivity activity = (TourActivity) getActivity();
            if (activity != null) activity.onFragmentVisibilityChanged(TAG, true);
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must be a TourActivity");
        }
    }

    /**
     * The play button acts on the last known state: it plays from a resting state, pauses while
     * playing and asks for a load otherwise; with no state yet, nothing is sent.
     */
    @Override
    public void onClick(View view) {
        Log.d(TAG , "onClick");
        final TourPlayState state = audioDataViewModel.getTourPlayState().getValue();
        if (state == null) {
            return;
        }
        switch (state) {
            case PAUSED:
            case COMPLETED:
            case STOPPED:
            case READY:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.PLAY, -1));
                break;
            case PLAYING:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.PAUSE, -1));
                break;
            case HI_SYNC_ERROR:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.LOAD, -1));
                break;
            // Sends LOAD for every state not listed above, such as PREPARING, SYNCING, ERROR and
            // NOT_INITIALIZED.
            default:
                EventBus.getDefault().post(new AudioChangeEvent("", PlayerAction.LOAD, -1));
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // if the progress is due to user interaction, update the time views with the new timestamp
        if (fromUser) {
            AudioPlayerData data = audioDataViewModel.getAudioPlayerData().getValue();
            if (data == null) {
                return;
            }
            // Only the time labels follow the drag, and the seek itself waits for release; total
            // 120000 at progress 25 shows 30000 elapsed and -90000 remaining.
            final int elapsedMs = (data.total * progress) / 100;
            final int remainingMs = Math.abs(data.total - elapsedMs);
            binding.playerPosition.setText(TourUtils.formatDuration(elapsedMs));
            binding.playerDuration.setText("-" + TourUtils.formatDuration(remainingMs));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops playback updates from moving the thumb while the user's finger is on it.
        mUpdateSeekerProgress = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AudioPlayerData data = audioDataViewModel.getAudioPlayerData().getValue();
        if (data == null) {
            // The flag is restored even on this early exit, so progress updates do not stay
            // frozen.
            mUpdateSeekerProgress = true;
            return;
        }
        final int percentage = seekBar.getProgress();
        final int totalMs = data.total;
        // Converts the released percentage back to milliseconds, so 40 of 120000 seeks to 48000;
        // the product totalMs * percentage stays within int range only for totals below about
        // 21,474,836 ms.
        final int ms = (totalMs * percentage) / 100;
        seekTo(ms);
        mUpdateSeekerProgress = true;
    }
}
