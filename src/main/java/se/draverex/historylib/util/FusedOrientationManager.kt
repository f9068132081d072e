/*
 * Wraps fused orientation updates in a cold Flow. Each collection builds its own request,
 * single-thread executor and listener and registers them. When the flow is cancelled or
 * registration fails, the listener is removed and the executor shut down.
 */
package se.draverex.historylib.util

import android.content.Context
import android.util.Log
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class FusedOrientationManager(val context: Context) {

    private val fusedOrientationProviderClient by lazy {
        LocationServices.getFusedOrientationProviderClient(context)
    }

    init {
        Log.d(TAG, "LocationManager started")
    }

    fun orientationUpdates() = callbackFlow<DeviceOrientation> {

        Log.d(TAG, "orientationUpdates: started")

        // The builder's 20,000 µs period is replaced by setSamplingPeriodMicros, so updates are
        // sampled every 500,000 µs, which is half a second.
        val request = DeviceOrientationRequest.Builder(1000 * 20)
            .setSamplingPeriodMicros(1000 * 500)
            .build()

        val backgroundExecutor = Executors.newSingleThreadExecutor()

        val listener = DeviceOrientationListener { fusedOrientation ->
            launch {
                // send can suspend, so it runs in a coroutine of the producer scope rather than
                // blocking the executor thread.
                send(fusedOrientation)
            }
        }

        fusedOrientationProviderClient.requestOrientationUpdates(request, backgroundExecutor, listener)
            .addOnSuccessListener {
                Log.d(TAG, "FOP: Registration Success")
            }.addOnFailureListener {
                Log.d(TAG, "FOP: Registration Failure")
                // Closing with the failure ends the flow with that exception for collectors and
                // triggers the awaitClose cleanup.
                close(it)
            }

        // Suspends the producer until it is cancelled or closed. Without it, callbackFlow throws
        // and the listener would never be removed.
        awaitClose {
            Log.d(TAG, "Producer coroutine is above to close")
            fusedOrientationProviderClient.removeOrientationUpdates(listener)
            backgroundExecutor.shutdown()
        }
    }

    companion object {
        private val TAG = FusedOrientationManager::class.java.simpleName
    }
}
