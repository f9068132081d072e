/*
 * Defines a WorkManager CoroutineWorker; doWork runs as a suspend function, and returning
 * Result.success() marks the work as finished so it is not retried.
 */
package se.draverex.historylib.download

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

/**
 * Background worker that only logs and reports success.
 */
class DataRefreshWorker(appContext: Context, workerParams: WorkerParameters) :
  CoroutineWorker(appContext, workerParams) {

  companion object {
    private val TAG = DataRefreshWorker::class.java.simpleName
  }

  override suspend fun doWork(): Result {
    Log.d(TAG, "doWork: Doing work")
    return Result.success()
  }

}
