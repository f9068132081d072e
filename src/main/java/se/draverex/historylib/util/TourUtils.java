/*
 * Static helpers for a tour-guide app. They save per-tour progress and settings in
 * SharedPreferences files, find tour media files under the tour directory that
 * TourFileManagerFactory supplies, and read JSON tour and place attributes through
 * TourDatabaseHandler. They also decide which places are shown or may be opened, using the user's
 * location and visit history. Per-tour preference files are named from either the tour id or the
 * hms tour id, so each reader, writer and clear method must build the same file name and key;
 * deleteTour calls the clear methods together before soft-deleting the tour. Place gating combines
 * the visited ids stored by addVisitedPlace, the presentation numbers set by renumberPlaces and
 * the last visited place id, while Turf handles the polygon and radius checks and the Wi-Fi
 * helpers join the tour network with credentials read from a tour attribute.
 */
package se.draverex.historylib.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;

import com.mapbox.turf.TurfJoins;
import com.mapbox.turf.TurfMeasurement;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import language.LanguageOverrides;
import levels.Level;
import link.PlaceLink;
import app.model.Place;
import app.model.Tour;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import state.DownloadState;
import enums.MapMode;
import state.PlaceAccessState;
import types.PlayerType;
import enums.TourPlayState;

import sync.SyncRecord;
import text.TextChecks;
import validation.UrlValidator;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.StringResources;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.protos.HmsEvent;
import se.draverex.historylib.rest.request.EventRequest;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.TourFileManager.TourFileManagerFactory;

public class TourUtils {

    public static final String TAG = "w";

    private final static Set<TourPlayState> tourPlayStatesAvailable = new HashSet<TourPlayState>() {{
        add(TourPlayState.NOT_INITIALIZED);
        add(TourPlayState.COMPLETED);
        add(TourPlayState.PAUSED);
    }};

    public final static String NEWS_URL = "NewsUrl";
    /**
     * Names the preferences file that holds both the news URL and the first-install flag. NEWS_URL
     * and FIRST_INSTALL are keys inside it, read by getNewsUri and isFirstInstall and written by
     * saveNewsUrl and markFirstInstallDone.
     */
    public final static String APP_PROPERTIES = "AppProperties";
    private static final String DEVICE_ID = "DeviceID";
    /**
     * In this file each entry is keyed by the numeric tour id as a string; clearDownloadedFlag
     * writes false there rather than removing the key.
     */
    private static final String DOWNLOADED_PREFS = "DOWNLOADED_PREFS";
    private static final String DEVICE_PREFS = "DevicePrefs";
    public static final String FIRST_INSTALL = "FirstInstall";
    /**
     * Serves both as the file name and as the boolean key inside that file.
     */
    private static final String TEST_PREFS = "TestMode";
    /**
     * Holds one boolean per hms tour id; an absent key reads as true in shouldAskToConnectToWifi.
     */
    private static final String WIFI_PREFS = "WifiAccess";
    /**
     * Key for the set of visited hms place ids inside the per-tour file named by
     * prefsName(hmsTourId). The same file also holds MAP_MODE, so clearVisitedPlaces and
     * clearMapMode each remove their own key instead of clearing the file.
     */
    public static final String VISITED_PLACES = "VisitedPlacesHmsId";

    public static final String MAP_MODE = "MapMode";
    /**
     * Ascending by order number; renumberPlaces sorts the caller's list with it in place.
     */
    private static final Comparator<Place> byOrderNumber = Comparator.comparingInt(Place::getOrderNumber);

    public static int getSchemaVersion() {
        return 2;
    }

    public static int getMaxBatchSize() {
        return 10;
    }

    /**
     * Decodes in two passes so a large image is never loaded at full size: the bounds pass fills
     * outWidth and outHeight without allocating pixels, then the real decode uses the power-of-two
     * sample size. BitmapFactory returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // first pass only reads the image dimensions
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset before the second decode, or that decode would again return only the
        // dimensions and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Example: a 4000x3000 image requested at 1000x750 halves to 2000x1500. The loop doubles at 1
     * and at 2, then stops at 4 because 2000/4 = 500 < 1000, so 4 is returned and the image
     * decodes at 1000x750. An image already within the requested size keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // largest power of two that keeps both dimensions at or above the requested size
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads true until markFirstInstallDone has stored false.
     */
    public static boolean isFirstInstall(Context context) {
        return context.getSharedPreferences(APP_PROPERTIES, Context.MODE_PRIVATE).getBoolean(FIRST_INSTALL, true);
    }

    /**
     * Tour attribute 31 counts as optional content only when it is non-null and non-empty.
     */
    public static boolean hasOptionalContent(Tour tour) {
        String optionalContent = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 31);
        if (!(isNonEmpty(optionalContent))) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the stored string is not a valid URI; the parse exception is swallowed, so
     * callers must check for null.
     */
    public static URI getNewsUri(Context context) {
        String url = context.getSharedPreferences(APP_PROPERTIES, Context.MODE_PRIVATE).getString(NEWS_URL, "");
        URI newsUrl = null;
        try {
            newsUrl = new URI(url);
        } catch (URISyntaxException e) {
        }
        return newsUrl;
    }

    /**
     * Falls back to the built-in style URL whenever the tour's own style URL fails UrlValidator.
     */
    public static String mapStyle(Tour tour) {
        if (UrlValidator.isValid(tour.getMapboxStyleUrl())) {
            return tour.getMapboxStyleUrl();
        }
        return "mapbox://styles/example-account/example-style";
    }

    // All audio files for a tour are stored on the same root level thus this makes it easy to play when no place is selected in a tour
    public static File getAudioFile(Tour tour, String contentId) {
        File file = null;
        // A null or empty content id gives a File with an empty path, whose exists() is false, so
        // hasAudioFile reports no audio instead of throwing.
        if (contentId == null || contentId.isEmpty()) {
            return new File("");
        }
        // The path is tourDir/contentId.m4a; whether the file exists is not checked here.
        file = new File(TourFileManagerFactory.create().getTourDir(tour.getId()) + File.separator + contentId + ".m4a");
        return file;
    }


    public static List<Long> getPlaceIds(List<Place> places) {
        // Keeps the list order, one id per place.
        return places.stream().map(Place::getId).collect(Collectors.toList());
    }

    /**
     * Sorts the passed list in place by order number, then numbers presentation 1, 2, 3 and so on,
     * skipping info places and places with order number 0. Example: order numbers 0, 1, 2, 3,
     * where order 2 is an info place, give order 1 the number 1 and order 3 the number 2. Skipped
     * places keep whatever presentation number they already had. isPlayableInOrder and
     * isPlaceNextInOrder compare these numbers.
     */
    public static void renumberPlaces(List<Place> places) {
        places.sort(byOrderNumber);
        int presentationNumberIndex = 0;
        for (Place place : places) {
            if (!place.isInfoPlace() && (place.getOrderNumber() != 0)) {
                presentationNumberIndex = presentationNumberIndex + 1;
                place.setPresentationNumber(presentationNumberIndex);
            }
        }
    }

    /**
     * Comparator used to sort the places that share one position in getPlacesToShow.
     */
    private static int compareByOrderNumber(Place p1, Place p2) {

        int compare = Integer.compare(p1.getOrderNumber(), p2.getOrderNumber());
        return compare;
    }

    private static int compareByOrderNumberForMin(Place p1, Place p2) {

        int compare = Integer.compare(p1.getOrderNumber(), p2.getOrderNumber());
        return compare;
    }

    /**
     * Raw set of language codes from the "Languages" file, empty when none are saved;
     * saveLanguages writes the same file and key.
     */
    public static Set getSavedLanguages() {
        Set languages = HistoryApplication.getInstance().getSharedPreferences("Languages", Context.MODE_PRIVATE).getStringSet("key", new HashSet<>());
        return languages;
    }

