/*
 * Runs as a WorkManager worker that sends each stored statistics event to the server through
 * HistoryApi and removes the ones the server accepts. doWork calls startUpload, which walks the
 * event list in order inside one DataStore transaction and sends one request per event. An
 * IOException stops the walk, so that event and every later one stay stored. A non-successful
 * response is logged and the walk continues. The transaction then rewrites the list with only the
 * unsent events, so a later run retries them.
 */
package se.draverex.historylib.statistics

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import se.draverex.historylib.protos.HmsEvent
import se.draverex.historylib.rest.HistoryApi
import se.draverex.historylib.rest.HmsServiceFactory
import se.draverex.historylib.util.TourUtils
import java.io.IOException

class StatisticsUploader(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    val hmsApi = HmsServiceFactory.createService(HistoryApi::class.java)
    private fun startUpload(): Job {
        // runBlocking holds the worker thread until the launched transaction finishes, so doWork
        // returns after the store is rewritten; the Job returned is by then complete.
        return UploadEventWorker@ runBlocking {
            Log.d(TAG, "upload events: ")
            launch {
                getUserDataStore2(applicationContext).updateData {
                    val events = it.toBuilder().hmsEventList
                    val eventsIterator = events.listIterator()
                    val uploadedEvents = mutableListOf<HmsEvent>()
                    while (eventsIterator.hasNext()) {
                        val event = eventsIterator.next()
                        val eventRequest = TourUtils.toEventRequest(event)
                        val response = try {
                            // execute sends the request synchronously inside the transaction, so
                            // other writes to the store wait until every send has finished.
                            hmsApi.sendClientEvent(eventRequest).execute()
                        } catch (e: IOException) {
                            Log.d(TAG, "uploadEvents: failed to upload event ${event.eventName} ${e.message ?: ""}")
                            break
                        }
                        if (response.isSuccessful) {
                            uploadedEvents.add(event)
                        } else {
                            Log.d(
                                TAG,
                                "uploadEvents: failed to upload event ${event.eventName} ${response.errorBody()?.string() ?: ""}"
                            )
                        }
                    }
                    // Events that failed to upload stay in the store for the next run
                    val eventsToTryAgain = events.filter { !uploadedEvents.contains(it) }
                    Log.d(TAG, "uploadEvents: eventsToTryAgain: ${eventsToTryAgain.size}")
                    if (eventsToTryAgain.size > 0)
                    {
                        Log.d(TAG, "first event to try again: ${eventsToTryAgain.first()} ")
                    }
                    // Other fields of the store are kept. Removal compares events by value, so
                    // identical events stay or go together.
                    it.toBuilder().clearHmsEvent().addAllHmsEvent(eventsToTryAgain).build()
                }
            }
        }
    }

    override fun doWork(): Result {
        startUpload()
        // Success is reported even when some events failed; those stay stored rather than making
        // the work retry.
        return Result.success()
    }

    companion object {
        val TAG = StatisticsUploader::class.java.simpleName
    }
}
