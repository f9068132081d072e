/*
 * Runs an Android service that loads one tour and its places from TourDatabaseHandler, plays place
 * audio through a single MediaPlayer, and triggers places from fused location fixes.
 * ACTION_START_FOREGROUND_SERVICE must arrive first: until startForeground sets tour, guidePlaces
 * and sfxPlaces, loading, location handling and push registration do nothing. A sound flows
 * through loadPlace, loadSound, prepareAsync, onPrepared and startPlayback, and places with a
 * hisync id start only after a network sync supplies a seek offset. Every play-state change goes
 * through setTourPlayState, which posts a sticky EventBus state and runs a once-per-second
 * progress loop while PLAYING. Audio focus changes, noisy-audio broadcasts and EventBus audio
 * events all pause or resume the shared mPlayer.
 */
package se.draverex.historylib.services;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import events.AudioChangeEvent;
import events.LocalStartEvent;
import events.LocationPermissionGrantedEvent;
import events.PlaceChangedEvent;
import events.TourEvent;
import events.TourLoadedEvent;

import enums.Platform;
import types.PlaceType;
import enums.TourPlayState;

import audio.AudioPlayerData;
import audio.SfxMediaPlayer;

import app.model2.Status;
import app.model2.SyncInfo;

import arrays.ArrayUtil;

import android.Manifest;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import io.sentry.Sentry;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.model.Place;
import app.model.Tour;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.repositories.CurrentTourRepository;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.rest.request.Device;
import se.draverex.historylib.rest.request.DeviceDeletion;
import se.draverex.historylib.statistics.StatisticsReporter;
import se.draverex.historylib.util.NotificationHelper;
import se.draverex.historylib.util.TourUtils;

/**
 * The service registers itself as the focus, prepared, completion and error listener, so each of
 * those callbacks reads and writes the same fields as the location and EventBus handlers.
 */
