/*
 * Provides the DataStore of recorded statistics events, kept in the file named by
 * STATISTICS_DATA_STORE_NAME and encoded by EventStoreSerializer; getUserDataStore2 is how code
 * outside this file reaches the private delegate.
 */
package se.draverex.historylib.statistics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import se.draverex.historylib.protos.EventStore

private const val STATISTICS_DATA_STORE_NAME = "statistics"

private const val STATISTICS_APP_INSTALL = "APP_INSTALL"

private const val STATISTICS_PLACE_OPEN = "PLACE_OPEN"
private const val STATISTICS_PLACE_CLOSED = "PLACE_CLOSED"
private const val STATISTICS_TOUR_OPEN = "TOUR_OPEN"
private const val STATISTICS_TOUR_CLOSE = "TOUR_CLOSE"
/**
 * The dataStore delegate gives one shared instance per process, whichever Context it is read from.
 */
private val Context.userDataStore: DataStore<EventStore> by dataStore(
    fileName = STATISTICS_DATA_STORE_NAME,
    serializer = EventStoreSerializer
)

fun getUserDataStore2(context: Context): DataStore<EventStore> {
    return context.userDataStore
}
