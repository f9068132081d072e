/*
 * Lets a DataStore keep the EventStore protobuf message on disk: reading parses the whole stream
 * into one message, and writing emits the given message unchanged.
 */
package se.draverex.historylib.statistics

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import se.draverex.historylib.protos.EventStore

object EventStoreSerializer : Serializer<EventStore> {
    /**
     * Used while no stored file exists yet, giving an empty store.
     */
    override val defaultValue: EventStore = EventStore.getDefaultInstance()

    @Throws(IOException::class, CorruptionException::class)
    override suspend fun readFrom(input: InputStream): EventStore {
        return EventStore.parseFrom(input)
    }

    @Throws(IOException::class, CorruptionException::class)
    override suspend fun writeTo(
        t: EventStore,
        output: OutputStream
    ) {
        t.writeTo(output)
    }
}
