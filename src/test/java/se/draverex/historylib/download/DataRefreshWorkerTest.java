/*
 * Verifies that the Application enqueues exactly one DataRefreshWorker at start-up, and that
 * running the queued jobs ends it in SUCCEEDED.
 */
package se.draverex.historylib.download;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** The refresh the Application enqueues at its start runs under WorkManager to success. */
@RunWith(RobolectricTestRunner.class)
public class DataRefreshWorkerTest {
    @Test
    public void theRefreshEnqueuedAtTheStartSucceeds() throws Exception {
        WorkManager work = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        // The refresh is tagged with the worker's class name; the count of one shows the start-up
        // enqueues it only once.
        List<WorkInfo> refresh = work.getWorkInfosByTag(DataRefreshWorker.class.getName()).get();
        assertEquals(1, refresh.size());
        // WorkManager does not run the job by itself here; Host.runJobs drives it to completion.
        Host.runJobs();
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(refresh.get(0).getId()).get().getState());
    }
}