public class HmsForegroundService extends InjectableService implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final String TAG = "HmsForegroundService";
    /**
     * Set in onCreate and cleared in onDestroy. requestAudioFocus and giveUpAudioFocus do nothing
     * while it is null.
     */
    private AudioManager audioManager;
    /**
     * The guide place whose sound is loaded, or null while the tour's own sound is loaded.
     * loadSound(false) reads its sound, so it must be set before that call.
     */
    private Place currentPlace;
    CurrentTourRepository currentTourRepository;
    /**
     * Null until startForeground finds the tour. onLocationUpdated skips all place handling while
     * it is null.
     */
    private List<Place> guidePlaces;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Location results and availability changes arrive here on the looper passed in
     * startLocationUpdates.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            StringBuilder sb = new StringBuilder();
            sb.append("is location available ");
            Log.d(HmsForegroundService.TAG, sb.append(locationAvailability.isLocationAvailable()).toString());
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locations = locationResult.getLocations();
            // A batched result can hold several fixes. Only the first one is handled, and an empty
            // result is ignored.
            if (locations.size() > 0) {
                HmsForegroundService.this.onLocationUpdated(locations.get(0));
            }
        }
    };
    /**
     * Read without a null check in onLocationUpdated. That code is reached only when guidePlaces
     * is set, and startForeground sets both lists together.
     */
    private List<Place> sfxPlaces;
    private Tour tour;
    /**
     * Guide places the device has entered and that are not blocked by play-after rules. A fix
     * drops entries whose radius it has left, through the iterator, and each drop broadcasts a
     * lost event.
     */
    private final List<Place> placesInRange = new LinkedList();
    /**
     * True when the tour attribute read in startForeground is non-empty. It makes
     * onLocationUpdated check TourUtils.isPlayableInOrder before triggering a place that has no
     * open-after list.
     */
    private boolean isPlayByOrderActivated = false;
    private MediaPlayer mPlayer = null;
    private AudioFocusRequest mFocusRequest = null;
    /**
     * The same attributes go to the player and to the focus request, so both describe one stream.
     */
    private final AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(1).setUsage(1).build();
    /**
     * Keyed by hms place id, with at most one player per sfx place. Every iteration also locks on
     * this, matching onLocationUpdated, so a fix cannot add or remove players during a pause,
     * resume or release pass.
     */
    private final Map<String, SfxMediaPlayer> sfxMediaPlayers = Collections.synchronizedMap(new HashMap());
    /**
     * Written only through setTourPlayState, which also broadcasts it. onLocationUpdated and
     * startPlayback branch on it.
     */
    private TourPlayState tourPlayState = TourPlayState.NOT_INITIALIZED;
    private final IntentFilter audioBecomingNoisyIntentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private NoisyAudioReceiver myNoisyAudioStreamReceiver = new NoisyAudioReceiver();
    /**
     * Set by a LOAD audio event so onPrepared starts playback even when the place is not autoplay.
     * startPlayback clears it once playback actually begins.
     */
    private boolean temporaryAutoPlay = false;
    /**
     * True only after an immediate grant or a later gain callback. Each pause with abandon, each
     * loss and each giveUpAudioFocus clears it.
     */
    private boolean hasAudioFocus = false;
    Handler handler = new Handler();
    /**
     * The progress loop that is running, kept so removeCallbacks can cancel exactly that loop.
     */
    Runnable runnable;
    /**
     * Milliseconds between progress broadcasts while PLAYING.
     */
    int delay = 1000;
    /**
     * Prevents startLocationUpdates from registering the callback twice. A failed request or
     * stopLocationUpdates resets it, which allows another start.
     */
    private boolean isLocationServiceStarted = false;

    /**
     * Bound clients in the same process use this to call the service's public methods directly.
     */
    public class LocalBinder extends Binder {
        public HmsForegroundService getService() {
            return HmsForegroundService.this;
        }

        public LocalBinder() {
        }
    }

    @Override
    public Binder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a null action skips all handling and only returns the superclass
        // result.
        if (intent != null) {
            String action = intent.getAction();
            if (action == null) {
                return super.onStartCommand(intent, flags, startId);
            }
            // A missing TOUR_ID gives -1, which startForeground rejects. The update action also
            // passes this value to the notification builder.
            long longExtra = intent.getLongExtra("TOUR_ID", -1L);
            Log.d(TAG, "on start command " + action);
            // c stays at this value when no action matches. Each hash test is confirmed with
            // equals, so a colliding string never selects a branch.
            char c = 65535;
            int hashCode = action.hashCode();
            if (hashCode != -1964342113) {
                if (hashCode != -1042467210) {
                    if (hashCode == 1969030125 && action.equals("ACTION_STOP_FOREGROUND_SERVICE")) {
                        c = 1;
                    }
                } else if (action.equals("ACTION_LOCATION_USAGE_APPROVED")) {
                    c = 2;
                }
            } else if (action.equals("ACTION_START_FOREGROUND_SERVICE")) {
                c = 0;
            }
            if (c == 0) {
                startForeground(longExtra);
            } else if (c == 1) {
                stopForegroundService();
            } else if (action.equals("ACTION_UPDATE_NOTIFICATION")) {
                // Sent by TourUtils.updateNotification when the tour view changes.
                NotificationHelper.showNotification(getApplicationContext(), NotificationHelper.buildNotification(getApplicationContext(), intent.getIntExtra("FRAGMENT_ID", 1), intent.getLongExtra("HMS_PLACE_ID", -1L), longExtra), 321312);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationPermissionGrantedEvent locationPermissionGrantedEvent) {
        Log.d(TAG, "Starting location services after permission change");
        // Background location is enabled only for tours with location triggers and with fine
        // location permission granted.
        if (!TourUtils.tourHasLocationTriggers(this.tour) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.d(TAG, "enabling background location for " + this.tour.getTitle());
        // Re-posts the service notification with default tour content before starting updates.
        // startLocationUpdates returns early if updates already run, so repeated permission events
        // do not register twice.
        ServiceCompat.startForeground(this, 321312, NotificationHelper.buildNotification(getApplicationContext(), 1, -1L, this.tour.getId()), TourUtils.getMaxBatchSize());
        startLocationUpdates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAudioChangeEvent(AudioChangeEvent audioChangeEvent) {
        Log.d(TAG, "UserAudioChangeEvent " + audioChangeEvent.getAction());
        switch (audioChangeEvent.getAction()) {
            // Seeking has no effect while no player exists.
            case SEEK: {
                MediaPlayer mediaPlayer = this.mPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(audioChangeEvent.getPosition());
                }
                return;
            }
            // PAUSE and STOP both pause and abandon focus. STOP does not go through stopPlayback,
            // so the prepared player is kept.
            case PAUSE:
                pausePlayback(true);
                return;
            case LOAD: {
                // With no current place, id 0 loads the tour sound and any other id loads that
                // place. With a current place the event id is ignored: if place 7 is current and
                // the event carries 12, place 7 is reloaded.
                long placeId = audioChangeEvent.getPlaceId();
                Place place = this.currentPlace;
                if (place == null) {
                    if (placeId == 0L) {
                        loadSound(true);
                        this.temporaryAutoPlay = true;
                        break;
                    }
                    loadPlace(placeId);
                    this.temporaryAutoPlay = true;
                    break;
                }
                loadPlace(place.getId());
                this.temporaryAutoPlay = true;
                break;
            }
            // Falls through to startPlayback, which acts only from PAUSED, READY or STOPPED with
            // the player idle.
            case PLAY:
                break;
            case STOP:
                pausePlayback(true);
                return;
            default:
                return;
        }
        startPlayback();
    }

    /**
     * Returns an empty string when nothing is loaded. The title is used only for the log.
     */
    public String getCurrentPlaceHmsId() {
        Place place = this.currentPlace;
        String title = place != null ? place.getTitle() : "no place loaded";
        Log.d(TAG, "current place is " + title);
        return place != null ? place.getHmsPlaceId() : "";
    }

    public TourPlayState getTourPlayState() {
        return this.tourPlayState;
    }

    /**
     * -1 selects the tour sound. The current id reloads its sound without reporting statistics or
     * posting PlaceChangedEvent again. Any other id is fetched, reported as opened, announced to
     * subscribers, then loaded.
     */
    public void loadPlace(long placeId) {
        if (this.tour == null) {
            return;
        }
        if (placeId == -1) {
            loadSound(true);
            return;
        }
        Place place = this.currentPlace;
        if (place != null && place.getId() == placeId) {
            Log.d(TAG, "re-loading sound for " + this.currentPlace.getTitle());
            loadSound(false);
            return;
        }
        this.currentPlace = TourDatabaseHandler.getInstance().getPlace(placeId);
        new StatisticsReporter().enqueuePlaceOpened(this.tour.getHmsTourId(), this.currentPlace.getHmsPlaceId(), this.tour.getLanguage());
        Log.d(TAG, "setting currentPlace");
        // Posted before loadSound, so subscribers see the new place while the state moves to
        // PREPARING.
        EventBus.getDefault().post(new PlaceChangedEvent(this.currentPlace));
        loadSound(false);
    }

    /**
     * The order is: foreground notification, tour lookup, place lists, optional location,
     * tour-loaded event, push registration, state broadcast, then the tour's own sound.
     */
    private void startForeground(long tourId) {
        // Without a tour id the service never enters the foreground here.
        if (tourId == -1) {
            Log.e(TAG, "Failed to start the hmsForeground service");
            return;
        }
        Log.d(TAG, "Start foreground service.");
        Notification buildNotification = NotificationHelper.buildNotification(getApplicationContext(), 1, -1L, tourId);
        ServiceCompat.startForeground(this, 321312, buildNotification, TourUtils.getSchemaVersion());
        Tour tour = TourDatabaseHandler.getInstance().getTour(tourId);
        this.tour = tour;
        // An unknown tour id leaves tour null. Push registration and loadSound then return without
        // doing anything, and only the state broadcast goes out.
        if (tour != null) {
            this.guidePlaces = TourDatabaseHandler.getInstance().getPlacesForTourByType(this.tour.getId(), PlaceType.GUIDEPLACE);
            this.sfxPlaces = TourDatabaseHandler.getInstance().getPlacesForTourByType(this.tour.getId(), PlaceType.SFXPLACE);
            // The flag is read once per start, so later attribute changes need another start
            // command.
            this.isPlayByOrderActivated = TourUtils.isNonEmpty(TourDatabaseHandler.getInstance().getTourAttributeValue(this.tour, 31));
            Log.d(TAG, "playbyorder:" + this.isPlayByOrderActivated);
            // Location runs only for tours with location triggers and a fine-location grant.
            // Otherwise it waits for LocationPermissionGrantedEvent.
            if (TourUtils.tourHasLocationTriggers(this.tour) && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "enabling background location for " + this.tour.getTitle());
                ServiceCompat.startForeground(this, 321312, buildNotification, TourUtils.getMaxBatchSize());
                startLocationUpdates();
            }
            EventBus.getDefault().post(new TourLoadedEvent(this.tour));
            Log.d(TAG, "startForegroundService: loaded " + this.guidePlaces.size() + " guide places");
        }
        registerPushToken();
        broadcastTourPlayState(this.tourPlayState);
        // Loads the tour sound with currentPlace unchanged. onPrepared leaves it READY unless
        // temporaryAutoPlay or the current place asks for autoplay.
        loadSound(true);
    }

    /**
     * Tears down in this order: a tour-less notification, location updates, sfx players, main
     * player, audio focus, state NOT_INITIALIZED (which also stops the progress loop), push token,
     * a stopped broadcast, then foreground and the service itself.
     */
    private void stopForegroundService() {
        Log.d(TAG, "Stop foreground service.");
        ServiceCompat.startForeground(this, 321312, NotificationHelper.buildNotification(getApplicationContext(), 1, -1L, -1L), TourUtils.getSchemaVersion());
        stopLocationUpdates();
        releaseSfxPlayers();
        releaseMediaPlayer();
        giveUpAudioFocus();
        setTourPlayState(TourPlayState.NOT_INITIALIZED);
        unregisterPushToken();
        // Limited to the package that getBuildFlavor returns, so only that package's receivers get
        // it.
        Intent intent = new Intent("ACTION_FOREGROUND_SERVICE_STOPPED");
        intent.setPackage(HistoryApplication.getInstance().getBuildFlavor());
        getApplicationContext().sendBroadcast(intent);
        // This also removes the notification.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "audio focus changed to " + focusChange);
        // A transient loss pauses but keeps the focus request, so the gain that follows resumes
        // through startPlayback.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            pausePlayback(false);
            pauseSfxPlayers();
            this.hasAudioFocus = false;
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            this.hasAudioFocus = true;
            startPlayback();
            resumeSfxPlayers();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            this.hasAudioFocus = false;
            pausePlayback(true);
            pauseSfxPlayers();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            Log.d(TAG, "audio focus AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
        }
    }

    /**
     * When audio is about to switch to the device speaker, playback pauses and focus is abandoned.
     * Sfx players are not paused here.
     */
    private class NoisyAudioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                Log.d(HmsForegroundService.TAG, "Becoming noisy. Calling pause");
                HmsForegroundService.this.pausePlayback(true);
            }
        }

        private NoisyAudioReceiver() {
        }
    }

    /**
     * Builds a player only when none exists. loadSound always releases first, so each load gets a
     * fresh player with this service as its listener.
     */
    private void initMediaPlayer() {
        if (this.mPlayer == null) {
            this.mPlayer = new MediaPlayer();
            this.mPlayer.setWakeMode(getApplicationContext(), 1);
            this.mPlayer.setOnPreparedListener(this);
            this.mPlayer.setOnCompletionListener(this);
            this.mPlayer.setOnErrorListener(this);
        }
    }

    /**
     * Returns null when no player exists. Tour sound reports place id -1, and the last flag is
     * true when the place has a hisync id.
     */
    private AudioPlayerData getAudioPlayerData() {
        MediaPlayer mediaPlayer = this.mPlayer;
        if (mediaPlayer == null) {
            return null;
        }
        if (this.currentPlace == null) {
            return new AudioPlayerData(-1L, mediaPlayer.getCurrentPosition(), this.mPlayer.getDuration(), false);
        }
        return new AudioPlayerData(this.currentPlace.getId(), this.mPlayer.getCurrentPosition(), this.mPlayer.getDuration(), TourUtils.getWaId(this.currentPlace) != -1);
    }

    /**
     * Each load releases the old player, builds a new one, requests focus and enters PREPARING
     * before any file is touched. The result arrives asynchronously in onPrepared or onError.
     */
    private void loadSound(boolean tourSound) {
        File file;
        if (this.tour == null) {
            return;
        }
        Log.d(TAG, "loadSoundAsync: Loading sound");
        releaseMediaPlayer();
        initMediaPlayer();
        requestAudioFocus();
        setTourPlayState(TourPlayState.PREPARING);
        try {
            // Attributes are set before the data source and before preparing.
            this.mPlayer.setAudioAttributes(this.audioAttributes);
            if (tourSound) {
                file = TourUtils.getAudioFile(this.tour, this.tour.getSoundId());
            } else {
                file = TourUtils.getAudioFile(this.tour, this.currentPlace.getSound());
            }
            // A missing file does not go through handlePlayerError. State returns straight to
            // NOT_INITIALIZED with no ERROR broadcast.
            if (!file.exists()) {
                Log.e(TAG, "File does not exist");
                releaseMediaPlayer();
                giveUpAudioFocus();
                setTourPlayState(TourPlayState.NOT_INITIALIZED);
                return;
            }
            // The player is given the descriptor of the open file. Closing the file as soon as
            // setDataSource returns is allowed with this overload.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            this.mPlayer.setDataSource(randomAccessFile.getFD());
            randomAccessFile.close();
            this.mPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Illegal state in mPlayer", e);
            handlePlayerError();
        } catch (IOException e2) {
            Log.e(TAG, "IO problems, file = ", e2);
            handlePlayerError();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A player released between prepareAsync and this callback leaves mPlayer null, and the
        // callback is then ignored.
        if (this.mPlayer != null) {
            Place currentPlace = this.currentPlace;
            // Places with a hisync id start only when focus is held. Otherwise ERROR and
            // READY are broadcast back to back, and the prepared player is kept.
            if (currentPlace != null && TourUtils.hasPlaceWithWaId(currentPlace.getId())) {
                if (this.hasAudioFocus) {
                    setTourPlayState(TourPlayState.READY);
                    updateNotification(TourPlayState.READY);
                    startPlayback();
                    return;
                }
                setTourPlayState(TourPlayState.ERROR);
                setTourPlayState(TourPlayState.READY);
                return;
            }
            // Non-hisync sounds become READY. They start at once for an autoplay place, whose
            // visit is recorded first, or for a pending LOAD event. The tour sound (no current
            // place) starts only through temporaryAutoPlay.
            setTourPlayState(TourPlayState.READY);
            updateNotification(TourPlayState.READY);
            Place place = this.currentPlace;
            if (place != null && place.isAutoPlay()) {
                TourUtils.addVisitedPlace(getApplicationContext(), this.tour, this.currentPlace.getHmsPlaceId());
                startPlayback();
            } else if (this.temporaryAutoPlay) {
                startPlayback();
            }
        }
    }

    /**
     * Clearing the flag allows a later permission event or start command to try again.
     */
    private void onLocationRequestFailed(Exception exc) {
        Log.d(TAG, "requestLocationUpdates failed with error" + exc.getLocalizedMessage());
        this.isLocationServiceStarted = false;
    }

    /**
     * Returns true only when it begins playback. A hisync place does not start audio here: it asks
     * for a sync offset and starts in onHiSyncDelivery, while the state already reads PLAYING.
     */
    public boolean startPlayback() {
        if (this.mPlayer != null && (TourPlayState.PAUSED.equals(this.tourPlayState) || TourPlayState.READY.equals(this.tourPlayState) || TourPlayState.STOPPED.equals(this.tourPlayState))) {
            if (!this.mPlayer.isPlaying()) {
                // The PLAYING notification update records the current place as visited, which
                // stops onLocationUpdated from triggering it again.
                updateNotification(TourPlayState.PLAYING);
                setTourPlayState(TourPlayState.PLAYING);
                this.temporaryAutoPlay = false;
                if (TourUtils.getWaId(this.currentPlace) == -1) {
                    this.mPlayer.start();
                } else {
                    fetchHiSyncDelivery(this.currentPlace.getId());
                }
                Place place = this.currentPlace;
                if (place != null) {
                    place.getFadeSfxVolume();
                }
                return true;
            }
        } else {
            Log.d(TAG, "Player not ready");
        }
        return false;
    }

    /**
     * Acts only from PLAYING or PAUSED. STOPPED is broadcast briefly, then the player is released
     * and the state becomes NOT_INITIALIZED, so playing again needs a new load.
     */
    public void stopPlayback() {
        Log.d(TAG, "Stopping sound playback");
        if (TourPlayState.PLAYING.equals(this.tourPlayState) || TourPlayState.PAUSED.equals(this.tourPlayState)) {
            MediaPlayer mediaPlayer = this.mPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                setTourPlayState(TourPlayState.STOPPED);
                updateNotification(TourPlayState.STOPPED);
                giveUpAudioFocus();
                releaseMediaPlayer();
                updateNotification(TourPlayState.NOT_INITIALIZED);
                setTourPlayState(TourPlayState.NOT_INITIALIZED);
            }
        }
    }

    /**
     * Acts only from PLAYING. PAUSED is set even when the player is already gone. A transient loss
     * passes false so the focus request stays and the later gain can resume.
     */
    private void pausePlayback(boolean abandonFocus) {
        Log.d(TAG, "pause");
        if (TourPlayState.PLAYING.equals(this.tourPlayState)) {
            MediaPlayer mediaPlayer = this.mPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            setTourPlayState(TourPlayState.PAUSED);
            updateNotification(TourPlayState.PAUSED);
            if (abandonFocus) {
                giveUpAudioFocus();
            }
            return;
        }
        Log.e(TAG, "failed to pause, tour state " + this.tourPlayState);
    }

    /**
     * The return value reports only an immediate grant. loadSound ignores it and relies on
     * hasAudioFocus and the gain callback.
     */
    private boolean requestAudioFocus() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return false;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The listener runs on the main looper. Because delayed gain is accepted, the request can
        // return AUDIOFOCUS_REQUEST_DELAYED; hasAudioFocus then stays false until
        // onAudioFocusChange receives a gain.
        AudioFocusRequest build = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(this.audioAttributes).setAcceptsDelayedFocusGain(true).setWillPauseWhenDucked(true).setOnAudioFocusChangeListener(this, handler).build();
        // Kept so giveUpAudioFocus abandons this same request. Each call replaces the previous
        // one.
        this.mFocusRequest = build;
        int requestAudioFocus = audioManager.requestAudioFocus(build);
        Log.d(TAG, "Audio focus requested " + requestAudioFocus);
        // Only an immediate grant sets hasAudioFocus. A delayed or failed result returns
        // false.
        if (requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            this.hasAudioFocus = true;
            return true;
        }
        return false;
    }

    /**
     * reset before release, then the field is nulled, so initMediaPlayer builds a new player and
     * late code paths see no player.
     */
    private void releaseMediaPlayer() {
        MediaPlayer mediaPlayer = this.mPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            this.mPlayer.release();
            this.mPlayer = null;
        }
    }

    /**
     * Releases every sfx player and empties the map under the same lock that onLocationUpdated
     * uses to add players.
     */
    private void releaseSfxPlayers() {
        synchronized (this) {
            for (String hmsPlaceId : this.sfxMediaPlayers.keySet()) {
                if (this.sfxMediaPlayers.containsKey(hmsPlaceId)) {
                    SfxMediaPlayer sfxMediaPlayer = this.sfxMediaPlayers.get(hmsPlaceId);
                    if (sfxMediaPlayer != null) {
                        sfxMediaPlayer.release();
                    }
                }
            }
            this.sfxMediaPlayers.clear();
        }
    }

    /**
     * Pauses sfx players in place, keeping them in the map so the gain branch can resume them.
     */
    private void pauseSfxPlayers() {
        synchronized (this) {
            for (String hmsPlaceId : this.sfxMediaPlayers.keySet()) {
                if (this.sfxMediaPlayers.containsKey(hmsPlaceId)) {
                    SfxMediaPlayer sfxMediaPlayer = this.sfxMediaPlayers.get(hmsPlaceId);
                    if (sfxMediaPlayer != null) {
                        sfxMediaPlayer.pause();
                    }
                }
            }
        }
    }

    private void resumeSfxPlayers() {
        synchronized (this) {
            for (String hmsPlaceId : this.sfxMediaPlayers.keySet()) {
                if (this.sfxMediaPlayers.containsKey(hmsPlaceId)) {
                    SfxMediaPlayer sfxMediaPlayer = this.sfxMediaPlayers.get(hmsPlaceId);
                    if (sfxMediaPlayer != null) {
                        sfxMediaPlayer.resume();
                    }
                }
            }
        }
    }

    /**
     * Asks for high-accuracy fixes every 1500 ms, no more often than 1000 ms apart and delivered
     * at most 2000 ms late.
     */
    private void startLocationUpdates() {
        if (this.isLocationServiceStarted) {
            return;
        }
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, with a 1500 ms interval. Callbacks arrive on the calling
        // thread's looper, and both callers run on the main thread.
        LocationRequest a = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1500L).setMinUpdateIntervalMillis(1000L).setMaxUpdateDelayMillis(2000L).build();
        // The flag is set right after the request is made, so a second call made before the result
        // arrives still returns early. A failure resets it through onLocationRequestFailed.
        this.mFusedLocationClient.requestLocationUpdates(a, this.mLocationCallback, Looper.myLooper()).addOnFailureListener(exc -> HmsForegroundService.this.onLocationRequestFailed(exc));
        this.isLocationServiceStarted = true;
        Log.d(TAG, "starting location services");
    }

    /**
     * Per fix: prune placesInRange, scan nearby visible guide places for one to trigger, start or
     * stop sfx players, then broadcast the in-range ids. Everything runs under the service lock.
     */
    private void onLocationUpdated(Location location) {
        synchronized (this) {
            Log.v(TAG, "location updated " + location.toString());
            List<Place> list = this.guidePlaces;
            if (list != null) {
                Iterator<Place> it = this.placesInRange.iterator();
                while (it.hasNext()) {
                    Place next = it.next();
                    // Compares the distance in meters with the place radius. Written as
                    // not-less-or-equal, so a NaN distance also counts as out of range and is
                    // dropped.
                    if (!(location.distanceTo(TourUtils.toLocation(next)) <= next.getRadius())) {
                        it.remove();
                        broadcastPlaceLost(next.getId());
                    }
                }
                // Nearby places are narrowed to visible ones. The log counts the list before
                // hidden places are removed.
                List<Place> filterPlacesNearLocation = TourUtils.filterPlacesNearLocation(list, location);
                List<Place> filterOutHiddenPlaces = TourUtils.filterOutHiddenPlaces(filterPlacesNearLocation);
                Log.v(TAG, "Non remote places in range " + filterPlacesNearLocation.size());
                for (Place place : filterOutHiddenPlaces) {
                    if (!TourUtils.isLocationInPlace(place, location)) {
                        continue;
                    } else {
                        // Each candidate must be inside its area, not the current place, not
                        // blocked by play-after, not blocked, and not yet visited. It joins
                        // placesInRange before the blocked and visited checks.
                        if (this.currentPlace == null || !place.getHmsPlaceId().equals(this.currentPlace.getHmsPlaceId())) {
                            if (!TourUtils.isPlayAfterBlocking(place, TourUtils.getVisitedPlaceIds(getApplicationContext(), this.tour))) {
                                if (!this.placesInRange.contains(place)) {
                                    this.placesInRange.add(place);
                                }
                                if (!TourUtils.isPlaceBlocked(this.tour, place)) {
                                    if (!TourUtils.isPlaceVisited(getApplicationContext(), this.tour, place.getHmsPlaceId())) {
                                        Log.d(TAG, "place not visited " + place.getTitle());
                                        // A dominant place other than the current one triggers in
                                        // any play state and ends the scan. Other places trigger
                                        // only from NOT_INITIALIZED, COMPLETED, READY, STOPPED or
                                        // PAUSED, so PLAYING, PREPARING and ERROR hold them back.
                                        if (!place.isDominant() || place.equals(this.currentPlace)) {
                                            if (this.tourPlayState.equals(TourPlayState.NOT_INITIALIZED) || this.tourPlayState.equals(TourPlayState.COMPLETED) || this.tourPlayState.equals(TourPlayState.READY) || this.tourPlayState.equals(TourPlayState.STOPPED) || this.tourPlayState.equals(TourPlayState.PAUSED)) {
                                                if (place.equals(this.currentPlace)) {
                                                    break;
                                                } else if (place.getOpenAfterList() == null || place.getOpenAfterList().isEmpty()) {
                                                    // These triggers do not break, so the scan goes on.
                                                    // An autoplay load normally moves the state to
                                                    // PREPARING, which holds back later non-dominant
                                                    // places in the same fix. A place without autoplay
                                                    // leaves the state unchanged, so several such places
                                                    // can each notify and broadcast in one pass.
                                                    if (!this.isPlayByOrderActivated) {
                                                        Log.d(TAG, "onLocationChanged: reached final action");
                                                        if (place.isAutoPlay()) {
                                                            loadPlace(place.getId());
                                                        }
                                                        // Each trigger shows the place-found notification
                                                        // with the place id, and broadcasts it even when the
                                                        // place is not loaded because it lacks autoplay.
                                                        Notification buildNotification = NotificationHelper.buildNotification(getApplicationContext(), 3, place.getId(), this.tour.getId());
                                                        NotificationHelper.showNotification(getApplicationContext(), buildNotification, 321312);
                                                        broadcastPlaceFound(place.getId());
                                                    } else if (TourUtils.isPlayableInOrder(getApplicationContext(), this.tour, place)) {
                                                        if (place.isAutoPlay()) {
                                                            loadPlace(place.getId());
                                                        }
                                                        Notification buildNotification2 = NotificationHelper.buildNotification(getApplicationContext(), 3, place.getId(), this.tour.getId());
                                                        NotificationHelper.showNotification(getApplicationContext(), buildNotification2, 321312);
                                                        broadcastPlaceFound(place.getId());
                                                    }
                                                } else if (TourUtils.isPlayAfterBlocking(place, TourUtils.getVisitedPlaceIds(getApplicationContext(), this.tour))) {
                                                    Log.d(TAG, "Can't open place " + place.getTitle() + " because play before place is not visited");
                                                } else {
                                                    if (place.isAutoPlay()) {
                                                        loadPlace(place.getId());
                                                    }
                                                    Notification buildNotification3 = NotificationHelper.buildNotification(getApplicationContext(), 3, place.getId(), this.tour.getId());
                                                    NotificationHelper.showNotification(getApplicationContext(), buildNotification3, 321312);
                                                    broadcastPlaceFound(place.getId());
                                                    break;
                                                }
                                            } else {
                                                Log.d(TAG, "tourState " + this.tourPlayState);
                                            }
                                        } else {
                                            Log.d(TAG, "Found new dominant place ");
                                            if (place.isAutoPlay()) {
                                                loadPlace(place.getId());
                                            }
                                            Notification buildNotification4 = NotificationHelper.buildNotification(getApplicationContext(), 3, place.getId(), this.tour.getId());
                                            NotificationHelper.showNotification(getApplicationContext(), buildNotification4, 321312);
                                            broadcastPlaceFound(place.getId());
                                            break;
                                        }
                                    } else {
                                        Log.v(TAG, "place already visited " + place.getTitle());
                                    }
                                } else {
                                    Log.d(TAG, "Can't open place " + place.getTitle() + " because either is blocking");
                                }
                            } else {
                                Log.d(TAG, "onLocationChanged: Play after is blocking " + place.getTitle());
                            }
                        } else {
                            Log.d(TAG, "Place is already loaded. Aborting");
                        }
                    }
                }
                // Inside an sfx area, an existing player gets the fix. A new player is made only
                // for repeat places or unvisited ones. Leaving the area releases and removes the
                // player, so a visited non-repeat place does not restart on re-entry.
                synchronized (this) {
                    for (Place place3 : this.sfxPlaces) {
                        if (TourUtils.isLocationInPlace(place3, location)) {
                            if (this.sfxMediaPlayers.containsKey(place3.getHmsPlaceId())) {
                                SfxMediaPlayer sfxMediaPlayer = this.sfxMediaPlayers.get(place3.getHmsPlaceId());
                                if (sfxMediaPlayer != null) {
                                    sfxMediaPlayer.onLocationChanged(location);
                                }
                            } else if (place3.isSfxRepeat() || !TourUtils.isPlaceVisited(getApplicationContext(), this.tour, place3.getHmsPlaceId())) {
                                this.sfxMediaPlayers.put(place3.getHmsPlaceId(), createSfxMediaPlayer(place3));
                            }
                        } else if (this.sfxMediaPlayers.containsKey(place3.getHmsPlaceId())) {
                            this.sfxMediaPlayers.get(place3.getHmsPlaceId()).release();
                            Log.d(TAG, "removing sfx place " + place3.getTitle());
                            this.sfxMediaPlayers.remove(place3.getHmsPlaceId());
                        }
                    }
                }
                // Sent on every fix, even when empty. For example, places with ids 4 and 9 in
                // range give the array {4, 9}.
                ArrayList arrayList = new ArrayList();
                for (Place place4 : this.placesInRange) {
                    arrayList.add(Long.valueOf(place4.getId()));
                }
                broadcastPlacesInRange(ArrayUtil.toLongArray((Long[]) arrayList.toArray(new Long[0])));
            } else {
                Log.v(TAG, "guidePlaces not loaded ");
            }
        }
    }

    /**
     * The seek offset is now minus the server timestamp plus elapsed plus latency, in ms. With now
     * 10 000 500, server 10 000 000, elapsed 30 000 and latency 200, it gives 500 + 30 000 + 200 =
     * 30 700. Setting PLAYING again restarts the progress loop.
     */
    private void onHiSyncDelivery(SyncInfo syncInfo, long latency) {
        Log.d(TAG, "onHiSyncDelivery");
        Log.d(TAG, "elapsed:" + syncInfo.getElapsed());
        if (this.mPlayer != null) {
            setTourPlayState(TourPlayState.PLAYING);
            long offsetMillis = System.currentTimeMillis() - syncInfo.getMsSince1970byHiSync() + syncInfo.getElapsed() + latency;
            Log.d(TAG, "onHiSyncDelivery: time in ms to add to current playback: " + offsetMillis);
            this.mPlayer.seekTo((int) offsetMillis);
            this.mPlayer.start();
            Log.d(TAG, "latency, place elspased " + syncInfo.getElapsed() + " , sync time " + syncInfo.getMsSince1970byHiSync());
        }
    }

    /**
     * Both callers pass false, so this stops playback and broadcasts HI_SYNC_ERROR. That broadcast
     * bypasses setTourPlayState, so the field stays NOT_INITIALIZED after stopPlayback while the
     * sticky event shows HI_SYNC_ERROR.
     */
    private void onHiSyncFailure(boolean retry) {
        Log.d(TAG, "onHiSyncFailure, retrying " + retry);
        if (retry) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            startPlayback();
        }
        stopPlayback();
        broadcastTourPlayState(TourPlayState.HI_SYNC_ERROR);
    }

    /**
     * Does nothing if updates never started. Clearing the client and the flag lets
     * startLocationUpdates register again.
     */
    private void stopLocationUpdates() {
        FusedLocationProviderClient fusedLocationProviderClient = this.mFusedLocationClient;
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(this.mLocationCallback);
            this.isLocationServiceStarted = false;
            this.mFusedLocationClient = null;
            Log.d(TAG, "stopping location services");
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String message = "media player error, what " + what + " extra " + extra;
        Log.d(TAG, message);
        Sentry.captureMessage(message);
        setTourPlayState(TourPlayState.fromError(message));
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: called");
        if (this.tour != null) {
            new StatisticsReporter().enqueueTourClose(this.tour.getHmsTourId(), this.tour.getLanguage());
        }
        unregisterReceiver(this.myNoisyAudioStreamReceiver);
        this.myNoisyAudioStreamReceiver = null;
        EventBus.getDefault().unregister(this);
        this.audioManager = null;
        this.currentPlace = null;
        this.guidePlaces = null;
        this.sfxPlaces = null;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        updateNotification(TourPlayState.COMPLETED);
        setTourPlayState(TourPlayState.COMPLETED);
        releaseMediaPlayer();
        giveUpAudioFocus();
        updateNotification(TourPlayState.NOT_INITIALIZED);
        setTourPlayState(TourPlayState.NOT_INITIALIZED);
        // Reads tour without a null check. Only a sound loaded through loadSound gets here, and
        // loadSound returns early when tour is null.
        Notification buildNotification = NotificationHelper.buildNotification(getApplicationContext(), 2, -2L, this.tour.getId());
        NotificationHelper.showNotification(getApplicationContext(), buildNotification, 321312);
        // The last-visited place is saved and a place-closed event is reported only when a guide
        // place, not the tour sound, finished.
        if (this.currentPlace != null) {
            TourUtils.saveLastVisitedPlace(getApplicationContext(), this.tour, this.currentPlace.getId());
        }
        if (this.currentPlace != null) {
            new StatisticsReporter().enqueuePlaceClosed(this.tour.getHmsTourId(), this.currentPlace.getHmsPlaceId(), this.tour.getLanguage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "HMS foreground service onCreate().");
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // System broadcasts such as AUDIO_BECOMING_NOISY still reach a non-exported receiver. This
        // registration is matched by unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, this.myNoisyAudioStreamReceiver, this.audioBecomingNoisyIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        EventBus.getDefault().register(this);
        broadcastTourPlayState(this.tourPlayState);
    }

    /**
     * Broadcasts the triggered place id to the build-flavor package. The other two broadcasts
     * below follow the same pattern.
     */
    private void broadcastPlaceFound(long placeId) {
        Intent intent = new Intent();
        intent.setAction("LOCATION_SERVICE_FOUND_ACTION");
        intent.putExtra("LOCATION_SERVICE_PLACE_FOUND", placeId);
        intent.setPackage(HistoryApplication.getInstance().getBuildFlavor());
        getApplicationContext().sendBroadcast(intent);
    }

    private void broadcastPlaceLost(long placeId) {
        Intent intent = new Intent();
        intent.setAction("LOCATION_SERVICE_LOST_ACTION");
        intent.putExtra("LOCATION_SERVICE_PLACE_LOST", placeId);
        intent.setPackage(HistoryApplication.getInstance().getBuildFlavor());
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Carries the full placesInRange id array from the latest fix.
     */
    private void broadcastPlacesInRange(long[] placeIds) {
        Intent intent = new Intent();
        intent.setAction("LOCATION_SERVICE_PLACES_IN_RANGE_ACTION");
        intent.putExtra("LOCATION_SERVICE_PLACES_IN_RANGE", placeIds);
        intent.setPackage(HistoryApplication.getInstance().getBuildFlavor());
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * The only lasting effect is recording the current place as visited on PLAYING or COMPLETED.
     * Other states, and tour sound with no current place, change nothing.
     */
    private void updateNotification(TourPlayState tourPlayState) {
        Log.d(TAG, "UpdateNotification: " + tourPlayState.name());
        Place place = this.currentPlace;
        if (place != null) {
            place.getId();
        }
        switch (tourPlayState) {
            case PLAYING:
                if (this.currentPlace != null) {
                    TourUtils.addVisitedPlace(getApplicationContext(), this.tour, this.currentPlace.getHmsPlaceId());
                }
                break;
            case COMPLETED:
                if (this.currentPlace != null) {
                    TourUtils.addVisitedPlace(getApplicationContext(), this.tour, this.currentPlace.getHmsPlaceId());
                }
                return;
            default:
                break;
        }
    }

    /**
     * Goes over EventBus as a plain, non-sticky event.
     */
    private void broadcastAudioPlayerData(AudioPlayerData audioPlayerData) {
        Log.v(TAG, "broadcasting audio player data");
        EventBus.getDefault().post(audioPlayerData);
    }

    /**
     * Sticky, so a subscriber registering later still gets the most recent state.
     */
    private void broadcastTourPlayState(TourPlayState tourPlayState) {
        Log.v(TAG, "broadcasting TourPlayState change " + tourPlayState);
        EventBus.getDefault().postSticky(tourPlayState);
    }

    /**
     * Entering PLAYING cancels any loop and starts a new one that posts AudioPlayerData every
     * delay ms, at 1 s, 2 s, 3 s and so on, while a player exists. Every other state cancels the
     * loop. READY also sends one snapshot so the duration is known before playback.
     */
    private void setTourPlayState(final TourPlayState tourPlayState) {
        this.tourPlayState = tourPlayState;
        broadcastTourPlayState(tourPlayState);
        if (TourPlayState.PLAYING.equals(tourPlayState)) {
            Handler handler = this.handler;
            // Only one progress loop may run at a time
            handler.removeCallbacks(this.runnable);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (HmsForegroundService.this.mPlayer != null) {
                        AudioPlayerData audioPlayerData = HmsForegroundService.this.getAudioPlayerData();
                        HmsForegroundService.this.broadcastAudioPlayerData(audioPlayerData);
                    }
                    HmsForegroundService hmsForegroundService = HmsForegroundService.this;
                    // The loop reposts itself and stores itself in the field, so removeCallbacks
                    // always targets the pending post.
                    hmsForegroundService.runnable = this;
                    hmsForegroundService.handler.postDelayed(this, hmsForegroundService.delay);
                }
            };
            this.runnable = runnable;
            handler.postDelayed(runnable, this.delay);
        } else {
            this.handler.removeCallbacks(this.runnable);
        }
        if (TourPlayState.READY.equals(tourPlayState)) {
            broadcastAudioPlayerData(getAudioPlayerData());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(TourEvent tourEvent) {
        Log.d(TAG, "Received event");
        if (this.tour == null) {
            Log.d(TAG, "Not processing event because no tour is active");
            return;
        }
        TourDatabaseHandler.getInstance();
        throw new NullPointerException();
    }

    /**
     * Reads the hisync id and the Android latency from currentPlace when called. The latency
     * captured then is the one applied when the response arrives. The placeId argument is not
     * read.
     */
    private void fetchHiSyncDelivery(long placeId) {
        if (TourUtils.getWaId(this.currentPlace) == -1) {
            Log.d(TAG, "cancelling hisync call");
            return;
        }
        int waId = TourUtils.getWaId(this.currentPlace);
        final int placeLatency = TourUtils.getAndroidLatency(this.currentPlace);
        // The request is queued asynchronously. startPlayback has already set PLAYING, and audio
        // starts only in onHiSyncDelivery.
        HmsServiceFactory.createService(HistoryApi.class).getHisyncRequest(HmsServiceFactory.applicationId, String.valueOf(waId)).enqueue(new Callback() {
            @Override
            public void onResponse(Call apiCall, Response apiResponse) {
                Log.d(HmsForegroundService.TAG, "onResponse: " + apiResponse.body());
                if (apiResponse.isSuccessful()) {
                    // Only a successful response starts audio. An unsuccessful one is handled as a
                    // failed sync call.
                    HmsForegroundService.this.onHiSyncDelivery((SyncInfo) apiResponse.body(), placeLatency);
                } else {
                    HmsForegroundService.this.onHiSyncFailure(false);
                }
            }

            @Override
            public void onFailure(Call apiCall, Throwable th) {
                Log.d(HmsForegroundService.TAG, "onFailure: " + th.getMessage());
                HmsForegroundService.this.onHiSyncFailure(false);
            }
        });
    }

    /**
     * Registers only with a non-empty push token and a loaded tour. Both outcomes are only logged,
     * and an error body is read as a Status.
     */
    private void registerPushToken() {
        String pushTokenId = TourUtils.getPushTokenId(this);
        if (!pushTokenId.isEmpty() && this.tour != null) {
            HmsServiceFactory.createService(HistoryApi.class).registerDevice(new Device(TourUtils.getDeviceId(this), this.tour.getHmsTourId(), pushTokenId, Platform.ANDROID.toString())).enqueue(new Callback() {
                @Override
                public void onResponse(Call apiCall, Response apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        Log.d(HmsForegroundService.TAG, "Successfully reported in push token");
                        return;
                    }
                    Log.w(HmsForegroundService.TAG, "Failed to report in push token");
                    if (apiResponse.body() != null) {
                        Log.w(HmsForegroundService.TAG, ((Status) apiResponse.body()).getStatus());
                    }
                }

                @Override
                public void onFailure(Call apiCall, Throwable th) {
                    Log.w(HmsForegroundService.TAG, "Failed to report in push token" + th.getMessage());
                }
            });
        }
    }

    /**
     * Deletion needs only the device id and runs whether or not a tour is loaded.
     */
    private void unregisterPushToken() {
        if (!TourUtils.getPushTokenId(this).isEmpty()) {
            HmsServiceFactory.createService(HistoryApi.class).deleteDevice(new DeviceDeletion(TourUtils.getDeviceId(getApplicationContext()))).enqueue(new Callback() {
                @Override
                public void onResponse(Call apiCall, Response apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        Log.d(HmsForegroundService.TAG, "Successfully deleted in push token");
                        return;
                    }
                    Log.w(HmsForegroundService.TAG, "Failed to delete push token");
                    if (apiResponse.body() != null) {
                        Log.w(HmsForegroundService.TAG, ((Status) apiResponse.body()).getStatus());
                    }
                }

                @Override
                public void onFailure(Call apiCall, Throwable th) {
                    Log.w(HmsForegroundService.TAG, "Failed to delete push token" + th.getMessage());
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLocalStartEvent(LocalStartEvent localStartEvent) {
        Log.d(TAG, "Received event");
        Tour tour = this.tour;
        if (tour == null) {
            Log.d(TAG, "Not processing event because no tour is active");
            return;
        }
        List placesForTour = TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId());
        Place place = null;
        for (int i = 0; i < placesForTour.size(); i++) {
            if ("Intro. Fjarrkontrollen".equals(((Place) placesForTour.get(i)).getTitle())) {
                place = (Place) placesForTour.get(i);
            }
        }
        if (place == null) {
            Log.d(TAG, "place not found with title Intro. Fjarrkontrollen ");
            return;
        }
        // If the matching place is already current and playing, nothing happens. In every other
        // case it is loaded and broadcast as found. Reloading the current place replays its sound
        // without new statistics.
        if (this.currentPlace != null) {
            if (this.currentPlace.getHmsPlaceId().equals(place.getHmsPlaceId())) {
                if (!TourPlayState.PLAYING.equals(this.tourPlayState)) {
                    loadPlace(place.getId());
                    broadcastPlaceFound(place.getId());
                    return;
                }
                return;
            }
            loadPlace(place.getId());
            broadcastPlaceFound(place.getId());
            return;
        }
        loadPlace(place.getId());
        broadcastPlaceFound(place.getId());
    }

    /**
     * Repeat sfx places are marked visited when their player is created. Non-repeat places are not
     * marked visited here.
     */
    private SfxMediaPlayer createSfxMediaPlayer(Place place) {
        if (place.isSfxRepeat()) {
            TourUtils.addVisitedPlace(getApplicationContext(), this.tour, place.getHmsPlaceId());
        }
        return new SfxMediaPlayer(place);
    }

    /**
     * ERROR is broadcast and immediately replaced, so the sticky state ends as NOT_INITIALIZED
     * while subscribers still see ERROR pass through.
     */
    private void handlePlayerError() {
        releaseMediaPlayer();
        giveUpAudioFocus();
        updateNotification(TourPlayState.ERROR);
        setTourPlayState(TourPlayState.ERROR);
        setTourPlayState(TourPlayState.NOT_INITIALIZED);
    }

    /**
     * Abandons the last stored request and clears the flag even when no request exists. The
     * request field is kept, so repeated calls abandon the same request.
     */
    private void giveUpAudioFocus() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null && this.mFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(this.mFocusRequest);
            Log.d(TAG, "giveUpAudioFocus: requested audio focus to be released");
        }
        this.hasAudioFocus = false;
    }
}