    /**
     * Override keys are matched against the language code, ignoring case.
     */
    public static String getLanguageDisplayName(String language) {
        Map<String, String> mLanguageDisplayNameOverride = LanguageOverrides.mLanguageOverride;
        for (Map.Entry<String, String> entry : mLanguageDisplayNameOverride.entrySet()) {
            if (language.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        // Without an override, the Java Locale gives the language name in the device's default
        // locale.
        return new Locale(language).getDisplayLanguage();
    }

    /**
     * Matches the device language code exactly against each tour's language and returns the first
     * match. allTours must not be empty: with no match, get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public static Tour getTourForDeviceLanguage(List<Tour> allTours) {
        // pick language based on device language
        String deviceLanguage = Locale.getDefault().getLanguage();
        for (Tour tour : allTours) {
            if (deviceLanguage.equals(tour.getLanguage())) {
                return tour;
            }
        }
        // language not supported. return the first tour.
        return allTours.get(0);
    }

    /**
     * Returns an empty string when no token has been stored.
     */
    public static String getPushTokenId(Context context) {
        return context.getSharedPreferences("PushTokenId", Context.MODE_PRIVATE).getString("PushTokenId", "");
    }

    public static File getTourThumbnailFile(Tour tour) {
        return getImageFile(tour, tour.getMapiconActiveContentId());
    }

    /**
     * True only when the place has a non-empty sound id and the matching .m4a file exists in the
     * tour directory.
     */
    public static boolean hasAudioFile(Tour tour, Place place) {
        return getAudioFile(tour, place.getSound()).exists();
    }

    /**
     * Looks up the tour from the place's tour id, then checks the same file as hasAudioFile would
     * for that tour.
     */
    public static boolean hasAudioFileForPlace(Place place) {
        return getAudioFile(TourDatabaseHandler.getInstance().getTour(place.getTourId()), place.getSound()).exists();
    }

    /**
     * Replaces the whole stored set. apply() writes to disk asynchronously, but the new value is
     * visible to readers of this file straight away.
     */
    public static void saveVisitedPlaces(Context context, Tour tour, Set<String> visitedList) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName(tour.getHmsTourId()), Context.MODE_PRIVATE).edit();
        editor.putStringSet(VISITED_PLACES, visitedList);
        editor.apply();
    }

    public static void addVisitedPlace(Context context, Tour tour, String hmsPlaceId) {
        Set<String> currentVisitedHmsIds = getVisitedPlaceIds(context, tour);
        // The set from getStringSet is copied first: the instance SharedPreferences returns must
        // not be modified, and storing that same instance back may not be persisted. Adding an id
        // that is already present leaves the set unchanged.
        Set<String> updateVisited = new HashSet<>(currentVisitedHmsIds);
        updateVisited.add(hmsPlaceId);
        saveVisitedPlaces(context, tour, updateVisited);
        Log.d(TAG, "Setting visited for HmsPlaceId " + hmsPlaceId);
    }

    public static void saveLanguages(Set<String> languages) {
        SharedPreferences.Editor editor = HistoryApplication.getInstance().getSharedPreferences("Languages", Context.MODE_PRIVATE).edit();
        editor.putStringSet("key", languages);
        editor.apply();
    }

