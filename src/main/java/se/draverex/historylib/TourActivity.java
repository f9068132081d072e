/*
 * Runs a guided tour screen: a navigation host switches between intro, tour map, place, quiz
 * question and QR scanner destinations, while fragment transactions lay player, map info, outro,
 * quiz and debug fragments over them. onCreate binds HmsForegroundService, and the methods that
 * open a place check type, HTML content and visiting order, load the place into that service,
 * update the notification, save the last visited place, navigate and start the player; most of
 * them return early while the service is null. Map marker taps, found places, map info taps, smart
 * links, QR scans and the start intent all end in reactToPlaceEvent2, openPlaceById or
 * setPlaceFromQrCodeScanner. Observers of the current place and play state pull the view back to
 * the map, and every destination change rebuilds the drawer menu. Two receivers finish the
 * activity when the service stops and pass sync data to the place fragment.
 */
package se.draverex.historylib;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.MenuItem;
import link.PlaceLink;
import events.PlaceChangedEvent;
import listeners.CodeForAdminListener;
import listeners.MapInfoFragmentListener;
import listeners.MenuItemListener;
import listeners.NavigationListener;
import listeners.NoticeDialogListener;
import listeners.PlaybackErrorDialogListener;
import listeners.QuizListener;
import listeners.TourPlaybackListener;
import app.model.Place;
import app.model.Tour;
import listeners.MapInteractionListener;
import listeners.PlaceId;
import receivers.LocationServiceIntentReceiver;
import sync.SyncRecord;
import se.draverex.historylib.adapters.MenuAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.dialog.ChangeAudioDialog;
import se.draverex.historylib.dialog.CodeForAdminDialog;
import se.draverex.historylib.dialog.PlaceNeedTriggerDialog;
import se.draverex.historylib.dialog.PlaceOrderDialog;
import se.draverex.historylib.dialog.PlaybackErrorDialog;
import se.draverex.historylib.dialog.WifiDialog;
import se.draverex.historylib.fragments.AudioPlayerFragment;
import se.draverex.historylib.fragments.AudioPlayerFragment2;
import se.draverex.historylib.fragments.DebugFragment;
import se.draverex.historylib.fragments.MapInfoFragment;
import se.draverex.historylib.fragments.OutroFragment;
import se.draverex.historylib.fragments.PlaceFragment;
import se.draverex.historylib.fragments.QuizLevelFragment;
import se.draverex.historylib.fragments.QuizStandingFragment;
import se.draverex.historylib.fragments.TourMapFragment;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.LocationTracker;
import se.draverex.historylib.util.NotificationHelper;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;
import se.draverex.historylib.viewmodels.SelectedPlaceViewModel;
import se.draverex.historylib.viewmodels.TourMapViewModel;
import app.model2.SyncInfo;
import state.PlaceAccessState;
import types.PlaceType;
import types.PlayerType;
import enums.TourPlayState;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is itself the listener for its dialogs, fragments, menu adapter and location
 * receiver, so their results come back through the interface methods below rather than through
 * return values.
 */
