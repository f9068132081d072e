/*
 * Records usage events such as app install, tour open/close and place open/close by appending
 * protobuf HmsEvent records to a persisted EventStore, then schedules a one-off StatisticsUploader
 * background job. Every public method follows the same path: it reads the package name and device
 * language on the calling thread, launches a coroutine that rewrites the store with one new event
 * added, and enqueues the upload request. All methods block the caller through runBlocking until
 * the store update has finished. Tour events carry a tour id and tour language, place events also
 * carry a place id, and the install event carries neither.
 */
package se.draverex.historylib.statistics

import android.util.Log
import androidx.work.Operation
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.internal.bind.util.ISO8601Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import se.draverex.historylib.HistoryApplication
import se.draverex.historylib.protos.EventStore
import se.draverex.historylib.protos.HmsEvent
import se.draverex.historylib.util.TourUtils
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state, so any instance can be used and the methods can be called in any order;
 * each call adds exactly one event and enqueues one upload request.
 */
class StatisticsReporter  {
    /**
     * Appends an APP_INSTALL event with only app, language, time and device fields set, then
     * returns the WorkManager Operation for the upload request.
     */
    fun enqueueAppInstall(): Operation {
        // runBlocking blocks the calling thread and does not return until the launched store
        // update below has completed, so this should not be called where blocking is not allowed.
        return runBlocking {
            val applicationContext = HistoryApplication.getContext()
            val pkgName = applicationContext.packageName
            // Only the language code is kept, for example "en" for an English locale, not the
            // country part.
            val deviceLang = Locale.getDefault().language
            // The launched child belongs to runBlocking's scope; an exception thrown inside it
            // fails the whole runBlocking call.
            launch {
                // The lambda receives the current EventStore and must return the new one; the
                // returned store is the existing one plus this single event, so earlier events are
                // kept.
                getUserDataStore2(applicationContext).updateData { currentUserData: EventStore ->
                    val newEvent =
                        HmsEvent.newBuilder()
                            .setEventName("APP_INSTALL")
                            .setAppIdentifier(pkgName)
                            .setDeviceLanguage(deviceLang)
                            .setEventTime(ISO8601Utils.format(Date()))
                            .setDeviceId(TourUtils.getDeviceId(HistoryApplication.getContext()))
                            .build()
                    Log.d(TAG, "report app install: event " +newEvent)
                    // Protobuf messages are immutable, so toBuilder makes a builder from the
                    // current store, and the event is appended at the end of the repeated list.
                    currentUserData.toBuilder().addHmsEvent(newEvent).build()
                }
            }
            // A new request is built on every call with no unique name, so repeated calls enqueue
            // separate upload jobs.
            val storeInBackground =
                OneTimeWorkRequestBuilder<StatisticsUploader>().build()
            // This is the last expression of the runBlocking block, so its Operation becomes the
            // method's return value.
            WorkManager.getInstance(HistoryApplication.getContext()).enqueue(storeInBackground)
        }
    }
    /**
     * Appends a PLACE_CLOSED event tagged with the given tour id, place id and tour language, then
     * enqueues an upload; the strings are stored as given, with no checks for empty values.
     */
    fun enqueuePlaceClosed(hmsTourId: String, hmsPlaceId: String, tourLanguage: String): Operation {
        return runBlocking {
            val applicationContext = HistoryApplication.getContext()
            val pkgName = applicationContext.packageName
            val deviceLang = Locale.getDefault().language
            launch {
                getUserDataStore2(applicationContext).updateData { currentUserData: EventStore ->
                    val newEvent =
                        HmsEvent.newBuilder()
                            .setEventName("PLACE_CLOSED")
                            .setAppIdentifier(pkgName)
                            .setDeviceLanguage(deviceLang)
                            .setEventTime(ISO8601Utils.format(Date()))
                            .setDeviceId(TourUtils.getDeviceId(HistoryApplication.getContext()))
                            .setTourLanguage(tourLanguage)
                            .setHmsPlaceId(hmsPlaceId)
                            .setHmsTourId(hmsTourId)
                            .build()
                    Log.d(TAG, "reportPlaceOpened: event " + newEvent)
                    currentUserData.toBuilder().addHmsEvent(newEvent).build()
                }
            }
            val storeInBackground =
                OneTimeWorkRequestBuilder<StatisticsUploader>().build()
            WorkManager.getInstance(HistoryApplication.getContext()).enqueue(storeInBackground)
        }
    }