    /**
     * Returns true as soon as any place has a positive radius or a GPS polygon, and false for a
     * tour with no places. getPlaceAccessState uses this to skip location checks for tours without
     * triggers.
     */
    public static boolean tourHasLocationTriggers(Tour tour) {
        List<Place> places = TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId());
        for (Place place : places) {
            if (place.getRadius() > 0) {
                return true;
            }
            if (place.isGpsPolygon()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Per-tour file named hmsTourId + "-QuizLevel"; returns an empty string when no level has been
     * saved.
     */
    public static String getQuizLevel(Context context, Tour tour) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(tour.getHmsTourId() + "-QuizLevel", Context.MODE_PRIVATE);
        return sharedPreferences.getString("level", "");
    }

    public static void saveQuizLevel(Context context, Tour tour, String level) {
        SharedPreferences.Editor editor = context.getSharedPreferences(tour.getHmsTourId() + "-QuizLevel", Context.MODE_PRIVATE).edit();
        editor.putString("level", level);
        editor.apply();
    }

    /**
     * Reads from the data directory under the hms tour id, not from the TourFileManager tour
     * directory. The chosen file is decoded at full size, and the result is null if decoding
     * fails.
     */
    public static Bitmap getListImageBitmap(Tour tour) {
        File tourDir = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");
        File newFilePng = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");
        // Check if either of the files exists, and ensure only one file is used, favoring jpg over png.
        if (!tourDir.exists() && !newFilePng.exists()) {
            return null;
        }
        // If both jpg and png exist, just use the jpg.
        if (tourDir.exists()) {
            return BitmapFactory.decodeFile(tourDir.getAbsolutePath());  // Use jpg if it exists
        }
        // If the jpg doesn't exist, but the png does, use the png.
        return BitmapFactory.decodeFile(newFilePng.getAbsolutePath());
    }

    /**
     * Same lookup as getListImageBitmap, but returns the File; null when neither image exists.
     */
    public static File getListImageFile(Tour tour) {
        File tourDir = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");
        File newFilePng = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");
        // Check if either of the files exists, and ensure only one file is used, favoring jpg over png.
        if (!tourDir.exists() && !newFilePng.exists()) {
            return null;
        }
        // If both jpg and png exist, just use the jpg.
        if (tourDir.exists()) {
            return tourDir;  // Use jpg if it exists
        }
        // If the jpg doesn't exist, but the png does, use the png.
        return newFilePng;
    }


    public static void saveNewsUrl(Context context, String url) {
        Log.d(TAG, "saveNewsUrl: Saving news url " + url);
        SharedPreferences.Editor editor = context.getSharedPreferences(APP_PROPERTIES, Context.MODE_PRIVATE).edit();
        editor.putString(NEWS_URL, url);
        editor.apply();
    }

    public static void markFirstInstallDone(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(APP_PROPERTIES, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_INSTALL, false);
        editor.apply();
    }

    /**
     * Returns false when the place id is unknown, or when its wa_id is missing or cannot be
     * parsed, since getWaId reports all of these as -1.
     */
    public static boolean hasPlaceWithWaId(long placeId) {
        Place place = TourDatabaseHandler.getInstance().getPlace(placeId);
        if (place == null) {
            return false;
        }
        return getWaId(place) != -1;
    }

    /**
     * Maps each download state to the label shown for it, so an in-progress download shows the
     * cancel label. States not listed keep state_unknow.
     */
    public static int getStateLabelRes(DownloadState downloadState) {
        int stateLabel = HistoryLibStringIds.state_unknow;

        switch (downloadState) {
            case AVAILABLE_FOR_PURCHASE:
                stateLabel = HistoryLibStringIds.state_available_for_subscription;
                break;
            case NOT_DOWNLOADED:
                stateLabel = HistoryLibStringIds.state_available_for_download;
                break;
            case DOWNLOAD_IN_PROGRESS:
                stateLabel = HistoryLibStringIds.cancel_button;
                break;
            case DOWNLOADED:
                stateLabel = HistoryLibStringIds.state_downloaded;
                break;
            case DOWNLOAD_FAILED:
                stateLabel = HistoryLibStringIds.state_try_again;
                break;
            case UPDATE_AVAILABLE:
                stateLabel = HistoryLibStringIds.state_needs_update;
                break;
            default:
        }
        return stateLabel;
    }

    public static int getRemoveActionLabel(DownloadState downloadState) {
        // 0 means no remove action. Only downloaded tours and tours with an update available get
        // the remove label.
        int removeLabel = 0;
        switch (downloadState) {
            case UPDATE_AVAILABLE:
            case DOWNLOADED:
                removeLabel = HistoryLibStringIds.tour_remove;
                break;
            default:
        }
        return removeLabel;
    }

    /**
     * Sends the update to the service through startService. The action and extra names must match
     * what HmsForegroundService reads.
     */
    public static void updateNotification(Context context, int fragmentId, long placeId, long tourId) {
        Intent serviceIntent = new Intent(context, HmsForegroundService.class);
        serviceIntent.setAction("ACTION_UPDATE_NOTIFICATION");
        serviceIntent.putExtra("FRAGMENT_ID", fragmentId);
        serviceIntent.putExtra("TOUR_ID", tourId);
        serviceIntent.putExtra("HMS_PLACE_ID", placeId);
        context.startService(serviceIntent);
    }

    /**
     * The stop request goes to the service as an intent carrying the stop action, and only when
     * isServiceRunning finds the service; a Sentry breadcrumb records the stop.
     */
    public static void stopForegroundService(Context context) {
        if (isServiceRunning(HmsForegroundService.class, context)) {
            Breadcrumb scopedLog = new Breadcrumb();
            scopedLog.setCategory("foregroundService");
            scopedLog.setMessage("Stopping foreground service ");
            scopedLog.setLevel(SentryLevel.INFO);
            Sentry.addBreadcrumb(scopedLog);
            Log.d(TAG, "stopping foreground service");
            Intent serviceIntent = new Intent(context, HmsForegroundService.class);
            serviceIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
            ContextCompat.startForegroundService(context, serviceIntent);
        } else {
            Log.d(TAG, "service not running thus not stopping it");
        }
    }

    /**
     * Compares fully qualified class names with every running service that ActivityManager lists.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for the exact hms place id string in the stored visited set.
     */
    public static boolean isPlaceVisited(Context context, Tour tour, String hmsPlaceId) {
        Set<String> visitedHmsPlaceIds = getVisitedPlaceIds(context, tour);
        return visitedHmsPlaceIds.contains(hmsPlaceId);
    }

    /**
     * One file per hms tour id, shared by the visited place set and the map mode.
     */
    public static String prefsName(String tourId) {
        return "tour_" + tourId;
    }

    /**
     * Returns true until markWifiAsked stores false for this hms tour id; clearWifiAsked removes
     * the key, so the default of true applies again.
     */
    public static boolean shouldAskToConnectToWifi(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences(WIFI_PREFS, Context.MODE_PRIVATE);
        return preferencesData.getBoolean(tour.getHmsTourId(), true);
    }

    public static void clearWifiAsked(Context context, Tour tour) {
        Log.d(TAG, "clearShouldAskToConnectToWifi");
        SharedPreferences.Editor editor = context.getSharedPreferences(WIFI_PREFS, Context.MODE_PRIVATE).edit();
        editor.remove(tour.getHmsTourId());
        editor.apply();
    }

    public static void markWifiAsked(Context context, Tour tour) {
        Log.d(TAG, "storeShouldAskToConnectToWifi");
        SharedPreferences.Editor editor = context.getSharedPreferences(WIFI_PREFS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(tour.getHmsTourId(), false);
        editor.apply();

    }

    /**
     * The file is keyed by tour id and each value by hms tour id plus a suffix.
     * savedCameraState must build the same names. Doubles are narrowed to float, which keeps
     * about seven significant digits.
     */
    public static void saveCameraState(Context context, Tour tour, CameraState cameraState) {
        SharedPreferences.Editor editor = context.getSharedPreferences("cameraState:" + tour.getId(), Context.MODE_PRIVATE).edit();
        editor.putFloat(tour.getHmsTourId() + "zoom", (float) cameraState.getZoom());
        editor.putFloat(tour.getHmsTourId() + "latitude", (float) cameraState.getCenter().latitude());
        editor.putFloat(tour.getHmsTourId() + "longitude", (float) cameraState.getCenter().longitude());
        editor.putFloat(tour.getHmsTourId() + "pitch", (float) cameraState.getPitch());
        editor.putFloat(tour.getHmsTourId() + "bearing", (float) cameraState.getBearing());
        editor.apply();
    }

    /**
     * getCurrentTourId reads this value back, and returns -1 when it is absent.
     */
    public static void saveCurrentTourId(Context context, long tourId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("CurrentTourV2", Context.MODE_PRIVATE).edit();
        editor.putLong("id", tourId);
        editor.apply();
    }

    public static boolean isTestMode() {
        SharedPreferences prefs = HistoryApplication.getInstance().getSharedPreferences(TEST_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(TEST_PREFS, false);
    }

    /**
     * Reads the flag, writes its negation and shows a toast naming the new state.
     */
    public static void toggleTestMode() {
        Context context = HistoryApplication.getInstance();
        SharedPreferences prefs = context.getSharedPreferences(TEST_PREFS, Context.MODE_PRIVATE);

        boolean testMode = prefs.getBoolean(TEST_PREFS, false);

        SharedPreferences.Editor editor = prefs.edit();

        if (testMode) {
            editor.putBoolean(TEST_PREFS, false);
            editor.apply();
            Toast.makeText(context, "Test mode disabled", Toast.LENGTH_SHORT).show();
        } else {
            editor.putBoolean(TEST_PREFS, true);
            editor.apply();
            Toast.makeText(context, "Test mode enabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a random UUID on the first call and stores it; later calls return the stored value.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(DEVICE_ID, "");

        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            Log.d(TAG, "creating hi device id");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(DEVICE_ID, deviceId);
            editor.apply();
        }
        Log.d(TAG, "returning device id " + deviceId);
        return deviceId;
    }

    /**
     * -1 means no place visited yet. The file name and MODE_MULTI_PROCESS must match
     * saveLastVisitedPlace and clearLastVisitedPlace.
     */
    public static long getLastVisitedPlaceId(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences("LastVisitedPlace:" + tour.getId(), Context.MODE_MULTI_PROCESS);
        long lastVisitedPlaceId = preferencesData.getLong("LastVisitedPlace2", -1);
        return lastVisitedPlaceId;
    }

    public static void saveLastVisitedPlace(Context context, Tour tour, long placeId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("LastVisitedPlace:" + tour.getId(), Context.MODE_MULTI_PROCESS).edit();
        editor.putLong("LastVisitedPlace2", placeId);
        editor.apply();
    }

    /**
     * A null location is never inside a place. For polygon places the result is false when no
     * polygon can be built from the stored coordinates; for other places a radius of 0 means no
     * limit, so any location counts as inside.
     */
    public static boolean isLocationInPlace(Place place, Location lastLocation) {
        if (lastLocation == null) {
            return false;
        }
        Point placePosition = Point.fromLngLat(place.getLongitude(), place.getLatitude());
        Point currentLocationPoint = Point.fromLngLat(lastLocation.getLongitude(), lastLocation.getLatitude());
        if (place.isGpsPolygon()) {
            Polygon polygon = getPlacePolygon(place);
            boolean isInPolygon = false;
            if (polygon != null) {
                isInPolygon = TurfJoins.inside(currentLocationPoint, polygon);
            }
            Log.v(TAG, place.getTitle() + " is within polygon " + isInPolygon);
            return isInPolygon;
        } else {
            // TurfMeasurement.distance is multiplied by 1000 before comparing with the radius, so
            // the radius is taken in metres. Example: a distance of 0.045 is 45 m, which is inside
            // a radius of 50.
            if (place.getRadius() != 0 && !(TurfMeasurement.distance(currentLocationPoint, placePosition) * 1000 <= place.getRadius())) {
                return false;
            }
            Log.v(TAG, place.getTitle() +
                    " is within radius, radius: " + place.getRadius() + " distanceTo place: "
                    + TurfMeasurement.distance(currentLocationPoint, placePosition));
            return true; // ok within radius or no radius
        }
    }

    /**
     * Stores the answer under the hms place id in the file hmsTourId + "-Quiz". getQuizAnswer,
     * getQuizAnswers and clearQuizData build the same file name.
     */
    public static void saveQuizAnswer(Context context, Tour tour, Place place, int done) {
        SharedPreferences preferencesData = context.getSharedPreferences(tour.getHmsTourId() + "-Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.putInt(place.getHmsPlaceId(), done);
        editor.apply();
    }


    /**
     * Parses the "levels" array from the tour property JSON; each image path is the tour's image
     * directory plus the entry's image name. An empty property string gives an empty list. A
     * missing field or bad JSON stops parsing at that entry, and the levels read so far are still
     * returned, sorted in Level's natural order.
     */
    public static List<Level> getLevels(Tour tour) {
        String filePath = TourFileManagerFactory.create().getTourDir(tour.getId()) + "/image/";
        List<Level> levels = new ArrayList<>();
        String properties = getTourProperty(tour);
        if (!properties.isEmpty()) {
            try {
                JSONObject propertiesJsonObject = new JSONObject(properties);
                JSONArray levelsJsonArray = propertiesJsonObject.getJSONArray("levels");
                for (int i = 0; i < levelsJsonArray.length(); i++) {
                    JSONObject level = levelsJsonArray.getJSONObject(i);
                    double neLat = level.getDouble("neLat");
                    double neLng = level.getDouble("neLng");
                    double swLat = level.getDouble("swLat");
                    double swLng = level.getDouble("swLng");
                    double nwLat = level.getDouble("nwLat");
                    double nwLng = level.getDouble("nwLng");
                    double seLat = level.getDouble("seLat");
                    double seLng = level.getDouble("seLng");
                    double orientation = level.getDouble("orientation");
                    int levelNumber = level.getInt("level");
                    String displayName = level.getString("displayName");
                    String imageKey = filePath + level.getString("image");
                    levels.add(new Level(displayName, levelNumber, neLat, neLng, swLat, swLng, nwLat, nwLng, seLat, seLng, imageKey));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Collections.sort(levels);
        return levels;
    }

    // corners as [lng, lat] in the order north-west, north-east, south-east, south-west
    public static List<List<Double>> coordsForLevel(Level level) {
        List<List<Double>> coordinates = new ArrayList<>();
        coordinates.add(Arrays.asList(new Double[]{Double.valueOf(level.getNwLng()), Double.valueOf(level.getNwLat())}));
        coordinates.add(Arrays.asList(new Double[]{Double.valueOf(level.getNeLng()), Double.valueOf(level.getNeLat())}));
        coordinates.add(Arrays.asList(new Double[]{Double.valueOf(level.getSeLng()), Double.valueOf(level.getSeLat())}));
        coordinates.add(Arrays.asList(new Double[]{Double.valueOf(level.getSwLng()), Double.valueOf(level.getSwLat())}));
        return coordinates;
    }

    /**
     * Clears the whole cameraState file for this tour, after which savedCameraState returns null.
     */
    public static void clearCameraPosition(Context context, Tour tour) {
        Log.d(TAG, "Clearing camera position");
        SharedPreferences preferencesData = context.getSharedPreferences("cameraState:" + tour.getId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearQuizData(Context context, Tour tour) {
        // "-" + "Quiz" builds the same file name that saveQuizAnswer uses.
        SharedPreferences preferencesData = context.getSharedPreferences(tour.getHmsTourId() + "-" + "Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearOutroShown(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences("OutroShown", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The outro is shown once per tour, until clearOutroShown.
     */
    public static boolean isOutroShown(Context context, Tour tour) {
        return context.getSharedPreferences("OutroShown", Context.MODE_PRIVATE).getBoolean(String.valueOf(tour.getId()), false);
    }

    /**
     * The key is the numeric tour id as a string, the same key isOutroShown reads.
     */
    public static void markOutroShown(Context context, Tour tour) {
        SharedPreferences.Editor editor = context.getSharedPreferences("OutroShown", Context.MODE_PRIVATE).edit();
        editor.putBoolean(String.valueOf(tour.getId()), true);
        editor.apply();
    }

    /**
     * The file is named from the numeric tour id, so it is distinct for every tour.
     */
    public static void clearRewardedPlaces(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences("RewardedPlaces:" + tour.getId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearLastVisitedPlace(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences("LastVisitedPlace:" + tour.getId(), Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearVisitedPlaces(Context context, Tour tour) {
        // Removes only the visited key, so MAP_MODE in the same file survives.
        SharedPreferences preferencesData = context.getSharedPreferences(prefsName(tour.getHmsTourId()), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.remove(VISITED_PLACES);
        editor.apply();
    }

    public static void clearFloorForTour(Context context, Tour tour) {
        // FloorForTour holds one entry per tour id, and only this tour's entry is removed.
        SharedPreferences preferencesData = context.getSharedPreferences("FloorForTour", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.remove(String.valueOf(tour.getId()));
        editor.apply();
    }

    public static void clearDownloadedFlag(Context context, long tourId) {
        // Writes false for the tour instead of removing the entry.
        SharedPreferences preferencesData = context.getSharedPreferences(DOWNLOADED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.putBoolean(String.valueOf(tourId), false);
        editor.apply();
    }

    public static void clearMapMode(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences(prefsName(tour.getHmsTourId()), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesData.edit();
        editor.remove(MAP_MODE);
        editor.apply();
    }

    /**
     * Builds the sync record for one place. The wa id comes from place attribute 3 (-1 when
     * absent) and is stored both as wa id and as place wa id; the base URL is the tour's Wi-Fi
     * base URL.
     */
    public static SyncRecord toPlaceRecord(Place place, Tour tour) {
        SyncRecord playSlotRecord = new SyncRecord();
        playSlotRecord.setPlaceId(place.getId());
        playSlotRecord.setTourId(tour.getId());
        playSlotRecord.setSound(place.getSound());
        playSlotRecord.setTitle(place.getTitle());
        playSlotRecord.setWaId(getWaId(place));
        playSlotRecord.setBaseUrl(getWifiBaseUrl(tour));
        playSlotRecord.setAutoPlay(place.isAutoPlay());
        playSlotRecord.setPlaceWaId(getWaId(place));
        playSlotRecord.setAndroidLatency(getAndroidLatency(place));
        return playSlotRecord;
    }

    /**
     * Returns null when the tour has no sound id. A record for the tour itself is marked by place
     * id -1, wa id -1 and a null base URL.
     */
    public static SyncRecord createTourRecord(Tour tour) {
        SyncRecord playSlotRecord = null;
        String soundId = tour.getSoundId();
        if ((soundId != null) && !soundId.isEmpty()) {
            playSlotRecord = new SyncRecord();
            playSlotRecord.setPlaceId(-1L);
            playSlotRecord.setTourId(tour.getId());
            playSlotRecord.setSound(tour.getSoundId());
            playSlotRecord.setTitle(tour.getTitle());
            playSlotRecord.setWaId(-1);
            playSlotRecord.setBaseUrl(null);
        }
        return playSlotRecord;
    }

    /**
     * Copies each event field one by one into the REST request.
     */
    public static EventRequest toEventRequest(HmsEvent hmsEvent) {
        EventRequest eventRequest = new EventRequest();
        eventRequest.setAppIdentifier(hmsEvent.getAppIdentifier());
        eventRequest.setEventName(hmsEvent.getEventName());
        eventRequest.setEventTime(hmsEvent.getEventTime());
        eventRequest.setDeviceId(hmsEvent.getDeviceId());
        eventRequest.setDeviceLanguage(hmsEvent.getDeviceLanguage());
        eventRequest.setHmsTourId(hmsEvent.getHmsTourId());
        eventRequest.setHmsPlaceId(hmsEvent.getHmsPlaceId());
        eventRequest.setTourLanguage(hmsEvent.getTourLanguage());
        return eventRequest;
    }


    /**
     * The file name and keys must match saveCameraState. A stored zoom of 0, which is also the
     * default for a missing key, is treated as no saved state, so null is returned.
     */
    public static CameraOptions savedCameraState(Context context, Tour tour) {

        SharedPreferences preferencesData = context.getSharedPreferences("cameraState:" + tour.getId(), Context.MODE_PRIVATE);
        float zoom = preferencesData.getFloat(tour.getHmsTourId() + "zoom", 0);
        if (zoom == 0f) {
            return null;
        }
        float latitude = preferencesData.getFloat(tour.getHmsTourId() + "latitude", 0);
        float longitude = preferencesData.getFloat(tour.getHmsTourId() + "longitude", 0);
        float pitch = preferencesData.getFloat(tour.getHmsTourId() + "pitch", 0);
        float bearing = preferencesData.getFloat(tour.getHmsTourId() + "bearing", 0);
        // Point takes longitude first, then latitude.
        Point startPoint = Point.fromLngLat(longitude, latitude);
        CameraOptions cameraOptions = new CameraOptions.Builder()
                .zoom((double) zoom)
                .center(startPoint)
                .bearing((double) bearing)
                .pitch((double) pitch)
                .build();
        return cameraOptions;
    }

    /**
     * Map of hms place id to the stored answer for every quiz entry of the tour.
     */
    public static Map getQuizAnswers(Context context, Tour tour) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(tour.getHmsTourId() + "-Quiz", Context.MODE_PRIVATE);
        return sharedPreferences.getAll();
    }


    /**
     * Returns -1 when no answer is stored for the place.
     */
    public static int getQuizAnswer(Context context, Tour tour, Place place) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(tour.getHmsTourId() + "-Quiz", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(place.getHmsPlaceId(), -1);
    }

    /**
     * Tour attribute 22 is parsed as a JSON object. A missing attribute, bad JSON or a missing
     * "wa_passkey" key all give an empty string.
     */
    public static String getWifiPasskey(Tour tour) {
        String defaultWifiParametersString = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 22);
        if (defaultWifiParametersString == null) {
            return "";
        }
        try {
            JSONObject defaultWifiParametersJson = new JSONObject(defaultWifiParametersString);
            String wifiPasskey = defaultWifiParametersJson.getString("wa_passkey");
            return wifiPasskey;
        } catch (JSONException e) {
            Log.d(TAG, "failed to parse wa_passkey");
        }
        return "";
    }

    /**
     * Same attribute and fallbacks as getWifiPasskey, reading "wa_base_url".
     */
    public static String getWifiBaseUrl(Tour tour) {
        String wifiParameterString = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 22);
        if (wifiParameterString == null) {
            return "";
        }
        try {
            JSONObject wifiParameterJson = new JSONObject(wifiParameterString);
            String baseUrl = wifiParameterJson.getString("wa_base_url");
            return baseUrl;
        } catch (JSONException e) {
            Log.d(TAG, "failed to parse wa_base_url");
        }
        return "";
    }

    /**
     * Same attribute and fallbacks as getWifiPasskey, reading "wifi_ssid".
     */
    public static String getWifiSsid(Tour tour) {
        String wifiParameterString = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 22);
        if (wifiParameterString == null) {
            return "";
        }
        try {
            JSONObject wifiParameterJson = new JSONObject(wifiParameterString);
            String ssid = wifiParameterJson.getString("wifi_ssid");
            return ssid;
        } catch (JSONException e) {
            Log.d(TAG, "failed to parse wifi_ssid");
        }
        return "";
    }

    /**
     * Collects each distinct tour language once. Each option records whether its code is among the
     * saved languages. Here the override keys are compared with the display name rather than the
     * code, and the last matching entry wins.
     */
    public static Set getLanguageItems(List<Tour> tours) {
        Set<LanguageOption> languages = new HashSet<>();

        Set<String> savedLanguages = getSavedLanguages();
        Set<String> allLanguages = new HashSet<>();
        for (Tour tour : tours) {
            allLanguages.add(tour.getLanguage());
        }

        for (String language : allLanguages) {
            String languagDisplayName = new Locale(language).getDisplayLanguage();
            // check for adjustment
            Map<String, String> mLanguageDisplayNameOverride = LanguageOverrides.mLanguageOverride;
            for (Map.Entry<String, String> entry : mLanguageDisplayNameOverride.entrySet()) {
                if (languagDisplayName.equalsIgnoreCase(entry.getKey())) {
                    languagDisplayName = entry.getValue();
                }
            }
            languages.add(new LanguageOption(language, languagDisplayName, savedLanguages.contains(language)));
        }
        return languages;
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, printed as "02:05". Minutes
     * are not folded into hours, so 6000000 ms prints "100:00". Locale.ENGLISH keeps the digits
     * ASCII.
     */
    public static String formatDuration(int durationMillis) {
        return String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
        );
    }

    /**
     * A numpad id that is empty or "0" counts as none; the result is true when any place has
     * another value.
     */
    public static boolean isNumpadEnabled(Tour tour) {
        List<Place> places = TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId());
        for (Place place : places) {
            if (!place.getNumpadId().isEmpty()) {
                if (!place.getNumpadId().equals("0")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns -1 when place attribute 3 is absent and 0 when its JSON or the "androidLatency"
     * value cannot be parsed; otherwise it returns the parsed integer.
     */
    public static int getAndroidLatency(Place place) {
        String latencyString = TourDatabaseHandler.getInstance().getPlaceAttributeValue(place, 3);
        if (latencyString == null) {
            return -1;
        }
        try {
            JSONObject latencyJson = new JSONObject(latencyString);
            String androidLatencyString = latencyJson.getString("androidLatency");
            try {
                return Integer.parseInt(androidLatencyString);
            } catch (NumberFormatException e) {
                Log.d(TAG, "failed to parse androidLatency");
                return 0;
            }
        } catch (JSONException e) {
            Log.d(TAG, "failed to parse androidLatency");
        }
        return 0;
    }

    /**
     * "wa_id" is stored as a string inside the place attribute 3 JSON and parsed to an int. Every
     * failure path, including a null place, returns -1.
     */
    public static int getWaId(Place place) {
        if (place == null) {
            return -1;
        }
        String wifiParameterString = TourDatabaseHandler.getInstance().getPlaceAttributeValue(place, 3);
        if (wifiParameterString == null) {
            // no wifi parameters defined
            return -1;
        }
        try {
            JSONObject wifiParameterJson = new JSONObject(wifiParameterString);
            String textWaId = wifiParameterJson.getString("wa_id");
            try {
                int intWaId = Integer.parseInt(textWaId);
                return intWaId;
            } catch (NumberFormatException e) {
                Log.v(TAG, "failed to parse wa_id");
                return -1;
            }
        } catch (JSONException e) {
            Log.v(TAG, "failed to parse wa_id");
        }
        return -1;
    }

    /**
     * Needs both a non-empty SSID and a non-empty passkey, so a tour set up as an open network
     * reports false.
     */
    public static boolean hasWifiCredentials(Tour tour) {
        if (getWifiSsid(tour).isEmpty()) {
            return false;
        }
        if (getWifiPasskey(tour).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * getSSID returns the network name wrapped in double quotes, so the quotes are stripped before
     * the comparison. A missing WifiManager or a disabled radio gives false.
     */
    public static boolean isConnectedToTourWifi(Tour tour, Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return false;
        }
        if (!wifi.isWifiEnabled()) {
            return false;
        }
        String currentSsid = wifi.getConnectionInfo().getSSID();
        String ssid = getWifiSsid(tour);
        if (currentSsid != null) {
            return currentSsid.replace("\"", "").equals(ssid);
        }
        return false;
    }

    public static void connectToTourWifi(Context context, Tour tour) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        String ssid = getWifiSsid(tour);
        // Turns Wi-Fi on and starts a scan when it is off; the connection info read right after
        // may not yet reflect any network.
        if (wifi.isWifiEnabled() == false) {
            wifi.setWifiEnabled(true);
            wifi.startScan();
        }
        String currentSsid = wifi.getConnectionInfo().getSSID();
        // Returns early when already on the tour network or when no SSID is reported.
        if (currentSsid == null || currentSsid.replace("\"", "").equals(ssid)) {
            return;
        }
        WifiConfiguration wifiConfig = new WifiConfiguration();
        // WifiConfiguration expects the SSID and pre-shared key inside double quotes.
        wifiConfig.SSID = "\"".concat(ssid).concat("\"");
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        String password = getWifiPasskey(tour);
        // An empty passkey sets up an open network with key management NONE.
        if (!password.equals("")) {
            wifiConfig.preSharedKey = "\"".concat(password).concat("\"");
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.allowedAuthAlgorithms.clear();
        }
        int wifiId = wifi.addNetwork(wifiConfig);
        Log.d(TAG, "wifiid " + wifiId);

        // addNetwork returns -1 on failure. Otherwise the current link is dropped, the new network
        // is enabled with the others disabled, and a reconnect is requested.
        if (wifiId != -1) {
            wifi.disconnect();
            wifi.enableNetwork(wifiId, true);
            wifi.reconnect();
            Log.d(TAG, "connecting to Wifi " + ssid);
        } else {
            Log.d(TAG, "failed to connect to Wifi " + ssid);
        }
    }

    /**
     * A network that is still connecting also counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Requires exactly three segments; the second and third must parse as UUIDs, and the first is
     * not checked.
     */
    public static boolean isValidUuidList(List segments) {
        if (segments.size() != 3) {
            return false;
        }
        try {
            UUID.fromString((String) segments.get(1));
            UUID.fromString((String) segments.get(2));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Returns null when no current tour id was saved; otherwise returns whatever the database
     * holds for that id.
     */
    public static Tour getCurrentTour(Context context) {
        long userTourId = getCurrentTourId(context);
        if (userTourId == -1L) {
            Log.w(TAG, "can't find saved tour");
            return null;
        }
        return TourDatabaseHandler.getInstance().getTour(userTourId);
    }

    public static long getCurrentTourId(Context context) {
        SharedPreferences preferencesData = context.getSharedPreferences("CurrentTourV2", Context.MODE_PRIVATE);
        return preferencesData.getLong("id", -1L);
    }

    /**
     * Polygon places match when the location is inside the polygon. Other places match when
     * Location.distanceTo, in metres, is at most the radius, so a radius of 0 matches only the
     * exact position.
     */
    public static List<Place> filterPlacesNearLocation(List<Place> places, Location splitLocation) {
        // narrow it down to just close places
        List<Place> closePlaces = new ArrayList();
        for (Place nextPlace : places) {
            Location nextLocation = TourUtils.toLocation(nextPlace);
            Point currentLocationPoint = Point.fromLngLat(splitLocation.getLongitude(), splitLocation.getLatitude());
            if (nextPlace.isGpsPolygon()) {
                Log.v(TAG, "is a polygon place " + nextPlace.getTitle());
                Polygon polygon = getPlacePolygon(nextPlace);
                boolean isInPolygon = false;
                if (polygon != null) {
                    isInPolygon = TurfJoins.inside(currentLocationPoint, polygon);
                }
                if (isInPolygon) {
                    closePlaces.add(nextPlace);
                }
            } else {
                // a generic place
                if (splitLocation.distanceTo(nextLocation) <= nextPlace.getRadius()) {
                    closePlaces.add(nextPlace);
                }
            }
        }
        return closePlaces;
    }

    /**
     * Drops remote-control-only places and keeps the order of the rest.
     */
    public static List<Place> filterOutHiddenPlaces(List<Place> places) {
        List<Place> shownPlaces = new ArrayList<>();
        for (Place place : places) {
            if (!place.isRemoteControlOnly()) {
                shownPlaces.add(place);
            } else {
                Log.d(TAG, "not adding " + place.getTitle());
            }
        }
        return shownPlaces;
    }

    /**
     * Allows the place when no last place is recorded (-1), when it is number 1, or when it
     * repeats or directly follows the last one. Example: a last visited number of 3 allows 1, 3
     * and 4 but not 2 or 5. A last visited id that the database cannot resolve leaves the number
     * at -1, so every place is allowed.
     */
    public static boolean isPlayableInOrder(Context context, Tour slotTour, Place place) {
        long lastVisitedPlaceId = getLastVisitedPlaceId(context, slotTour);
        Log.d(TAG, "lastVisitedPlaceId: " + lastVisitedPlaceId);
        long lastVisitedPresentationNumber = -1;
        Place lastVisitedPlace = TourDatabaseHandler.getInstance().getPlace(lastVisitedPlaceId);
        if (lastVisitedPlace != null) {
            lastVisitedPresentationNumber = lastVisitedPlace.getPresentationNumber();
        }
        Log.d(TAG, "lastVisitedPresentationNumber: " + lastVisitedPresentationNumber);
        if ((lastVisitedPresentationNumber != place.getPresentationNumber() - 1) &&
                (lastVisitedPresentationNumber != place.getPresentationNumber()) &&
                (place.getPresentationNumber() != 1) &&
                (lastVisitedPresentationNumber != -1)) {
            Log.d(TAG, "Play by order  : " + place.getTitle() + " is not in order and will not be played. " +
                    "last visited presentationNumber" + lastVisitedPresentationNumber);
            return false;
        }
        Log.d(TAG, "Play by order : " + place.getTitle() + " is in order and will be played");
        return true;
    }

    public static boolean isPlayAfterBlocking(Place slot, Set<String> visited) {
        boolean blocked = false;
        if (slot.getOpenAfterList().isEmpty()) {
            Log.v(TAG, "IsPlayAfterBlocking: No play after list for " + slot.getTitle());
            return false;
        }
        for (String nextOpenAfter : slot.getOpenAfterList()) {
            Place openAfterPlace = TourDatabaseHandler.getInstance().getPlaceByContentId(nextOpenAfter);
            if (openAfterPlace != null) {
                if (visited.contains(nextOpenAfter)) {
                    Log.v(TAG, "IsPlayAfterBlocking: found place");
                    blocked = true;
                    break;
                }
            }
        }
        return !blocked;
    }

    /**
     * Returns an empty set when nothing is saved. Callers must copy the set before changing it, as
     * addVisitedPlace does.
     */
    public static Set<String> getVisitedPlaceIds(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences(prefsName(tour.getHmsTourId()), Context.MODE_PRIVATE);
        Set<String> visitedHmsPlaceIds = preferencesData.getStringSet(VISITED_PLACES, new HashSet<>());
        return visitedHmsPlaceIds;
    }

    /**
     * Raw value of tour attribute 12, which getLevels parses as JSON.
     */
    public static String getTourProperty(Tour tour) {
        String tourProperty = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 12);
        return tourProperty;
    }

    /**
     * Null and empty strings both count as empty.
     */
    public static boolean isNonEmpty(String string) {
        if (string == null) {
            return false; // Null strings are considered empty.
        }
        return !string.isEmpty(); // Returns true if the string is not empty.
    }

    /**
     * Stricter than isPlayableInOrder: only the direct successor of the last visited place, or the
     * place numbered 1, qualifies. Repeating the last place, or having no recorded last place,
     * does not.
     */
    public static boolean isPlaceNextInOrder(HistoryApplication application, Tour slotTour, Place closestPlace) {
        long lastVisitedPlaceId = getLastVisitedPlaceId(application, slotTour);
        Log.d(TAG, "lastVisitedPlaceId" + lastVisitedPlaceId);
        Place lastVisitedPlaceForTour = TourDatabaseHandler.getInstance().getPlace(lastVisitedPlaceId);
        if ((lastVisitedPlaceForTour != null) && (lastVisitedPlaceForTour.getPresentationNumber() + 1 == closestPlace.getPresentationNumber())) {
            return true;
        }

        if (closestPlace.getPresentationNumber() == 1) {
            // first slot
            return true;
        }
        return false;
    }

    /**
     * A place with an either id is hidden once that other place has been visited. An empty either
     * id, or one that points at no place, never blocks. Visit state is read through the
     * application instance, not a passed context.
     */
    public static boolean isPlaceBlocked(Tour tour, Place place) {
        if (place.getEitherHmsPlaceId() == null || place.getEitherHmsPlaceId().isEmpty()) {
            return false;
        }
        String eitherHmsPlaceId = place.getEitherHmsPlaceId();
        Place eitherPlace = TourDatabaseHandler.getInstance().getPlaceByContentId(eitherHmsPlaceId);
        if (eitherPlace == null) {
            Log.d(TAG, place.getTitle() + " is pointing at a non existing place with hmsPlaceId " + eitherHmsPlaceId);
            return false;
        }
        boolean isVisited = isPlaceVisited(HistoryApplication.getInstance(), tour, eitherHmsPlaceId);
        if (isVisited) {
            Log.v(TAG, "placesToShow: " + eitherPlace.getTitle() + " is visited, not showing " + place.getTitle());
            return true;
        }
        Log.v(TAG, "placesToShow: " + eitherPlace.getTitle() + " is not visited, showing " + place.getTitle());
        return false;
    }

    /**
     * Filters in four passes. It drops places blocked by a visited either place, and keeps
     * open-after places only once a listed place is visited. It then keeps only the current level
     * (-1 keeps all) and one place per exact position. The order of the result follows HashMap
     * iteration, not order number.
     */
    public static List<Place> getPlacesToShow(Tour tour, List<Place> placesForTour, Set<String> visitedHmsPlaceIds, int currentLevel) {
        Log.d(TAG, "visited places " + visitedHmsPlaceIds);
        // Skip the places that are blocked by some other place, ie another slot must be visited first
        List<Place> notBlockedPlaces = new ArrayList<>();
        for (Place place : placesForTour) {
            if (!isPlaceBlocked(tour, place)) {
                notBlockedPlaces.add(place);
            }
        }

        // move away slots that are restricted by yet to be visited place in the play after list
        List<Place> applicablePlays = new ArrayList<>();
        for (Place place : notBlockedPlaces) {
            if (place == null) {
                continue;
            }
            if ((place.getOpenAfterList() == null) || place.getOpenAfterList().isEmpty()) {
                applicablePlays.add(place);
            } else {
                // Adds the place when a referenced place exists and is visited. A reference that
                // matches no place lets the place through with a warning.
                for (String nextPlayAfter : place.getOpenAfterList()) {
                    Place playAfterPlace = TourDatabaseHandler.getInstance().getPlaceByContentId(nextPlayAfter);
                    if (playAfterPlace != null) {
                        if (visitedHmsPlaceIds.contains(playAfterPlace.getHmsPlaceId())) {
                            applicablePlays.add(place);
                            break;
                        }
                    } else {
                        Log.w(TAG, "placesToShow: Warning non existent place in play after list. Referred by " + place.getTitle());
                        applicablePlays.add(place);
                    }
                }
            }
        }

        List<Place> levelPlaces = new ArrayList<>();
        Log.d(TAG, "placesToShow: currentLevel " + currentLevel);
        // only show places matching the current level
        for (Place place : applicablePlays) {
            int placeLevel = place.getLevel();
            Log.d(TAG, "placesToShow: place " + place.getTitle() + " level:" + placeLevel);
            // -1 disables the level filter.
            if (currentLevel == -1) {
                levelPlaces.add(place);
            } else {
                if (currentLevel == placeLevel) {
                    levelPlaces.add(place);
                }
            }
        }
        // Skip all but one place when there are several places at the same position point
        List<Place> finalPlaceList = new ArrayList<>();

        // group places with same location
        Map<Location, List<Place>> placePerLocation = new HashMap<>();
        // Location keys are not matched by coordinates in the map, so the keys are scanned one by
        // one with distanceTo == 0. The first place seen at a position supplies the key for that
        // group.
        for (Place place : levelPlaces) {
            Location placeLocation = TourUtils.toLocation(place);
            boolean matchesKey = false;
            for (Location key : placePerLocation.keySet()) {
                if (key.distanceTo(placeLocation) == 0) {
                    matchesKey = true;
                    // add to existing key
                    List<Place> existingList = placePerLocation.get(key);
                    existingList.add(place);
                    break;
                }
            }
            if (matchesKey == false) {
                List<Place> newList = new ArrayList<>();
                newList.add(place);
                placePerLocation.put(placeLocation, newList);
            }
        }

        for (Location location : placePerLocation.keySet()) {
            List<Place> placesPerLocationList = placePerLocation.get(location);
            if (placesPerLocationList == null) {
                continue;
            }
            // A place that is alone at its position is kept whether or not it has been visited.
            if (placesPerLocationList.size() == 1) {
                finalPlaceList.add(placesPerLocationList.get(0));
            } else if (placesPerLocationList.size() > 1) {
                // The group is sorted by order number so that visited places drop out from the
                // front. The first unvisited place becomes the minimum, or the last place when all
                // are visited. Example: orders 1, 2, 3 with 1 visited leave 2 and 3 and show 2;
                // with all three visited only 3 is left.
                Collections.sort(placesPerLocationList, (p1, p2) -> compareByOrderNumber(p1, p2));

                // Iterator to manage removal
                Iterator<Place> iterator = placesPerLocationList.iterator();
                while (iterator.hasNext()) {
                    Place place = iterator.next();
                    if (visitedHmsPlaceIds.contains(place.getHmsPlaceId())) {
                        // Keep the last item
                        if (iterator.hasNext()) {
                            iterator.remove();
                        }
                    }
                }
                // The last element is never removed, so the list is not empty here, and on a list
                // already sorted by the same key the minimum is its first element.
                Place minOrderPlace = Collections.min(placesPerLocationList, (p1, p2) -> compareByOrderNumberForMin(p1, p2));
                if (minOrderPlace != null) {
                    finalPlaceList.add(minOrderPlace);
                }
            }
        }
        return finalPlaceList;
    }

    public static Point getPlaceCenterPoint(Place place) {
        return Point.fromLngLat(place.getLongitude(), place.getLatitude());
    }

    public static Point getCenter(Tour tour) {
        return Point.fromLngLat(tour.getLongitude(), tour.getLatitude());
    }

    public static PlayerType getPlayerType(String tourType) {
        PlayerType playerType = PlayerType.INFO_PLAYER;
        if (tourType == null || tourType.isEmpty()) {
            playerType = PlayerType.INFO_PLAYER;
        } else if (tourType != null && (tourType.equals("FULL_PLAYER") || tourType.equals("REDUCED_PLAYER"))) {
            playerType = PlayerType.INFO_PLAYER;
        } else {
            playerType = PlayerType.NO_PLAYER;
        }
        return playerType;
    }

    public static PlaceLink toUriSource(Uri uri) {
        return new PlaceLink(uri);
    }

    /**
     * Each place image role reads a different content id field, and all of them resolve through
     * getImageFile.
     */
    public static File getPlaceIconFile(Tour tour, Place place) {
        return getImageFile(tour, place.getMapiconActiveContentId());
    }

    public static File getPlaceImageFile(Tour tour, Place place) {
        return getImageFile(tour, place.getMapIconId());
    }

    public static File getPlaceHeaderFile(Tour tour, Place place) {
        return getImageFile(tour, place.getMapiconNextContentId());
    }

    public static File getPlaceBannerFile(Tour tour, Place place) {
        return getImageFile(tour, place.getMapiconVisitedContentId());
    }


    public static File getTourPosterFile(Tour tour) {
        return getImageFile(tour, tour.getMapiconContentId());
    }

    public static File getGeoJsonFile(Tour tour) {
        // The path is tourDir/tracks/trackPath.geojson; whether the file exists is not checked.
        File file = new File(TourFileManagerFactory.create().getTourDir(tour.getId()) + File.separator + "tracks" + File.separator + tour.getTrackPath() + ".geojson");
        return file;
    }

    public static File getTourIconFile(Tour tour) {
        return getImageFile(tour, tour.getMapiconNextContentId());
    }

    /**
     * Returns an empty string when tour attribute 5 is missing or empty; otherwise the absolute
     * image path, whether or not the file exists.
     */
    public static String getTourCoverPath(Tour tour) {
        String tourCoverImageId = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 5);
        if (tourCoverImageId == null || tourCoverImageId.isEmpty()) {
            return "";
        }
        File image = getImageFile(tour, tourCoverImageId);
        return image.getAbsolutePath();
    }

    /**
     * Images sit in the image subfolder of the tour directory. A null or empty id gives an
     * empty-path File, as in getAudioFile.
     */
    private static File getImageFile(Tour tour, String image) {
        File file = null;
        if (image == null || image.isEmpty()) {
            return new File("");
        }
        file = new File(TourFileManagerFactory.create().getTourDir(tour.getId()) + File.separator + "image" + File.separator + image);
        return file;
    }

    /**
     * decodeFile returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap getPlaceImageBitmap(Tour tour, String image) {
        File file = getImageFile(tour, image);
        String absolutePath = file.getPath();
        return BitmapFactory.decodeFile(absolutePath);
    }


    /**
     * Reads 0 when no mode is saved; MapMode.Companion.fromValue turns the int into a mode.
     */
    public static MapMode savedMapMode(Context context, Tour tour) {
        SharedPreferences preferencesData = context.getSharedPreferences(prefsName(tour.getHmsTourId()), Context.MODE_PRIVATE);
        int mode = preferencesData.getInt(MAP_MODE, 0);
        return MapMode.Companion.fromValue(mode);
    }

    /**
     * Adds a leading '#' when it is missing, so "ff0000" becomes "#ff0000". Null, or any string
     * Color.parseColor rejects, gives white.
     */
    public static int parseColor(String colorString) {
        if (colorString == null) {
            return Color.WHITE;
        }
        if (!colorString.startsWith("#")) {
            colorString = "#" + colorString;
        }
        int color = Color.WHITE;
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
        }
        return color;
    }

    public static int parsePlaceColor(Place place) {
        return parseColor(place.getMapiconNextColor());
    }

    /**
     * A null or blank value gives the default fill. A non-blank value that is not a valid color
     * makes Color.parseColor throw IllegalArgumentException.
     */
    public static int getPlaceColor(Place place) {
        String hexColor = place.getActivationAreaColor();
        if (hexColor == null || TextChecks.isBlank(hexColor)) {
            //use default orange --> f68b1f
            return Color.parseColor("#33F68B1F");

        }
        if (!hexColor.startsWith("#")) {
            hexColor = "#" + hexColor;
        }
        return Color.parseColor(hexColor);
    }

    /**
     * Removes the whole trips/<tour id> directory under the data directory through
     * TourFileManager. Failures are logged and not rethrown.
     */
    public static void deleteTourListImage(Tour tour) {
        String tourDir = HistoryApplication.getDataDirectory() + File.separator + "trips" + File.separator + tour.getId() + File.separatorChar;
        File dir = new File(tourDir);
        try {
            TourFileManagerFactory.create().deleteRecursively(dir);
            Log.d(TAG, "deleted tour list image");
        } catch (Exception e) {
            Log.w(TAG, "Failed to deleteTourListImage directory", e);
        }
    }

    /**
     * The tour row must be loaded first because the clear methods build file names and keys from
     * its ids; an unknown id or a null context does nothing. After the per-tour preferences are
     * cleared, the tour is soft-deleted and marked NOT_DOWNLOADED.
     */
    public static void deleteTour(Context context, long tourId) {
        TourDatabaseHandler tourDatabaseHandler = TourDatabaseHandler.getInstance();
        Tour tour = tourDatabaseHandler.getTour(tourId);
        if ((tour == null) || (context == null)) {
            return;
        }
        clearDownloadedFlag(context, tourId);
        clearVisitedPlaces(context, tour);
        clearWifiAsked(context, tour);
        clearCameraPosition(context, tour);
        clearMapMode(context, tour);
        clearRewardedPlaces(context, tour);
        clearLastVisitedPlace(context, tour);
        clearFloorForTour(context, tour);
        clearOutroShown(context, tour);
        clearQuizData(context, tour);

        tourDatabaseHandler.softDeleteTour(tour);
        tourDatabaseHandler.updateTourStatus(tour.getId(), DownloadState.NOT_DOWNLOADED);
    }

    /**
     * The destination goes in daddr as lat,lng with f=d for directions, and opens in whichever app
     * handles ACTION_VIEW for that URL.
     */
    public static void openGoogleMapsDirections(Context context, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.se/maps" + "?f=d&daddr=" + lat + "," + lng));
        context.startActivity(intent);
    }

    public static void updateTourStatus(long tourId, DownloadState downloadState) {
        Log.d(TAG, "updateTourStatus for " + tourId + " to " + downloadState);
        TourDatabaseHandler tourDatabaseHandler = TourDatabaseHandler.getInstance();
        tourDatabaseHandler.updateTourStatus(tourId, downloadState);
    }

    /**
     * Expects the string "lat,lng,lat,lng,…". Example: "59.3,18.0,59.4,18.1,59.4,18.0" gives the
     * points (18.0,59.3), (18.1,59.4) and (18.0,59.4), then the first point again to close the
     * ring. A pair whose numbers fail to parse is skipped, and null coordinates give null.
     */
    public static Polygon getPlacePolygon(Place place) {
        if (place.getPolyCoords() == null) {
            return null;
        }
        // coordinates are stored as lat,lng pairs
        String[] splits = place.getPolyCoords().split(",");
        ArrayList<Point> points = new ArrayList();
        Point center = Point.fromLngLat(Double.parseDouble(splits[1]), Double.parseDouble(splits[0]));
        for (int i = 0; i < splits.length; i = i + 2) {
            try {
                points.add(Point.fromLngLat(Double.parseDouble(splits[i + 1]), Double.parseDouble(splits[i])));
            } catch (NumberFormatException e) {
                Log.d(TAG, "polygonFor: Failed to parse double for place " + place.getTitle());
            }
        }
        // add first again to create enclosing loop
        points.add(center);

        LineString.fromLngLats(points);

        Polygon polygon = Polygon.fromLngLats(ListUtils.singletonListOf(points));
        return polygon;
    }

    /**
     * Returns the largest distance in metres from the place's stored center to any vertex of the
     * outer ring, rounded. Example: a vertex 0.0123 km away gives 12.3 m, which rounds to 12. The
     * Turf center is only logged, and a missing polygon gives 0.
     */
    public static int getMaxPolygonRadius(Place place) {
        // point on place center
        Point center = getPlaceCenterPoint(place);

        // a polygon
        Polygon polygon = getPlacePolygon(place);

        if (polygon == null) {
            return Math.round(0f);
        }
        Feature centerFeature = TurfMeasurement.center(Feature.fromGeometry(polygon));
        Log.d(TAG, "maxDistanceToLocation: center " + centerFeature);
        float maxDistance = 0f;
        List<Point> points = polygon.outer().coordinates();
        if (points.isEmpty()) {
            return Math.round(0f);
        }

        for (Point point : points) {
            double distance = TurfMeasurement.distance(center, point);
            float meters = (float) distance * 1000;
            if (meters > maxDistance) {
                maxDistance = meters;
            }
        }
        return Math.round(maxDistance);
    }

    /**
     * The checks run in a fixed order and the first hit wins: manual opening, then the open-after
     * rule, then the either rule, then location. Location matters only when the tour has a place
     * with a radius or polygon, and a null location then gives PLACE_NOT_IN_RANGE.
     */
    public static PlaceAccessState getPlaceAccessState(Tour tour, Place place, Location currentLocation, Context context) {

        if (place.isManualOpeningAllowed()) {
            return PlaceAccessState.MANUAL_OPENING_ALLOWED;
        }

        Set<String> visitedHmsPlaceIds = getVisitedPlaceIds(context, tour);
        if (isPlayAfterBlocking(place, visitedHmsPlaceIds)) {
            Log.d(TAG, "Play after is blocking " + place.getTitle());
            return PlaceAccessState.OTHER_PLACE_MUST_BE_VISITED_FIRST;
        }

        if (isPlaceBlocked(tour, place)) {
            Log.d(TAG, "Can't open place " + place.getTitle() + " because either is blocking");
            return PlaceAccessState.EITHER_PLACE_IS_BLOCKING;
        }

        // can only manually open places in the radius of their slot.
        // there is one special case though where tours do not have any place restrictions
        if (tourHasLocationTriggers(tour)) {
            // at center or on the polygon
            if (isLocationInPlace(place, currentLocation)) {
                return PlaceAccessState.YES;
            } else {
                return PlaceAccessState.PLACE_NOT_IN_RANGE;
            }
        } else {
            // The tour has no location triggers. all places are always open
            return PlaceAccessState.YES;
        }
    }

    /**
     * Uses the id from getTourUpdatesChannelId, which the code posting notifications must also
     * use. The sound is a bundled resource referenced by an android.resource URI. Creating a
     * channel whose id already exists can change only its name and description.
     */
    public static void createNotificationChannel(Context context) {
        if (context == null) {
            return;
        }
        String channelId = getTourUpdatesChannelId();
        CharSequence name = context.getString(HistoryLibStringIds.app_name);
        String description = context.getString(HistoryLibStringIds.app_name);

        //sound
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + StringResources.second_of_silence);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(Color.WHITE);
        channel.enableVibration(true);
        channel.setSound(uri, audioAttributes);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setVibrationPattern(new long[]{80L});
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.createNotificationChannel(channel);
    }

    /**
     * The package name followed by "tourUpdates".
     */
    public static String getTourUpdatesChannelId() {
        return HistoryApplication.getInstance().getPackageName() + "tourUpdates";
    }

    public static File getTourHeaderFile(Tour tour) {
        return getImageFile(tour, tour.getMapiconVisitedContentId());
    }

    /**
     * Raw value of tour attribute 30.
     */
    public static String getTourSubtitle(Tour tour) {
        String subtitle = TourDatabaseHandler.getInstance().getTourAttributeValue(tour, 30);
        return subtitle;
    }

    /**
     * Uses the provider name "internal" and a fixed 3 m accuracy; only latitude and longitude are
     * taken from the place.
     */
    public static Location toLocation(Place place) {
        Location placeLocation = new Location("internal");
        placeLocation.setLatitude(place.getLatitude());
        placeLocation.setLongitude(place.getLongitude());
        placeLocation.setAccuracy(3.0F);
        return placeLocation;
    }
}