public class TourActivity extends InjectableBaseActivity implements View.OnClickListener,
        NoticeDialogListener, MenuItemListener, MapInteractionListener, PlaybackErrorDialogListener,
        CodeForAdminListener,
        NavigationListener, MapInfoFragmentListener, QuizListener {

    public static final String TAG = TourActivity.class.getSimpleName();
    /**
     * The three public view models are never assigned in this class; onCreate reads them after the
     * inject(this) call, so they must be set by then.
     */
    public CurrentPlaceViewModel currentPlaceViewModel;
    public SelectedPlaceViewModel selectedPlaceViewModel;
    public AudioPlayerViewModel audioDataViewModel;
    /**
     * Receives the in-range place ids from onPlaceLocationsChanged. The list is synchronized, but
     * iterating it still needs the list's own lock, which is why the loop below takes it.
     */
    private final List<MapInteractionListener> placeLocationListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Notified by notifyMapModeChanged, notifyZoomChanged and onFragmentVisibilityChanged; each
     * notification loop holds the list lock for the whole iteration.
     */
    private final List<TourPlaybackListener> fragmentListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Created with an empty list in onCreate; updateMenuItems replaces its items on every
     * navigation destination change.
     */
    private MenuAdapter tourMenuAdapter;
    /**
     * The back press handler asks it whether a map search window is open before leaving the map;
     * it is set to null in onDestroy.
     */
    private TourMapViewModel tourMapViewModel;
    /**
     * createFragments fills these instances; launchPlayer2 may swap the two player fields for the
     * instances already held by the fragment manager under their tags, and onDestroy clears all of
     * them.
     */
    private AudioPlayerFragment playerFragment = null;
    private AudioPlayerFragment2 playerInfoFragment = null;
    private PlaceFragment placeFragment = null;
    private MapInfoFragment mapInfoFragment = null;
    private OutroFragment outroFragment = null;
    private QuizStandingFragment quizStandingFragment = null;
    private QuizLevelFragment quizLevelSelectorFragment = null;
    private DebugFragment remoteControllerFragment = null;
    /**
     * Taken from the NavHostFragment in main_content; every destination check in this class reads
     * its current destination, and onDestroy nulls it after removing the destination listener.
     */
    private NavController navController;
    /**
     * Loaded once in onCreate and passed to nearly every TourUtils call as the key for per-tour
     * stored state such as visited places, outro shown, wifi asked, camera position and map mode.
     */
    private Tour mTour;
    /**
     * True when the tour carries wifi credentials; it decides whether the wifi prompt is shown and
     * whether the intro menu offers the add-wifi item.
     */
    private boolean mIsSyncTour = false;
    /**
     * Only dialogs shown through showDialog are stored here. onWifiResult dismisses this one and
     * clears it.
     */
    private DialogFragment dialog;
    /**
     * Set in onServiceConnected and back to null after a disconnect, a dead binding or onDestroy,
     * so place-opening code must check it first; until the bind completes, those paths return
     * without loading anything.
     */
    @Deprecated
    private HmsForegroundService hmsForegroundService;
    /**
     * A new receiver is created and started in every onResume and stopped in onPause, so location
     * events reach this activity only while it is resumed.
     */
    private LocationServiceIntentReceiver locationServiceIntentReceiver;
    /**
     * The drawer is locked closed and the menu button hidden whenever updateMenuItems builds an
     * empty list.
     */
    private DrawerLayout mSettingsDrawerLayout;
    private ImageButton menuButton;
    private CardView menuButtonWrap;
    /**
     * Holds the result of bindService; onDestroy unbinds only while it is true, and each
     * connection callback that unbinds on its own also clears it so the unbind is not repeated.
     */
    private boolean isHmsServiceBound = false;
    /**
     * The receiver registered with this filter finishes the activity when the foreground service
     * announces that it stopped.
     */
    private final IntentFilter foregroundStoppedIntentFilter = new IntentFilter("ACTION_FOREGROUND_SERVICE_STOPPED");
    private final ForegroundServiceStoppedReceiver hmsBackgroundServiceReceiver = new ForegroundServiceStoppedReceiver();
    /**
     * The callbacks are built here and stored in fields declared near the end of the class; the
     * lambda and the back handler read navController, tourMapViewModel and mTour only when they
     * fire, after onCreate has set them.
     */
    public TourActivity() {
        onDestinationChangedListener = this::onDestinationChanged;
        // Created enabled, so once onCreate registers it every back press goes through this
        // handler instead of the default finish.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavDestination navDestination = navController.getCurrentDestination();
                int id = navDestination.getId();
                Log.d(TAG, "onBackPressed " + navDestination.getDisplayName());
                // On the map, an open search window takes the back press first. Otherwise playback
                // stops and the activity finishes. If the tour has outro content not shown yet, the
                // outro shows instead; null and empty outro content both count as none.
                if (id == IdResources.tour_map) {
                    Log.d(TAG, "handleOnBackPressed: tour map" );
                    if (!tourMapViewModel.checkSearchWindowOpen()) {
                        setMapView();
                        stopPlayback();
                        if (mTour.getOutroHtmlContent() == null ||
                                mTour.getOutroHtmlContent().isEmpty() || TourUtils.isOutroShown(getApplicationContext(), mTour)) {
                            finish();
                        } else {
                            setOutroView();
                        }
                    }
                } else if (id == IdResources.place) {
                    // Both player overlays are removed before popping, so neither stays on top of
                    // the map once the place screen closes.
                    removeFragmentByTag(AudioPlayerFragment.TAG);
                    removeFragmentByTag(AudioPlayerFragment2.TAG);
                    navController.popBackStack();
                } else if (id == IdResources.intro) {
                    finish();
                } else {
                    // Any other destination, such as the quiz question or QR scanner, goes back
                    // one step on the navigation stack.
                    navController.popBackStack();
                }
            }
        };
    }

    /**
     * Forwards the places that are currently in range to all registered place location listeners.
     *
     * @param placeIds - the places in range to update in the user interface
     */
    @Override
    public void onPlaceLocationsChanged(long[] placeIds) {

        // In the background the update is dropped rather than queued; listeners get the next set
        // only after a new event arrives while the app is visible.
        if (!HistoryApplication.getInstance().isInForeground()) {
            Log.w(TAG, "application is not visible, won't show dialog " + (dialog != null ? dialog.getTag() : null));
            return;
        }

        // Holding the list lock makes add or remove calls that lock the same list wait until every
        // listener has been told.
        synchronized (placeLocationListeners) {
            for (MapInteractionListener placeLocationListener : placeLocationListeners) {
                placeLocationListener.onPlaceLocationsChanged(placeIds);
            }
        }
    }

    @Override
    public void onPlaceFound(PlaceId placeId) {
        // A found place opens only while the tour map is the current destination; on any other
        // screen the event is ignored. The place is looked up by id in the database and handed to
        // reactToPlaceEvent2.
        Log.d(TAG, "onPlaceFound");

        if (!HistoryApplication.getInstance().isInForeground()) {
            Log.w(TAG, "application is not visible, won't show dialog " + (dialog != null ? dialog.getTag() : null));
            return;
        }

        if (IdResources.tour_map == navController.getCurrentDestination().getId()) {
            Log.d(TAG, "open place " + placeId);
            Place place = TourDatabaseHandler.getInstance().getPlace(placeId.id);
            reactToPlaceEvent2(place);
        }
    }

    @Override
    public void onPlaceLost(long placeId) {
        // Losing a place only logs; nothing on screen changes.
        Log.v(TAG, "onPlaceLost");
    }

    private void createFragments() {
        // Called once from onCreate; launchPlayer2 may later replace the two player instances with
        // ones found by tag.
        playerFragment = new AudioPlayerFragment();
        playerInfoFragment = new AudioPlayerFragment2();
        placeFragment = new PlaceFragment();
        outroFragment = new OutroFragment();
        quizStandingFragment = new QuizStandingFragment();
        quizLevelSelectorFragment = new QuizLevelFragment();
        remoteControllerFragment = new DebugFragment();
    }

    @Override
    public void onReturnToMapRequested() {
        // Also reached from onQuizContinue, so finishing a quiz returns to the map.
        setMapView();
    }

    /**
     * Initiate UI changes when the audio play state changes.
     *
     * @param audioState - the current audio state
     */
    private void handleAudioState(@NonNull TourPlayState audioState) {
        // An ERROR state without a message shows no dialog. COMPLETED returns to the map and
        // closes the map info window only for an auto-play current place; after other places the
        // current view stays.
        if (audioState == TourPlayState.ERROR) {
            String errorMessage = audioState.getErrorMessage();
            if (errorMessage != null) {
                showPlaybackErrorDialog(errorMessage);
            }
        } else if (TourPlayState.COMPLETED.equals(audioState)) {
            Place currentPlace = currentPlaceViewModel.getCurrentPlace().getValue();
            if (currentPlace != null && currentPlace.isAutoPlay()) {
                setMapView();
                closeMapInfoWindow();
            }
        }
    }

    /**
     * Initiate UI changes when the current audio place has changed.
     *
     * @param place - the current place
     */
    private void onAudioPlaceChanged(Place place) {
        // A null place, such as a cleared selection, leaves the view as it is.
        if (place == null) {
            return;
        }

        Log.d(TAG, "Audio player Place changed " + place.getTitle());

        // LiveData also delivers its latest value when the activity becomes active, so a place
        // that was already current brings the map forward on start unless the app is in the
        // background.
        if (!HistoryApplication.getInstance().isInForeground()) {
            Log.w(TAG, "application is not visible, won't show dialog " + (dialog != null ? dialog.getTag() : null));
            return;
        }

        setMapView();
    }

    /**
     * Open the drawer menu to access settings
     *
     * @param v - the View clicked to open the menu
     */
    private void openSettingsDrawer(View v) {
        // The clicked view is not used; the drawer opens from the start edge, and updateMenuItems
        // keeps it locked closed on destinations without menu items.
        mSettingsDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void onMarkerClicked(Place place) {
        // The location may be null when no fix is known yet; it is passed as is to the access
        // check.
        Location currentLocation = LocationTracker.getInstance(this).getValue();
        Place currentPlace = currentPlaceViewModel.getCurrentPlace().getValue();

        // A marker for the current place is reacted to here whatever its access state.
        if (currentPlace != null && currentPlace.getHmsPlaceId().equals(place.getHmsPlaceId())) {
            reactToPlaceEvent2(place);
            return;
        }

        // Example: a place whose access state is PLACE_NOT_IN_RANGE shows the trigger dialog
        // through showDialog, while CANT_OPEN_THIS_PLACE_TYPE shows the same dialog class
        // directly, without the foreground check and without storing it for onWifiResult.
        PlaceAccessState placeOpenStatus =
                TourUtils.getPlaceAccessState(mTour, place, currentLocation, getApplicationContext());
        Log.d(TAG, "onMarkerClicked " + place.getTitle() + " PlaceOpenStatus: " + placeOpenStatus);
        switch (placeOpenStatus) {
            case YES:
                reactToPlaceEvent2(place);
                break;
            case PLACE_NOT_IN_RANGE:
                showPlaceNotInRangeDialog();
                break;
            case CANT_OPEN_THIS_PLACE_TYPE:
                showPlaceActivationDialog();
                break;
            case MANUAL_OPENING_ALLOWED:
                Log.d(TAG, "Manual opening allowed");
                reactToPlaceEvent2(place);
                break;
            // Blocking and NO results only log, so the tap has no visible effect.
            case EITHER_PLACE_IS_BLOCKING:
                Log.d(TAG, "EITHER_PLACE_IS_BLOCKING, not opening ");
                break;
            // Both order failures show the same place order dialog through showDialog.
            case OTHER_PLACE_MUST_BE_VISITED_FIRST:
                showPlaceOrderDialog();
                break;
            case PLACE_NOT_IN_ORDER:
                showPlaceOrderDialog();
                break;
            case NO:
                Log.d(TAG, " placeOpenStatus == NO" );
        }
    }



    /**
     * React to a place being selected or found: switch the playing place, open the place,
     * show the player or show the map info window depending on the current state.
     *
     * @param place - the place to react to
     */
    public void reactToPlaceEvent2(Place place) {
        // The flag below holds the value of isPlaceWithoutHTMLContent(); every later test of it in
        // this method reads that value, and the player type comes from the place's audio player
        // mode.
        Log.d(TAG, "reactToPlaceEvent() place: " + place.getTitle());
        PlayerType audioPlayerEnum = TourUtils.getPlayerType(place.getAudioPlayerMode());
        boolean isPlaceWithHTMLContent = place.isPlaceWithoutHTMLContent();

        // Without a bound service nothing happens at all, not even a selection change, because the
        // steps below need its play state.
        if (hmsForegroundService == null) {
            Log.w(TAG, "hmsForegroundService is not initialized");
            return;
        }

        // While playing, a different guide or info place triggers the change audio dialog and
        // stops here; other place types fall through without loading. When not playing, the place
        // is loaded into the service before any view changes.
        if (hmsForegroundService.getTourPlayState().equals(TourPlayState.PLAYING)) {
            if (!hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
                if (PlaceType.GUIDEPLACE.equals(place.getPlaceTypeId()) || PlaceType.INFOPLACE.equals(place.getPlaceTypeId())) {
                    showChangeAudioDialog(place.getId());
                    return;
                }
            }
        } else {
            hmsForegroundService.loadPlace(place.getId());
        }

        // Leaving the place screen first lets the map overlays below be shown on the tour map.
        if (navController.getCurrentDestination().getId() == IdResources.place) {
            navController.popBackStack();
        }

        // The MapInfoTag tag is shared by the map info window and by players added through
        // addMapInfoWithAnimation, so this finds whichever of them sits in that slot.
        Fragment androidxFragment = getSupportFragmentManager().findFragmentByTag("MapInfoTag");
        // Example with no playback: the first tap on place A opens its map info window and the
        // fragment is visible; a second tap on A finds A already selected and opens the place.
        if (androidxFragment != null && androidxFragment.isVisible()
                && !isPlaceWithHTMLContent) {
            // While playing, the current place opens at once; another guide or info place asks to
            // switch audio, but only when isPlaceWithoutHTMLContent is false.
            if (hmsForegroundService.getTourPlayState().equals(TourPlayState.PLAYING)) {
                if (hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
                    openPlaceById(place.getId());
                } else if (PlaceType.GUIDEPLACE.equals(place.getPlaceTypeId()) || PlaceType.INFOPLACE.equals(place.getPlaceTypeId())) {
                    if (!place.isPlaceWithoutHTMLContent()) {
                        showChangeAudioDialog(place.getId());
                    }
                }
            } else {
                // App specific behavior by package name
                Place oldSelectedPlace =  selectedPlaceViewModel.getSelectedPlace().getValue();
                // For one application package a tap opens the place directly instead of the map
                // info window.
                String packageName = getPackageName();

                // Go to place if same place as currently selected place
                if (oldSelectedPlace != null && oldSelectedPlace.getHmsPlaceId().equals(place.getHmsPlaceId())) {
                    // Go to place
                    openPlaceById(place.getId());
                } else if ("se.avfallsresan.app".equals(packageName)) {
                    // Go to place
                    openPlaceById(place.getId());
                } else {
                    // Open mapInfo window
                    openMapInfoWindow(place);
                }
            }
        } else if (androidxFragment != null && androidxFragment.isHidden()) {
            // When the slot exists but is hidden, the selection is stored and the held player
            // field instance is shown; player types other than INFO_PLAYER and PLAYER match no
            // case and show nothing.
            selectedPlaceViewModel.setSelectedPlace(place);
            if (isPlaceWithHTMLContent && TourUtils.hasAudioFile(mTour, place)) {
                switch (audioPlayerEnum) {
                    case INFO_PLAYER:
                        showFragmentWithAnimation(playerInfoFragment, "MapInfoTag");
                        break;
                    case PLAYER:
                        showFragmentWithAnimation(playerFragment, "MapInfoTag");
                        break;
                }
            } else {
                Log.d(TAG, "reactToPlaceEvent: showing mapInfoFragment");
                openMapInfoWindow(place);
            }
        } else {
            // Reached when there is no MapInfoTag fragment, or one for which neither isVisible() nor isHidden()
            // holds. The selection is set and a fragment is added fresh into container_overlay.
            selectedPlaceViewModel.setSelectedPlace(place);
            // The chosen player instance replaces the content of container_overlay under
            // MapInfoTag; auto-play places without that case open directly through openPlaceById.
            if (isPlaceWithHTMLContent && TourUtils.hasAudioFile(mTour, place)) {
                switch (audioPlayerEnum) {
                    case INFO_PLAYER:
                        addMapInfoWithAnimation(IdResources.container_overlay, playerInfoFragment);
                        break;
                    case PLAYER:
                        addMapInfoWithAnimation(IdResources.container_overlay, playerFragment);
                        break;
                }
            } else if (place.isAutoPlay()) {
                openPlaceById(place.getId());
            } else {
                // App specific behavior by package name
                String packageName = getPackageName();
                // The same package check as above decides between opening the place and the map
                // info window.
                if ("se.avfallsresan.app".equals(packageName)) {
                    // Go to place
                    openPlaceById(place.getId());
                } else {
                    // Open mapInfo window
                    openMapInfoWindow(place);
                }
            }
        }
    }

    /**
     * Add a listener that is notified about map mode, zoom and fragment visibility changes.
     *
     * @param fragmentListener - the playback listener to add
     */
    public void addFragmentListener(TourPlaybackListener fragmentListener) {
        // Duplicates are not filtered, so a listener added twice is notified twice per event.
        if (fragmentListeners != null) {
            synchronized (fragmentListeners) {
                this.fragmentListeners.add(fragmentListener);
            }
        }
    }

    public void removeFragmentListener(TourPlaybackListener fragmentListener) {
        // A null argument is ignored; List.remove drops only the first matching entry.
        if (fragmentListener != null) {
            synchronized (fragmentListeners) {
                this.fragmentListeners.remove(fragmentListener);
            }
        }
    }

    @Override
    public void onWifiResult(int result) {
        Log.d(TAG, "result " + result);
        // Connecting joins the tour wifi; both results record that the user was asked. Any result
        // dismisses the stored dialog.
        switch (result) {
            // Any other result code only dismisses the stored dialog. The stored dialog is the one
            // most recently passed to showDialog, which need not be the wifi dialog if another was
            // shown after it.
            case WifiDialog.WIFI_DIALOG_RESULT_CONNECT:
                TourUtils.connectToTourWifi(getApplicationContext(), mTour);
                TourUtils.markWifiAsked(getApplicationContext(), mTour);
                break;
            case WifiDialog.WIFI_DIALOG_RESULT_DONT_CONNECT:
                TourUtils.markWifiAsked(getApplicationContext(), mTour);
                break;
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            Log.d(TAG, "dialog dismissed");
        }
    }

    public void addPlaceLocationListener(MapInteractionListener placeLocationListener) {
        // A null listener is ignored; the same listener can be added more than once.
        if (placeLocationListener != null) {
            synchronized (this) {
                this.placeLocationListeners.add(placeLocationListener);
            }
        }
    }

    public void removePlaceLocationListener(MapInteractionListener placeLocationListener) {
        synchronized (this) {
            if (placeLocationListener != null) {
                synchronized (this) {
                    this.placeLocationListeners.remove(placeLocationListener);
                }
            }
        }
    }

    @Override
    public void onMapInfoFragmentClick(long placeId) {
        Log.d(TAG, "onMapInfoFragmentClick " + placeId);
        Place place = TourDatabaseHandler.getInstance().getPlace(placeId);
        // This mirrors the visible map info branch of reactToPlaceEvent2: while playing, the
        // current place opens and another guide or info place asks to switch audio; otherwise the
        // place opens only when isPlaceWithoutHTMLContent is false.
        if (hmsForegroundService != null && hmsForegroundService.getTourPlayState().equals(TourPlayState.PLAYING)) {
            if (hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
                openPlaceById(placeId);
            } else if (PlaceType.GUIDEPLACE.equals(place.getPlaceTypeId()) || PlaceType.INFOPLACE.equals(place.getPlaceTypeId())) {
                if (!place.isPlaceWithoutHTMLContent()) {
                    showChangeAudioDialog(placeId);
                }
            }
        } else {
            if (!place.isPlaceWithoutHTMLContent()) {
                openPlaceById(placeId);
            } else {
                Log.d(TAG, "Not opening " + place.getTitle());
            }
        }
    }

    @Override
    public void onAdminCodeEntered(String code) {
        // Special code for opening the remote controller
        if ("7849".equals(code)) {
            showRemoteController();
        }
    }

    @Override
    public void onNoticeResult(int type, long placeId) {
        // Only result type 0 opens the place; other types close the notice with no action.
        if (type == 0) {
            openPlaceById(placeId);
        }
    }

    /*
        Opening a place with plausible precondition checks without referring to location
     */
    public void openPlaceById(long placeId) {
        // The id may be -1 when the start intent carried no HMS_PLACE_ID; a lookup that finds
        // nothing returns before any change.
        Place place = TourDatabaseHandler.getInstance().getPlace(placeId);
        if (place == null) {
            return;
        }

        // SFX and via places never open as a place screen, and neither does a place for which
        // isPlaceWithoutHTMLContent is true.
        if ((PlaceType.SFXPLACE.equals(place.getPlaceTypeId()) || PlaceType.VIAPLACE.equals(place.getPlaceTypeId()))) {
            Log.d(TAG, "not opening, place type " + place.getPlaceTypeId());
            return;
        } else if (place.isPlaceWithoutHTMLContent()) {
            Log.d(TAG, "not opening, empty html");
            return;
        }

        // Info places skip the order check, as does the place the service already plays. With an
        // open-after list the visited ids decide; without one, tours with optional content require
        // the place to be playable in order. Example: a place listing B in its open-after list,
        // opened before B was visited, gets the order dialog when isPlayAfterBlocking reports it
        // blocked.
        if (!PlaceType.INFOPLACE.equals(place.getPlaceTypeId())) {
            if (hmsForegroundService == null
                    || !hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
                if (place.getOpenAfterList() != null && !place.getOpenAfterList().isEmpty()) {
                    Set<String> visitedPlaceIds = TourUtils.getVisitedPlaceIds(getApplicationContext(), mTour);
                    if (TourUtils.isPlayAfterBlocking(place, visitedPlaceIds)) {
                        showPlaceOrderDialog();
                        return;
                    }
                } else if (TourUtils.hasOptionalContent(mTour)) {
                    if (!TourUtils.isPlayableInOrder(getApplicationContext(), mTour, place)) {
                        showPlaceOrderDialog();
                        return;
                    }
                }
            }
        }

        // The order check runs even without a service, but loading and navigation need it, so an
        // unbound service stops here.
        if (hmsForegroundService == null) {
            Log.w(TAG, "hmsForegroundService is not initialized");
            return;
        }

        // Reopening the place already loaded does not reload it, so its playback is not restarted.
        if (!hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
            hmsForegroundService.loadPlace(placeId);
        }

        // openPlaceById and setPlaceFromQrCodeScanner pass 3 here, setMapView passes 2,
        // setIntroView 1 and setOutroView 4, each with the same notification id.
        Notification playerNotification = NotificationHelper.buildNotification(getApplicationContext(), 3, placeId, mTour.getId());
        NotificationHelper.showNotification(getApplicationContext(), playerNotification, 321312);

        // Saved before navigating, so the place counts as last visited even when the current
        // destination is not the map and no navigation follows.
        TourUtils.saveLastVisitedPlace(getApplicationContext(), mTour, placeId);

        final Bundle bundle = new Bundle();
        bundle.putLong("placeId", placeId);

        NavDestination destination = navController.getCurrentDestination();
        Log.d(TAG, "destination = " + destination.getDisplayName());
        // Navigation happens only from the tour map; from other destinations the place is loaded
        // and the player started, but the screen stays where it is.
        if (destination.getId() == IdResources.tour_map) {
            navController.navigate(IdResources.navigate_tour_map_to_place, bundle);
        }

        // Player
        removeFragmentByTag("MapInfoTag");
        // The player always starts as the full PLAYER type here, whatever audio player mode the
        // place has, and only when the place has an audio file.
        if (TourUtils.hasAudioFileForPlace(place)) {
            launchPlayer2(place, PlayerType.PLAYER);
        }

        TourUtils.updateNotification(getApplicationContext(), 3, placeId, mTour.getId());
    }

    @Override
    public void onPlaybackErrorResult(int type) {
        // Type 0 retries by sending the current place through reactToPlaceEvent2 again; other
        // types just close the error dialog.
        if (type == 0) {
            Place currentPlace = currentPlaceViewModel.getCurrentPlace().getValue();
            if (currentPlace != null) {
                reactToPlaceEvent2(currentPlace);
            }
        }
    }

    public SyncRecord getPlaceInfo(long placeId) {
        // Returns null when no tour is loaded or the place id is unknown. An id of -1 stands for
        // the tour itself, used by the intro player.
        if (mTour == null) {
            return null;
        }

        if (placeId == -1) {
            return TourUtils.createTourRecord(mTour);
        } else {
            Place place = TourDatabaseHandler.getInstance().getPlace(placeId);
            if (place == null) {
                return null;
            }
            return TourUtils.toPlaceRecord(place, mTour);
        }
    }

    public void stopPlayback() {
        // Without a bound service there is nothing to stop and the call does nothing.
        if (hmsForegroundService != null) {
            hmsForegroundService.stopPlayback();
        }
    }

    public void setIntroView() {
        Log.d(TAG, "setIntroView");
        // Stays on the current destination. The tour-level player starts only when the tour has a
        // sound id whose file exists; launchPlayer2 with a null place uses the -1 tour record.
        Notification introNotification = NotificationHelper.buildNotification(getApplicationContext(), 1, -1L, mTour.getId());
        NotificationHelper.showNotification(getApplicationContext(), introNotification, 321312);

        if (mTour != null) {
            if (mTour.getSoundId() != null) {
                if (TourUtils.getAudioFile(mTour, mTour.getSoundId()).exists()) {
                    launchPlayer2(null, PlayerType.PLAYER);
                } else {
                    Log.d(TAG, "Not launching player ");
                }
            } else {
                Log.d(TAG, "Not launching player ");
            }
        }

        askToAddDeviceToWifi();
    }

    public void setMapView() {
        Log.d(TAG, "setMapView");
        // Navigation and the map notification happen only when leaving another destination; the
        // player overlays are removed and the notification updated every time, even when already
        // on the map.
        int currentNavDestinationId = navController.getCurrentDestination().getId();
        if (IdResources.tour_map != currentNavDestinationId) {
            navController.navigate(IdResources.tour_map);
            Notification mapNotification = NotificationHelper.buildNotification(getApplicationContext(), 2, -1L, mTour.getId());
            NotificationHelper.showNotification(getApplicationContext(), mapNotification, 321312);
        }
        removeFragmentByTag(AudioPlayerFragment.TAG);
        removeFragmentByTag(AudioPlayerFragment2.TAG);

        TourUtils.updateNotification(getApplicationContext(), 2, -1L, mTour.getId());
    }

    public void setOutroView() {
        Log.d(TAG, "setOutroView");
        // The outro replaces the main container content instead of navigating; marking it shown
        // makes the next back press on the map finish the activity instead of showing it again.
        Notification outroNotification = NotificationHelper.buildNotification(getApplicationContext(), 4, -1L, mTour.getId());
        NotificationHelper.showNotification(getApplicationContext(), outroNotification, 321312);

        removeFragmentByTag("MapInfoTag");
        addFragment(IdResources.container, outroFragment, OutroFragment.TAG);
        TourUtils.markOutroShown(getApplicationContext(), mTour);

        askToAddDeviceToWifi();
    }

    public void showPlayerFragment() {
        // Shows the player only when it is hidden; calling it again on a visible player does
        // nothing.
        if (playerFragment != null) {
            if (!playerFragment.isHidden()) return;
            showFragmentWithAnimation(playerFragment, AudioPlayerFragment.TAG);
        }

    }

    public void hidePlayerFragment() {
        // Mirrors showPlayerFragment: hides the player only if it is visible.
        if (playerFragment != null) {
            if (playerFragment.isHidden()) return;
            hideFragmentWithAnimation(playerFragment, AudioPlayerFragment.TAG);
        }
    }

    public void notifyMapModeChanged() {
        // Listener callbacks run while the list lock is held, so a listener adding or removing
        // itself from another thread waits until the loop ends.
        synchronized (fragmentListeners) {
            for (TourPlaybackListener listener : fragmentListeners) {
                listener.onMapModeChanged();
            }
        }
    }

    public void notifyZoomChanged(boolean zoomOnMe) {
        // The second argument is always false from this activity; zoomOnMe comes from the selected
        // menu item.
        synchronized (fragmentListeners) {
            for (TourPlaybackListener listener : fragmentListeners) {
                listener.onZoomChanged(zoomOnMe, false);
            }
        }
    }

    public void onFragmentVisibilityChanged(String tag, boolean visible) {
        // Every registered playback listener hears about every tag, so each must filter the tags
        // it cares about.
        Log.d(TAG, "onFragmentVisibilityChange, tag:" + tag + " visible: " + visible);
        synchronized (fragmentListeners) {
            for (TourPlaybackListener listener : fragmentListeners) {
                listener.onVisibilityChanged(tag, visible);
            }
        }
    }

    public void showMenuButton() {
        // The button and its card wrapper change visibility together, so the wrapper never stays
        // on screen without the button.
        menuButton.setVisibility(View.VISIBLE);
        menuButtonWrap.setVisibility(View.VISIBLE);
    }

    public void hideMenuButton() {
        menuButton.setVisibility(View.GONE);
        menuButtonWrap.setVisibility(View.GONE);
    }

    public void resetSelectedPlace() {
        // The map info window is closed before the selection is cleared to null.
        closeMapInfoWindow();
        selectedPlaceViewModel.setSelectedPlace(null);
    }

    public void showQuizLevelSelector() {
        // Only the main player overlay is removed; the quiz level selector then replaces whatever
        // the main container holds.
        removeFragmentByTag(AudioPlayerFragment.TAG);
        addFragment(IdResources.container, quizLevelSelectorFragment, QuizLevelFragment.TAG);
    }

    public void showQuizQuestion() {
        NavDestination destination = navController.getCurrentDestination();
        Log.d(TAG, "destination = " + destination.getDisplayName());
        // The quiz question is reachable only from the place screen; from elsewhere the call only
        // removes the MapInfoTag fragment.
        if (destination.getId() == IdResources.place) {
            navController.navigate(IdResources.quiz_question);
        }
        removeFragmentByTag("MapInfoTag");
    }

    public void showRemoteController() {
        // Replaces the main container content with the debug fragment, reached through the admin
        // code or the remote control menu item.
        addFragment(IdResources.container, remoteControllerFragment, DebugFragment.TAG);
    }

    private void showPlaybackErrorDialog(String errorMessage) {
        // Shown directly rather than through showDialog, so it appears without the foreground
        // check and is not stored for onWifiResult.
        DialogFragment newFragment = PlaybackErrorDialog.newInstance(errorMessage);
        newFragment.show(getSupportFragmentManager(), "ShowPlaybackErrorDialog");
    }

    private void showPlaceNotInRangeDialog() {
        // Goes through showDialog, so it is dropped in the background and stored as the
        // dismissable dialog.
        DialogFragment placeNeedTriggerDialog = new PlaceNeedTriggerDialog();
        showDialog(placeNeedTriggerDialog);
    }

    private void showMapInfoWindow() {
        // Removes the MapInfoTag fragment if there is one; launchPlayer2 calls it so the PLAYER
        // fragment takes the overlay without the map info window left beside it.
        Log.d(TAG, "showMapInfoWindow");
        if (getSupportFragmentManager().findFragmentByTag("MapInfoTag") != null) {
            removeFragmentWithAnimation("MapInfoTag");
            TourMapFragment mapTagFragment = (TourMapFragment) getSupportFragmentManager().findFragmentByTag("STACK_MAP");
        }
    }

    private void closeMapInfoWindow() {
        // Removal uses the slide animations and does nothing when no MapInfoTag fragment exists.
        Log.d(TAG, "closeMapInfoWindow");
        if (getSupportFragmentManager().findFragmentByTag("MapInfoTag") != null) {
            removeFragmentWithAnimation("MapInfoTag");
        }
    }

    private void openMapInfoWindow(Place place) {
        Log.d(TAG, "openMapInfoWindow");

        final Bundle bundle = new Bundle();
        // The place id is narrowed to int for the bundle, so it survives unchanged only within int
        // range; the window goes into the small overlay container.
        bundle.putInt("placeId", (int) place.getId());

        Log.d(TAG, "creating new MapInfoFragment");
        Fragment fragment = new MapInfoFragment();
        fragment.setArguments(bundle);

        replaceMapInfoFragment(IdResources.container_overlay_small, fragment);
    }

    /**
     * Dialogs are dropped in the background. Otherwise the dialog is stored so onWifiResult can
     * dismiss it.
     */
    public void showDialog(DialogFragment dialog) {
        Log.d(TAG, "Show dialog");
        // In the background the dialog is not shown and the stored dialog keeps its earlier value.
        if (!HistoryApplication.getInstance().isInForeground()) {
            Log.w(TAG, "application is not visible, won't show dialog " + dialog.getTag());
            return;
        }

        this.dialog = dialog;
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void showPlaceActivationDialog() {
        // Uses the same dialog class as the not-in-range case but bypasses showDialog, so it shows
        // even in the background and is not stored.
        DialogFragment placeActivationDialog = new PlaceNeedTriggerDialog();
        placeActivationDialog.show(getSupportFragmentManager(), "ShowPlaceActivationDialog");
    }

    private void showPlaceOrderDialog() {
        DialogFragment placeOrderDialog = new PlaceOrderDialog();
        showDialog(placeOrderDialog);
    }

    private void showChangeAudioDialog(long newAudioPlaceId) {
        // Shown directly with the new place id; the dialog's result is handled outside this class.
        DialogFragment changeAudioDialog = ChangeAudioDialog.newInstance(newAudioPlaceId);
        changeAudioDialog.show(getSupportFragmentManager(), "ShowChangeAudioDialog");
    }

    private void showRemoteControlDialog() {
        // Goes through showDialog, so the admin code dialog is dropped when the app is not in the
        // foreground.
        DialogFragment remoteControlDialog = new CodeForAdminDialog();
        showDialog(remoteControlDialog);
    }

    private void askToAddDeviceToWifi() {
        // The prompt appears only for sync tours, only when the device is not on the tour wifi,
        // and only while TourUtils reports the user has not been asked; clearing visited places
        // resets that.
        if (!mIsSyncTour) {
            Log.d(TAG, "not asking to add device to Wifi, not a sync tour");
            return;
        }
        if (!TourUtils.isConnectedToTourWifi(mTour, getApplicationContext())) {
            if (TourUtils.shouldAskToConnectToWifi(getApplicationContext(), mTour)) {
                showAddTourWifiDialog();
            } else {
                Log.d(TAG, "already asked for permission to connect to Wifi once, skipping");
            }
        } else {
            Log.d(TAG, "already connected to tour wifi ");
        }
    }

    private void showAddTourWifiDialog() {
        DialogFragment addTourWifiDialog = new WifiDialog();
        showDialog(addTourWifiDialog);
    }

    @Override
    public void onClick(View view) {
        // The start tour button drops the intro player, moves to the map and then stops playback
        // in the service.
        if (view.getId() == IdResources.start_tour_button) {
            removeFragmentByTag(AudioPlayerFragment.TAG);
            setMapView();
            stopPlayback();
        }
    }

    /**
     * Sets up the views, navigation, service binding, receivers and observers of the tour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, and the NavHostFragment lookup needs that
        // layout to be set first.
        Log.i(TAG, "onCreate");

        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.tour_activity);

        // The cast requires main_content to hold a NavHostFragment; the controller is needed by
        // setMapView and setIntroView further down.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(IdResources.main_content);
        navController = navHostFragment.getNavController();

        tourMapViewModel = new ViewModelProvider(this).get(TourMapViewModel.class);

        // Hardware volume keys on this screen adjust the music stream the tour audio plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        ((HistoryApplication) getApplicationContext()).hmsAppComponent.inject(this);

        // The injection just above must run before the view model observers at the end of this
        // method. All setup that needs the layout, the tour and the service sits inside this
        // check.
        if (findViewById(IdResources.main_content) != null) {
            mSettingsDrawerLayout = findViewById(IdResources.tour_settings_drawer_layout);
            menuButtonWrap = findViewById(IdResources.tour_menu_button_wrap);
            menuButton = findViewById(IdResources.tour_menu_button);
            menuButton.setOnClickListener(v -> openSettingsDrawer(v));
            menuButton.bringToFront();

            // The screen stays on while the tour runs; onDestroy clears the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // The tour must be loaded before the wifi flag, the intro and map views and the
            // notifications, which all read mTour.
            mTour = TourUtils.getCurrentTour(getApplicationContext());
            mIsSyncTour = TourUtils.hasWifiCredentials(mTour);

            Intent hmsServiceIntent = new Intent(this, HmsForegroundService.class);
            // Binding is asynchronous: hmsForegroundService stays null until onServiceConnected,
            // so the setMapView or setIntroView call below runs before the service exists.
            isHmsServiceBound = bindService(hmsServiceIntent, connection, Context.BIND_AUTO_CREATE);

            // Fragments are created before the view is chosen, because setIntroView and
            // launchPlayer2 may use them at once.
            createFragments();

            RecyclerView tourMenuItemsRecyclerView = findViewById(IdResources.tour_menu_items);
            tourMenuItemsRecyclerView.setHasFixedSize(true);
            tourMenuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The adapter starts empty; the destination listener added at the end of this method
            // fills it.
            tourMenuAdapter = new MenuAdapter(new ArrayList<>(), this);
            tourMenuItemsRecyclerView.setAdapter(tourMenuAdapter);

            Log.d(TAG, "is connected to Tour Wifi " + TourUtils.isConnectedToTourWifi(mTour, this));

            Bundle bundle = getIntent().getExtras();
            // A missing key reads as 0 and falls to the intro. 2 opens the map, and 3 opens the
            // map with the place from HMS_PLACE_ID over it once the service is connected.
            int fragmentId = bundle.getInt("FRAGMENT_ID");
            Log.d(TAG, "FRAGMENT_ID " + fragmentId);
            // Value 3 also shows the map here; the place itself opens later in onServiceConnected,
            // once the service that plays it exists.
            switch (fragmentId) {
                case 2:
                case 3:
                    setMapView();
                    break;
                default:
                    setIntroView();
                    break;
            }
        }

        // Both receivers are not exported, so only broadcasts sent from inside this app reach
        // them; onDestroy unregisters both.
        ContextCompat.registerReceiver(this, hmsBackgroundServiceReceiver, foregroundStoppedIntentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        ContextCompat.registerReceiver(this, hiSyncReceiver, hiSyncIntentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // Observers are bound to the activity lifecycle and stop on destroy without explicit
        // removal.
        currentPlaceViewModel.getCurrentPlace().observe(this, place -> {
            onAudioPlaceChanged((Place) place);
        });
        // The lambda's parameter is the play state value, not the view model field of the same
        // name.
        audioDataViewModel.getTourPlayState().observe(this, audioDataViewModel -> {
            handleAudioState((TourPlayState) audioDataViewModel);
        });

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback);

        // NavController calls a newly added listener at once with the current destination, so the
        // menu is built here without waiting for navigation.
        navController
                .addOnDestinationChangedListener(onDestinationChangedListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Undoes the keep-screen-on flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Camera position and map mode are cleared per tour, so the next time the tour opens the
        // map starts from its defaults.
        TourUtils.clearCameraPosition(HistoryApplication.getInstance(), mTour);
        TourUtils.clearMapMode(HistoryApplication.getInstance(), mTour);

        // Skipped when a connection callback already unbound and cleared the flag.
        if (isHmsServiceBound) {
            Log.d(TAG, "onDestroy: initiating unbinding of HMS service connection");
            unbindService(connection);
        }

        // Both receivers were registered unconditionally in onCreate, so both unregister here.
        unregisterReceiver(hmsBackgroundServiceReceiver);
        unregisterReceiver(hiSyncReceiver);

        playerFragment = null;
        playerInfoFragment = null;
        placeFragment = null;
        mapInfoFragment = null;
        outroFragment = null;
        quizStandingFragment = null;
        quizLevelSelectorFragment = null;
        remoteControllerFragment = null;

        // The listener is removed before the controller reference is dropped, so no destination
        // change calls updateMenuItems afterwards.
        navController
                .removeOnDestinationChangedListener(onDestinationChangedListener);
        navController = null;

        tourMapViewModel = null;
        connection = null;
        hmsForegroundService = null;

        // Subscribers of the default EventBus receive a null place, and then the foreground
        // service is told to stop.
        EventBus.getDefault().post(new PlaceChangedEvent(null));
        TourUtils.stopForegroundService(getApplicationContext());
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Log.d(TAG, "onNewIntent");

        // A smart link opens a place only when its tour id matches the loaded tour, ignoring case;
        // the place is found by content id, and an unknown id changes nothing.
        if (newIntent.hasExtra("GoHiStorySmartLink")) {
            PlaceLink placeLink = newIntent.getParcelableExtra("GoHiStorySmartLink");
            if (placeLink == null) {
                return;
            }

            if (mTour != null && mTour.getHmsTourId().equalsIgnoreCase(placeLink.getTourId())) {
                String targetContentId = placeLink.getPlaceContentId();
                Place targetPlace = TourDatabaseHandler.getInstance().getPlaceByContentId(targetContentId);
                if (targetPlace != null) {
                    Log.d(TAG, "switching to " + targetPlace.getTitle() + " from smart link");
                    openPlaceById(targetPlace.getId());
                }
            }

            return;
        }

        // Notification intents without HMS_PLACE_ID return to the map; with it, nothing happens
        // when there is no current place.
        if (newIntent.hasExtra("hms-intent-type")) {
            newIntent.getIntExtra("FRAGMENT_ID", -1);

            if (newIntent.hasExtra("HMS_PLACE_ID")) {
                Place place = currentPlaceViewModel.getCurrentPlace().getValue();
                if (place == null) {
                    return;
                }
                PlayerType enumAudioPlayer = TourUtils.getPlayerType(place.getAudioPlayerMode());
                Log.d(TAG, "onNewIntent: audio player enum " + enumAudioPlayer);
                switch (enumAudioPlayer) {
                    case INFO_PLAYER:
                        break;
                    case PLAYER:
                        break;
                }
                place.isPlaceWithoutHTMLContent();
            } else {
                setMapView();
            }
        } else {
            Log.w(TAG, "onNewIntent: Received unknown intent, action: " + newIntent.getAction());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause called");
        // Stopping here means found places and range changes are not delivered while the activity
        // is paused.
        if (locationServiceIntentReceiver != null) {
            locationServiceIntentReceiver.stop(getApplicationContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");

        // A fresh receiver is started with this activity as listener on each resume, then the view
        // is resynced with the playing place.
        locationServiceIntentReceiver = new LocationServiceIntentReceiver();
        locationServiceIntentReceiver.start(getApplicationContext(), this);

        refreshState();
    }

    private void refreshState() {
        // Example: resumed on the place screen while place X is current and
        // isPlaceWithoutHTMLContent is false; the stack pops back to the map, openPlaceById(X)
        // navigates to the place again, then the player starts with X's own player type.
        Place currentPlace = currentPlaceViewModel.getCurrentPlace().getValue();
        final NavDestination destination = navController.getCurrentDestination();
        if (destination == null) {
            return;
        }
        Log.d(TAG, "refreshState: " + "current destination " + destination.getDisplayName());

        if (destination.getId() == IdResources.place) {
            Map map = destination.getArguments();
            if (map.containsKey("placeId")) {
                NavArgument placeIdArgument = (NavArgument) map.get("placeId");
            }
            // Pops to the tour map and keeps it, because inclusive is false; the result only
            // affects logging.
            final boolean result = navController.popBackStack(IdResources.tour_map, false);
            if (!result) {
                Log.d(TAG, "refreshState: popBackStack failed ");
            } else {
                Log.d(TAG, "refreshState: refreshState: popBackStack succeded");
            }
        }

        if (currentPlace != null) {
            PlayerType audioPlayerEnum = TourUtils.getPlayerType(currentPlace.getAudioPlayerMode());
            // On the first resume after onCreate the service may not be bound yet, so
            // openPlaceById returns without opening anything.
            if (!currentPlace.isPlaceWithoutHTMLContent()) {
                openPlaceById(currentPlace.getId());
            }

            launchPlayer2(currentPlace, audioPlayerEnum);
        }
    }

    public void launchPlayer2(Place place, PlayerType audioPlayerEnum) {
        Log.d(TAG, "launchPlayer: called");

        final Bundle bundle = new Bundle();
        // A null place becomes id -1, which getPlaceInfo turns into the tour record used by the
        // intro player.
        bundle.putLong("placeId", (place == null) ? -1 : place.getId());

        SyncRecord placeInfo = getPlaceInfo((place ==null) ? -1 : place.getId());
        Log.d(TAG, "launchPlayer() place: " + placeInfo.getTitle());

        // Nothing is shown when the record has no audio URI.
        if (placeInfo.getAudioUri() == null) return;

        if (PlayerType.INFO_PLAYER.equals(audioPlayerEnum)) {
            // An instance the fragment manager already holds under the tag is reused, so replacing
            // the container does not stack a second player.
            playerInfoFragment = (AudioPlayerFragment2) getSupportFragmentManager().findFragmentByTag(AudioPlayerFragment2.TAG);
            if (playerInfoFragment == null) {
                Log.d(TAG, "creating new player info fragment");
                playerInfoFragment = new AudioPlayerFragment2();
                playerInfoFragment.setArguments(bundle);
            } else {
                Log.d(TAG, "re-using player info fragment");
                // The existing arguments bundle is updated in place, because an added fragment
                // cannot be given new arguments with setArguments once its state is saved.
                if (playerInfoFragment.getArguments() != null) {
                    playerInfoFragment.getArguments().putAll(bundle);
                } else {
                    playerInfoFragment.setArguments(bundle);
                }
            }
            replaceFragment(IdResources.container_overlay, playerInfoFragment, AudioPlayerFragment2.TAG);

        } else if (PlayerType.PLAYER.equals(audioPlayerEnum)) {
            playerFragment = (AudioPlayerFragment) getSupportFragmentManager().findFragmentByTag(AudioPlayerFragment.TAG);
            if (playerFragment == null) {
                Log.d(TAG, "creating new player fragment");
                playerFragment = new AudioPlayerFragment();
                playerFragment.setArguments(bundle);
            } else {
                Log.d(TAG, "re-using player fragment");
                if (playerFragment.getArguments() != null) {
                    playerFragment.getArguments().putAll(bundle);
                } else {
                    playerFragment.setArguments(bundle);
                }
            }

            // Only the PLAYER type removes the MapInfoTag fragment before taking
            // container_overlay; other player types fall through and show nothing.
            showMapInfoWindow();
            replaceFragment(IdResources.container_overlay, playerFragment, AudioPlayerFragment.TAG);
        }
    }

    private void addMapInfoWithAnimation(int addToLayoutId, @NonNull Fragment toAddFragment) {
        Log.i(TAG, "addWithAnimation MapInfoTag");
        // Pending transactions are run before and after, so callers that look up MapInfoTag right
        // after this see the new fragment.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AnimResources.slide_in, AnimResources.slide_out)
                .replace(addToLayoutId, toAddFragment, "MapInfoTag")
                .commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void showFragmentWithAnimation(@NonNull Fragment fragment, String fragmentTag) {
        Log.i(TAG, "showFragmentWithAnimation " + fragmentTag);
        // No custom animations are set here, and the tag is used only in the log line; the commit
        // runs asynchronously.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }

    private void hideFragmentWithAnimation(@NonNull Fragment fragment, String fragmentTag) {
        Log.i(TAG, "hideFragmentWithAnimation " + fragmentTag);
        // The hide is flushed at once so isHidden reports the new state when showPlayerFragment or
        // hidePlayerFragment is next called.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void removeFragmentWithAnimation(String tag) {
        Log.i(TAG, "removeFragment " + tag);
        // Flushing first lets the lookup find a fragment whose add was committed but not yet run.
        getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            Log.i(TAG, "removePlayer");
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(AnimResources.slide_in, AnimResources.slide_out)
                    .remove(fragment)
                    .commit();
        }
    }

    private void addFragment(int addToLayoutId, @NonNull Fragment toAddFragment, String toAddFragmentTag) {
        Log.i(TAG, "addFragment " + toAddFragmentTag);
        // replace removes every fragment in the container, so the quiz, outro and debug screens
        // displace each other there.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .replace(addToLayoutId, toAddFragment, toAddFragmentTag)
                .commit();
    }

    /**
     * @param addToLayoutId     container to put the fragment in
     * @param toAddFragment     the actual fragment to add
     */
    private void replaceMapInfoFragment(int addToLayoutId,
                                        @NonNull Fragment toAddFragment) {

        Log.i(TAG, "addWithAnimation MapInfoTag");
        FragmentManager fm = getSupportFragmentManager();
        // An existing MapInfoTag fragment may sit in another container, since players also use
        // that tag in container_overlay; removing it and adding the new one in one transaction
        // clears it wherever it is, while replace would only empty the target container.
        fm.executePendingTransactions();
        Fragment mapInfoFragment = fm.findFragmentByTag("MapInfoTag");

        if (mapInfoFragment != null) {
            Log.i(TAG, "removePlayer");
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(mapInfoFragment)
                    .add(addToLayoutId, toAddFragment, "MapInfoTag")
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(addToLayoutId, toAddFragment, "MapInfoTag")
                    .commit();
        }
    }

    private void replaceFragment(int addToContainer, @NonNull Fragment toAddFragment, String toAddFragmentTag) {
        // Pending transactions run first, so a fragment found by tag just before is in its final
        // state when replaced.
        Log.i(TAG, "replaceFragment " + toAddFragmentTag);
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .replace(addToContainer, toAddFragment, toAddFragmentTag)
                .commit();
    }

    public void setPlaceFromQrCodeScanner(final Place place) {
        // The same type and order checks as openPlaceById, except that the HTML check reads the
        // content directly: null or empty HTML stops here.
        if (PlaceType.SFXPLACE.equals(place.getPlaceTypeId()) || PlaceType.VIAPLACE.equals(place.getPlaceTypeId())) {
            Log.d(TAG, "not opening, place type " + place.getPlaceTypeId());
            return;
        }

        if (place.getHtmlContent() == null || place.getHtmlContent().isEmpty()) {
            Log.d(TAG, "not opening, empty html");
            return;
        }

        if (!PlaceType.INFOPLACE.equals(place.getPlaceTypeId())) {
            if (hmsForegroundService == null
                    || !hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
                if (place.getOpenAfterList() != null && !place.getOpenAfterList().isEmpty()) {
                    Set<String> visitedPlaces = TourUtils.getVisitedPlaceIds(getApplicationContext(), mTour);
                    if (TourUtils.isPlayAfterBlocking(place, visitedPlaces)) {
                        showPlaceOrderDialog();
                        return;
                    }
                } else if (TourUtils.hasOptionalContent(mTour)) {
                    if (!TourUtils.isPlayableInOrder(getApplicationContext(), mTour, place)) {
                        showPlaceOrderDialog();
                        return;
                    }
                }
            }
        }


        if (hmsForegroundService == null) {
            Log.w(TAG, "hmsForegroundService is not initialized");
            return;
        }

        // Only a place the service is not already on is loaded, so scanning the playing place
        // keeps its playback running.
        if (!hmsForegroundService.getCurrentPlaceHmsId().equals(place.getHmsPlaceId())) {
            hmsForegroundService.loadPlace(place.getId());
        }

        Notification playerNotification = NotificationHelper.buildNotification(getApplicationContext(), 3, place.getId(), mTour.getId());
        NotificationHelper.showNotification(getApplicationContext(), playerNotification, 321312);

        TourUtils.saveLastVisitedPlace(getApplicationContext(), mTour, place.getId());

        final Bundle bundle = new Bundle();
        bundle.putLong("placeId", place.getId());

        if (placeFragment == null) {
            Log.d(TAG, "creating new PlaceFragment");
            placeFragment = new PlaceFragment();
            placeFragment.setArguments(bundle);
        } else {
            Log.d(TAG, "re-using PlaceFragment");
            if (placeFragment.getArguments() != null) {
                // The old arguments are cleared before copying, so no key from an earlier place
                // survives in the reused bundle.
                placeFragment.getArguments().clear();
                placeFragment.getArguments().putAll(bundle);
            } else {
                placeFragment.setArguments(bundle);
            }
        }
        String destination = navController.getCurrentDestination().getDisplayName();
        Log.d(TAG, "setPlaceFromQRCodeScanner: current place " + destination);

        // From the scanner the app goes to the place; from the map (where the new place's audio
        // brings it) it takes the map's action to the place.
        if (navController.getCurrentDestination().getId() == IdResources.qr_code_scanner) {
            navController.navigate(IdResources.navigate_qrcode_scanner_to_place, bundle);
        } else {
            navController.navigate(IdResources.navigate_tour_map_to_place, bundle);
        }

        removeFragmentByTag("MapInfoTag");

        // As in openPlaceById, the full PLAYER type starts only when the place has an audio file.
        if (TourUtils.hasAudioFileForPlace(place)) {
            launchPlayer2(place, PlayerType.PLAYER);
        }

        TourUtils.updateNotification(getApplicationContext(), 3, place.getId(), mTour.getId());
    }

    public void updateMenuItems(NavDestination navDestination) {
        // Example: on the map with no visited places, a release build gets zoom on tour, clear
        // visited, zoom on me and tour, map mode and one last item; after any visit only zoom on
        // tour and clear visited remain. Debug builds add the crash item first.
        List<MenuItem> menuItems = new ArrayList<>();
        int destinationId = navDestination.getId();
        if (destinationId == IdResources.tour_map) {
            if (HistoryApplication.getInstance().isDebugBuild()) {
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_CRASH_APP));
            }

            if (!TourUtils.getVisitedPlaceIds(this, mTour).isEmpty()) {
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_ZOOM_IN_ON_TOUR));
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_CLEAR_VISITED));
            } else {
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_ZOOM_IN_ON_TOUR));
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_CLEAR_VISITED));
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_ZOOM_IN_ON_ME_AND_TOUR));
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_MAP_MODE));

                // App specific behavior by build flavor
                if (!HistoryApplication.getInstance().getBuildFlavor().equals("se.riksteatern.app")) {
                    menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_NAVIGATE_TO_START));
                } else {
                    menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_OPEN_REMOTE_CONTROL));
                }

            }
        }
        else if (destinationId == IdResources.intro) {
            // The intro offers clearing visited places, plus adding the tour wifi on sync tours;
            // any other destination gets an empty list.
            menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_CLEAR_VISITED));

            if (mIsSyncTour) {
                menuItems.add(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_ADD_TOUR_WIFI));
            }
        }

        tourMenuAdapter.setMenuItems(menuItems);

        // An empty list locks the drawer closed and hides the menu button, so the drawer cannot be
        // swiped open there either.
        if (!menuItems.isEmpty()) {
            mSettingsDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            showMenuButton();
        } else {
            mSettingsDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            hideMenuButton();
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getType()) {
            case MENU_ITEM_ZOOM_IN_ON_TOUR:
                Log.d(TAG, "zoom in on tour");
                notifyZoomChanged(false);
                break;
            case MENU_ITEM_ZOOM_IN_ON_ME_AND_TOUR:
                Log.d(TAG, "zoom in on me and tour");
                notifyZoomChanged(true);
                break;
            case MENU_ITEM_MAP_MODE:
                Log.d(TAG, "change made mode");
                notifyMapModeChanged();
                break;
            // Clearing resets every per-tour stored value listed below, including the wifi prompt
            // and outro flag, so both appear again on the next visit.
            case MENU_ITEM_CLEAR_VISITED:
                Log.d(TAG, "clear visited");
                TourUtils.clearVisitedPlaces(getApplicationContext(), mTour);
                TourUtils.clearWifiAsked(getApplicationContext(), mTour);
                TourUtils.clearCameraPosition(getApplicationContext(), mTour);
                TourUtils.clearMapMode(getApplicationContext(), mTour);
                TourUtils.clearRewardedPlaces(this, mTour);
                TourUtils.clearLastVisitedPlace(getApplicationContext(), mTour);
                TourUtils.clearFloorForTour(getApplicationContext(), mTour);
                TourUtils.clearOutroShown(getApplicationContext(), mTour);
                TourUtils.clearQuizData(getApplicationContext(), mTour);
                break;
            case MENU_ITEM_ADD_TOUR_WIFI:
                showAddTourWifiDialog();
                break;
            case MENU_ITEM_NAVIGATE_TO_START:
                // The first place in the returned list is the target; its coordinates go to the
                // directions helper, and no places means no action.
                List<Place> places = TourDatabaseHandler.getInstance().getPlacesForTour(mTour.getId());
                if (places != null && !places.isEmpty()) {
                    Place place = places.stream().findFirst().get();
                    TourUtils.openGoogleMapsDirections(this, place.getLatitude(), place.getLongitude());
                }
                break;
            case MENU_ITEM_CRASH_APP:
                // The throw is deliberate and ends the method, so the drawer is not closed for
                // this item.
                throw new RuntimeException("Test Crash");
            case MENU_ITEM_OPEN_REMOTE_CONTROL:
                showRemoteControlDialog();
                break;
            default:
                Log.d(TAG, "default");
        }


        // Runs after every item except the crash item, closing the drawer from the start edge.
        mSettingsDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Finishes this activity when the foreground service reports that it has stopped.
     */
    private class ForegroundServiceStoppedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The action is checked again, and only a matching broadcast finishes the outer
            // activity.
            if ("ACTION_FOREGROUND_SERVICE_STOPPED".equals(intent.getAction())) {
                Log.d(TAG, "ACTION_FOREGROUND_SERVICE_STOPPED");
                TourActivity.this.finish();
            }
        }
    }

    @Override
    public void onBackPressedFromFragment() {
        // onBackPressed goes through the back dispatcher, so fragments reach the same handler
        // built in the constructor.
        onBackPressed();
    }

    @Override
    public void onQuizContinue() {
        // Finishing a quiz returns to the map like any map return request.
        onReturnToMapRequested();
    }

    @Override
    public void onQuizBack() {
        // Backing out of a quiz goes through the same back handling as a system back press.
        onBackPressedFromFragment();
    }

    /**
     * Assigned at construction and nulled in onDestroy after unbinding; the callbacks below keep
     * the service reference and bound flag in step.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onBindingDied(ComponentName name) {
            Log.d(TAG, "onBindingDied: " + name.getClassName());
            // The dead binding is unbound here and the flag cleared, so onDestroy does not unbind
            // a second time.
            unbindService(connection);
            isHmsServiceBound = false;
            hmsForegroundService = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Log.d(TAG, "onNullBinding: " + name.getClassName());
            // A null binding gives no service; it is treated like a dead binding.
            unbindService(connection);
            isHmsServiceBound = false;
            hmsForegroundService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the service's local binder, so the service must run in this
            // process.
            HmsForegroundService.LocalBinder binder = (HmsForegroundService.LocalBinder) service;
            hmsForegroundService = binder.getService();
            isHmsServiceBound = true;
            Log.d(TAG, "HMS foreground service connected");
            // A place given in the start intent opens once the service that plays it is here.
            if (getIntent().getIntExtra("FRAGMENT_ID", 0) == 3) {
                openPlaceById(getIntent().getLongExtra("HMS_PLACE_ID", -1));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The flag is cleared before unbinding, so onDestroy will not unbind the same
            // connection again.
            isHmsServiceBound = false;
            hmsForegroundService = null;
            Log.d(TAG, "HMS foreground service disconnected");
            unbindService(connection);
        }
    };

    private void removeFragmentByTag(@NonNull String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // No pending transactions are run first, so a fragment committed but not yet added may not
        // be found; removal has no animation.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            fm
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    /**
     * Assigned in the constructor and registered in onCreate.
     */
    OnBackPressedCallback onBackPressedCallback;

    /**
     * Assigned in the constructor to onDestinationChanged; removed from the controller in
     * onDestroy.
     */
    NavController.OnDestinationChangedListener onDestinationChangedListener;

    private void onDestinationChanged(@NonNull NavController controller,
                                      @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Only the destination matters for the menu; navigation arguments are ignored.
        updateMenuItems(destination);
    }

    /**
     * Passes received Hi Sync data on to the place fragment.
     */
    private class HiSyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, as in the stop receiver, before the data is passed on.
            if ("se.history.hitorylib.SE_HISTORY_LIB_HI_SYNC_DATA".equals(intent.getAction())) {
                Log.d(TAG, "Hi Sync data received");
                SyncInfo hiSyncData = intent.getParcelableExtra("HISTORY_LIB_HI_SYNC_PARCEL");
                // Data is dropped when there is no place fragment. A missing extra is passed on with
                // null sync info.
                if (placeFragment != null) {
                    placeFragment.onHiSyncDataReceived(hiSyncData);
                }
            }
        }
    }

    /**
     * Both fields are set before the constructor body runs and are registered in onCreate; the
     * same action string appears in the filter and in the receiver's check.
     */
    private final IntentFilter hiSyncIntentFilter = new IntentFilter("se.history.hitorylib.SE_HISTORY_LIB_HI_SYNC_DATA");
    private final HiSyncReceiver hiSyncReceiver = new TourActivity.HiSyncReceiver();
}