    /**
     * Same flow as enqueuePlaceClosed, but the event name is PLACE_OPEN.
     */
    fun enqueuePlaceOpened(hmsTourId: String, hmsPlaceId: String, tourLanguage: String): Operation  {
        return runBlocking {
            val applicationContext = HistoryApplication.getContext()
            val pkgName = applicationContext.packageName
            val deviceLang = Locale.getDefault().language
            launch {
                getUserDataStore2(applicationContext).updateData { currentUserData: EventStore ->
                    val newEvent =
                        HmsEvent.newBuilder()
                            .setEventName("PLACE_OPEN")
                            .setAppIdentifier(pkgName)
                            .setDeviceLanguage(deviceLang)
                            .setEventTime(ISO8601Utils.format(Date()))
                            .setDeviceId(TourUtils.getDeviceId(HistoryApplication.getContext()))
                            .setTourLanguage(tourLanguage)
                            .setHmsPlaceId(hmsPlaceId)
                            .setHmsTourId(hmsTourId)
                            .build()
                    Log.d(TAG, "reportPlaceOpened: event " + newEvent)
                    currentUserData.toBuilder().addHmsEvent(newEvent).build()
                }
            }
            val storeInBackground =
                OneTimeWorkRequestBuilder<StatisticsUploader>().build()
            WorkManager.getInstance(HistoryApplication.getContext()).enqueue(storeInBackground)
        }
    }

    /**
     * Appends a TOUR_CLOSE event that carries the tour id and tour language but no place id, then
     * enqueues an upload.
     */
    fun enqueueTourClose(hmsTourId: String, tourLanguage: String): Operation {
        return runBlocking {
            val applicationContext = HistoryApplication.getContext()
            val pkgName = applicationContext.packageName
            val deviceLang = Locale.getDefault().language
            launch {
                getUserDataStore2(applicationContext).updateData { currentUserData: EventStore ->
                    val newEvent =
                        HmsEvent.newBuilder()
                            .setEventName("TOUR_CLOSE")
                            .setAppIdentifier(pkgName)
                            .setDeviceLanguage(deviceLang)
                            .setEventTime(ISO8601Utils.format(Date()))
                            .setDeviceId(TourUtils.getDeviceId(HistoryApplication.getContext()))
                            .setTourLanguage(tourLanguage)
                            .setHmsTourId(hmsTourId)
                            .build()
                    Log.d(TAG, "reportTourClose: event " + newEvent)
                    currentUserData.toBuilder().addHmsEvent(newEvent).build()
                }
            }
            val storeInBackground =
                OneTimeWorkRequestBuilder<StatisticsUploader>().build()
            WorkManager.getInstance(HistoryApplication.getContext()).enqueue(storeInBackground)
        }
    }

    /**
     * Same flow as enqueueTourClose, but the event name is TOUR_OPEN.
     */
    fun enqueueTourOpen(hmsTourId: String, tourLanguage: String): Operation {
        return runBlocking {
            val applicationContext = HistoryApplication.getContext()
            val pkgName = applicationContext.packageName
            val deviceLang = Locale.getDefault().language
            launch {
                getUserDataStore2(applicationContext).updateData { currentUserData: EventStore ->
                    val newEvent =
                        HmsEvent.newBuilder()
                            .setEventName("TOUR_OPEN")
                            .setAppIdentifier(pkgName)
                            .setDeviceLanguage(deviceLang)
                            .setEventTime(ISO8601Utils.format(Date()))
                            .setDeviceId(TourUtils.getDeviceId(HistoryApplication.getContext()))
                            .setTourLanguage(tourLanguage)
                            .setHmsTourId(hmsTourId)
                            .build()
                    Log.d(TAG, "reportTourOpened: event " + newEvent)
                    currentUserData.toBuilder().addHmsEvent(newEvent).build()
                }
            }
            val storeInBackground =
                OneTimeWorkRequestBuilder<StatisticsUploader>().build()
            WorkManager.getInstance(HistoryApplication.getContext()).enqueue(storeInBackground)
        }
    }

    companion object {
        /**
         * Log tag, "StatisticsReporter", used by every Log.d call in this class.
         */
        private val TAG = StatisticsReporter::class.java.simpleName
        private val ACTION_PLACE_COMPLETE = "place_complete"
        private val ACTION_PLACE_OPEN = "place_opened"
        private val ACTION_TOUR_OPEN = "open_tour"
        /**
         * Public read-only access to the private TAG so other code can log under the same tag.
         */
        val tag get() = TAG
    }

}
