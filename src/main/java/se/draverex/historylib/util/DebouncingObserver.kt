/*
 * Observes LiveData and runs its callback on the main thread one second after the latest change,
 * so a burst of changes yields a single call.
 */
package se.draverex.historylib.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Observer

class DebouncingObserver<T>(private val callback: () -> Unit) : Observer<T> {
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis: Long = 1000 // Set your desired delay here
    private var isCallbackScheduled = false
    override fun onChanged(value: T) {
        Log.d(TAG, "Callback on changed called")
        // Clearing with null drops the pending call from an earlier change before the new one is
        // scheduled.
        handler.removeCallbacksAndMessages(null)
        isCallbackScheduled = false
        handler.postDelayed({
            callback.invoke()
            isCallbackScheduled = false
        }, delayMillis)
        isCallbackScheduled = true
    }

    companion object {
        val TAG = DebouncingObserver::class.java.simpleName
    }
}
