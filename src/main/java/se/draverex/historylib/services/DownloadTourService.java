/*
 * Downloads a tour in one language on the IntentService worker thread. The tour details are
 * fetched synchronously and stored, downloads of the non-media contents plus those listed for the
 * language are queued, and a monitor loop that wakes every second blocks until all are written,
 * retries run out or the user cancels. Each successful response is written to disk on its own
 * thread, so those threads, the Retrofit callbacks and the monitor share the status, failure and
 * pending maps and the byte counters. The caller's ResultReceiver gets code 4 with a cancel
 * receiver, then 1 for progress, 2 for failure and 3 for completion. A second action deletes
 * downloaded tours by hms id.
 */
package se.draverex.historylib.services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import state.DownloadState;
import enums.MediaType;

import app.model.Tour;
import app.model2.FileInfo;
import app.model2.TourDetails;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.idling.CountingIdlingResource;

import config.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import receiver.UserRequestReceiver;

import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.rest.AmazonFileApi;
import se.draverex.historylib.rest.CdnServiceFactory;
import se.draverex.historylib.rest.HistoryApi;
import se.draverex.historylib.rest.HmsServiceFactory;
import se.draverex.historylib.tourlist.DownloadProgressTracker;
import se.draverex.historylib.util.TourFileManager;
import se.draverex.historylib.util.TourFileManager.TourFileManagerFactory;
import se.draverex.historylib.util.TourUtils;

public class DownloadTourService extends IntentService implements UserRequestReceiver.ReceiverCallback {

  /**
   * Per-content state kept in downloadStatusMap; monitorDownloads acts on the FAILED entries.
   */
  public enum DownloadStatus {DOWNLOADING, DOWNLOADED, FAILED};

  /**
   * Compared with <= against a counter that starts at 0, so one content can be retried eleven
   * times before the whole download is aborted.
   */
  public static final int NUMBER_OF_RETRIES = 10;
  public static final String TAG = DownloadTourService.class.getSimpleName();
  public static final String DOWNLOAD_FILE_INTENT_ACTION = "DOWNLOAD_FILE_INTENT_ACTION";
  public static final String EXTRA_PARAMETER_TARGET_TOUR = "EXTRA_PARAMETER_TARGET_TOUR";
  public static final String EXTRA_PARAMETER_TARGET_HMS_TOUR_ID = "EXTRA_PARAMETER_TARGET_HMS_TOUR_ID";
  public static final String EXTRA_PARAMETER_TARGET_LANGUAGE = "EXTRA_PARAMETER_TARGET_LANGUAGE";
  /**
   * The action string ends in a space, so senders must use this constant rather than a retyped
   * literal.
   */
  public static final String REMOVE_TOURS_INTENT_ACTION = "REMOVE_TOURS_INTENT_ACTION ";
  public static final String EXTRA_PARAMETER_TARGET_TOURS = "EXTRA_PARAMETER_TARGET_TOURS";
  /**
   * Shared tracker updated alongside the ResultReceiver, so other code can read a tour's progress;
   * it is cleared when progress reaches 100.
   */
  private final DownloadProgressTracker tourDownloadStatus = DownloadProgressTracker.getInstance();
  // Contents still to be downloaded, kept so that failed downloads can be retried.
  private final Map<String, FileInfo> downloadList = new ConcurrentHashMap<>();
  /**
   * Keyed by hms content id; the monitor scans it every second for FAILED entries.
   */
  private final Map<String, DownloadStatus> downloadStatusMap = new ConcurrentHashMap<>();
  /**
   * Retry count per content id. It is removed once the content is written, so a later FAILED for
   * that id finds no counter.
   */
  private final Map<String, Integer> downloadFailures = new ConcurrentHashMap<>();
  /**
   * Every content call of the current run, so that a cancel or an abort can stop all of them; it
   * is cleared at the start of each run.
   */
  private final List<Call<ResponseBody>> calls = new ArrayList<>();

  /**
   * The file threads add to bytesDownloaded under the service lock in updateProgress;
   * bytesToDownload is the sum of the declared lengths.
   */
  private long bytesDownloaded;
  private long bytesToDownload;
  private ResultReceiver resultReceiver;
  /**
   * Static, so every instance of the service shares one test idling registration.
   */
  private static final CountingIdlingResource idlingResource =
          new CountingIdlingResource(Constants.IDLING_RESOURCE_DOWNLOAD_TOUR);
  private TourDatabaseHandler databaseHandler;
  private AmazonFileApi hmsCdnApi;
  private long tourId;
  /**
   * Last published percentage, so progress is only sent when the rounded value changes.
   */
  private long percent;
  /**
   * Volatile because callbacks, the cancel receiver and the file threads set these while the
   * monitor loop reads them; clearing wait ends that loop.
   */
  private volatile boolean cancelled = false;
  private volatile boolean wait = true;

  private final UserRequestReceiver userRequestResultReceiver;

  /**
   * The tour-details call, kept so that a cancel can abort it; it is set to null once its body has
   * arrived.
   */
  private Call<TourDetails> call;

  private String hmsTourId;
  private String hmsTourLanguage;



  /**
   * The cancel receiver gets a Handler bound to the thread running the constructor, and this
   * service is registered as its callback.
   */
  public DownloadTourService() {
    super("DownloadTourService");
    userRequestResultReceiver = new UserRequestReceiver(new Handler());
    userRequestResultReceiver.setReceiver(this);
  }

  private static void beginIdling() {
    IdlingRegistry.getInstance().register(idlingResource);
  }

  /**
   * Copies into destination the source entries whose keys appear in filterList, skipping names the
   * source lacks; a null list copies nothing.
   */
  private void copyFilteredContents(Map<String, FileInfo> source, Map<String, FileInfo> destination, List<String> filterList)
  {
    //filterlist is allowed to be null
    if (filterList == null)
    {
      return;
    }
    for (String filter : filterList)
    {
      FileInfo info = source.get(filter);
      if (info != null)
      {
        destination.put(filter, info);
      }
    }
  }

  /**
   * Queues one content request asynchronously and records the call so that cancellation reaches
   * it. A good response is handed to a new writer thread; an error code or a transport failure
   * marks the content FAILED for the monitor.
   */
  private void enqueueContentDownload(final FileInfo content)
  {
    Call<ResponseBody> downloadContentCall = hmsCdnApi.getAmazonFile(content.getAmazonFileId());
    synchronized (calls)
    {
      calls.add(downloadContentCall);
    }
    downloadContentCall.enqueue(new Callback<ResponseBody>()
    {
      @Override
      public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response)
      {
        if (response.isSuccessful())
        {
          ResponseBody file = response.body();
          // The write runs on its own thread rather than the callback thread, because it can take
          // long for large files.
          startDownloadThread(file, content);
        }
        else
        {
          Log.d(TAG, "..server contact failed:"
                  + response.raw().code() + " " + c.request().url().toString());
          downloadStatusMap.put(content.getHmsContentId(), DownloadStatus.FAILED);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> c, Throwable e)
      {
        // Called when there was a network error or an exception was thrown
        // when creating an HTTP request or processing a successful response.

        if (c.isCanceled())
        {
          Log.e(TAG, "request was cancelled");
          // Setting the flag here makes the monitor's next FAILED check take the cancel branch
          // instead of retrying.
          cancelled = true;
        }
        Log.d(TAG, "onFailure, message " + e.getMessage());

        downloadStatusMap.put(content.getHmsContentId(), DownloadStatus.FAILED);
      }
    });
  }

  /**
   * Clears all per-content bookkeeping and unregisters the idling resource. It runs before each
   * run and when a run is cancelled.
   */
  private void resetDownloadState()
  {
    downloadStatusMap.clear();
    downloadFailures.clear();
    downloadList.clear();
    endIdling();
  }

  /**
   * Resets the tour's directory, deletes its list image and removes its database entry.
   */
  private void deleteTour(Tour tour)
  {
    TourFileManager.TourFileManagerFactory.create().recreateTourDir(tour.getId());
    TourUtils.deleteTourListImage(tour);
    databaseHandler.deleteTour(tour);
  }

  /**
   * Totals the declared lengths to get the percentage base, then registers each content as
   * DOWNLOADING with zero failures before queueing it. Filling the maps first keeps a fast
   * callback's FAILED or DOWNLOADED from being overwritten.
   */
  private void startDownloads(Map<String, FileInfo> downloads)
  {
    publishProgress(1);

    bytesToDownload = 0;
    percent = 0;

    // Null entries add nothing; for example, lengths 1000 and 3000 give a bytesToDownload of 4000.
    for (final FileInfo content : downloads.values())
    {
      if (content == null)
      {
        continue;
      }
      else
      {
        bytesToDownload += content.getLength();
      }
    }

    Log.d(TAG, "Bytes to download " + bytesToDownload);

    TourFileManager fileManager = TourFileManagerFactory.create();

    for (final FileInfo content : downloads.values())
    {
      Log.d(TAG, "content name " + content.getName() + " filename:" + fileManager.getMediaFile(tourId, content));
      downloadStatusMap.put(content.getHmsContentId(), DownloadStatus.DOWNLOADING);
      downloadList.put(content.getHmsContentId(), content);
      downloadFailures.put(content.getHmsContentId(), 0);
      enqueueContentDownload(content);

    }

  }

  /**
   * Downloads the tour json, stores it and starts downloading the tour's non-media contents.
   *
   * @return false if the tour json could not be downloaded.
   */
  private boolean downloadTourJson()
  {
    Log.d(TAG, "starting Download");

    // resetDownloadState unregisters the idling resource, so registering it again has to come
    // after the reset.
    resetDownloadState();
    beginIdling();

    percent = 0;
    calls.clear();


    bytesDownloaded = 0;
    // Set progress to initiation state.
    publishProgress(1);
    cancelled = false;

    Bundle b = new Bundle();
    b.putInt("Progress", 1);
    b.putLong("TourId", tourId);
    b.putString("Language", hmsTourLanguage);

    resultReceiver.send(1, b);

    TourFileManagerFactory.create().recreateTourDir(tourId);

    // Any stored copy of the same hms tour in the same language is soft-deleted before the new
    // details are stored.
    List<Tour> downloadedTours = TourDatabaseHandler.getInstance().getDownloadedTours();

    for (Tour tour : downloadedTours)
    {
      if ((tour.getHmsTourId().equals(hmsTourId))
              && (tour.getLanguage().equals(hmsTourLanguage)))
      {
        databaseHandler.softDeleteTour(tour);
      }
    }

    HistoryApi API = HmsServiceFactory
            .createService(HistoryApi.class);

    hmsCdnApi = CdnServiceFactory.createService(AmazonFileApi.class);

    // Runs synchronously on the worker thread. The call stays in the field meanwhile, so
    // onReceiveResult can cancel it.
    call = API.getTour(hmsTourId, TourUtils.isTestMode());

    Response<TourDetails> response = null;

    try
    {
      response = call.execute();
    } catch (IOException e)
    {
      Log.w(TAG, "failed to download json data " + e.getMessage());
      // Each of the three failure paths publishes -1, which marks the tour DOWNLOAD_FAILED and
      // sends code 2, and returns before the monitor starts.
      publishProgress(-1);
      tourDownloadStatus.setProgress(tourId, -1);
      return false;
    }

    if (!response.isSuccessful())
    {
      Log.w(TAG, "failed to download json data " + response.message());
      publishProgress(-1);
      tourDownloadStatus.setProgress(tourId, -1);
      return false;

    }

    TourDetails tourDetails = response.body();

    if (tourDetails == null)
    {
      Log.w(TAG, "failed to download json data, received a null response ");
      publishProgress(-1);
      tourDownloadStatus.setProgress(tourId, -1);
      return false;
    }
    call = null;

    // Store tour details
    databaseHandler.storeDownloadedTour(tourDetails, hmsTourLanguage);
    storeTourMetadata(tourDetails);

    //first filter out the sound and video files, which are not needed here.
    Map<String, FileInfo> filteredNonMediaFiles = filterOutMedia(tourDetails.getContentMap());
    // Contents named in the language's list are added back whether or not they are media,
    // replacing any entries with the same key.
    copyFilteredContents(tourDetails.getContentMap(), filteredNonMediaFiles, tourDetails.getLanguageContent().get(hmsTourLanguage));
    startDownloads(filteredNonMediaFiles);
    return true;
  }

  /**
   * Returns a new map of the entries whose content type group is neither SOUND nor VIDEO; the
   * input map is left unchanged.
   */
  private Map<String, FileInfo> filterOutMedia(Map<String, FileInfo> downloads)
  {
    Map<String, FileInfo> filteredNonMediaFiles = new HashMap<>();
    for (String contentName : downloads.keySet())
    {
      FileInfo contentFile = downloads.get(contentName);
      String contentTypeGroup = contentFile.getContentTypeGroup();
      if (!contentTypeGroup.equals(MediaType.SOUND.name())
              &&
              !contentTypeGroup.equals(MediaType.VIDEO.name()))
      {
        filteredNonMediaFiles.put(contentName, downloads.get(contentName));
      }
    }
    return filteredNonMediaFiles;
  }

  // Writes the downloaded body to the content's media file.
  private void writeContentToFile(FileInfo contentDiskInfo, ResponseBody responseBody)
  {
    InputStream inputStream = null;
    OutputStream outputStream = null;

    try
    {

      TourFileManager fileManager = TourFileManagerFactory.create();
      File filename = fileManager.getMediaFile(tourId, contentDiskInfo);

      Log.v(TAG, "writing to file " + filename.getName() + " content name " + contentDiskInfo.getName());
      long written = 0;

      try
      {
        // Copies in 4 KB chunks and reports each chunk to updateProgress, so the percentage moves
        // during a large file.
        byte[] fileReader = new byte[4096];
        responseBody.contentLength();

        inputStream = responseBody.byteStream();
        outputStream = Files.newOutputStream(filename.toPath());

        while (true)
        {
          int read = inputStream.read(fileReader);

          if (read == -1)
          {
            break;
          }

          outputStream.write(fileReader, 0, read);
          updateProgress(contentDiskInfo, read);
          written += read;

        }

        outputStream.flush();

        // Only a complete copy removes the content from the pending list and the failure counter;
        // the monitor finishes once that list is empty.
        downloadStatusMap.put(contentDiskInfo.getHmsContentId(), DownloadStatus.DOWNLOADED);
        downloadFailures.remove(contentDiskInfo.getHmsContentId());
        downloadList.remove(contentDiskInfo.getHmsContentId());


      }
      catch (Exception e)
      {
        Log.d(TAG, "Failure while downloading " + e.getMessage());
        // Takes back the bytes counted for this attempt so that a retry does not count them twice:
        // failing after 3000 of 5000 bytes lowers bytesDownloaded by 3000.
        updateProgress(contentDiskInfo, -written);
        downloadStatusMap.put(contentDiskInfo.getHmsContentId(), DownloadStatus.FAILED);

      }
      finally
      {
        if (inputStream != null)
        {
          inputStream.close();
        }

        if (outputStream != null)
        {
          outputStream.close();
        }
      }
    }
    catch (IOException e)
    {
      // Reached when the file cannot be opened or a stream fails to close. A close failure after a
      // complete copy leaves FAILED with no failure counter, which the monitor treats as out of
      // retries.
      Log.d(TAG, "failure2 " + e.getMessage());
      downloadStatusMap.put(contentDiskInfo.getHmsContentId(), DownloadStatus.FAILED);
    }

  }

  private static void endIdling() {
    IdlingRegistry.getInstance().unregister(idlingResource);
  }


  /**
   * Adds bytesRead under the service lock, then rounds the share of bytesToDownload to a whole
   * percent: 1000 of 4000 bytes gives 0.25, which becomes 25.
   */
  private void updateProgress(FileInfo content, long bytesRead)
  {
    long downloaded;

    synchronized (this)
    {

      downloaded = bytesDownloaded += bytesRead;
    }


    double totalProgress = ((double) downloaded) / ((double) bytesToDownload);
    // The expression reduces to Math.round(totalProgress * 100).
    long progress = Math.round((totalProgress * 100.0) / 100.0 * 100.0);

    if (percent != progress)
    {
      percent = progress;
      publishProgress((int) progress);
    }

  }

  /**
   * Writes the tour's CSS from the details into the tour's files.
   */
  private void storeTourMetadata(TourDetails TourDetails)
  {
    TourFileManagerFactory.create().writeTourCss(tourId, TourDetails.getCss());
  }

  /**
   * Maps the value to a result code. 100 or more clears the tracker, ends the monitor loop and
   * sends 3. -1 marks the tour DOWNLOAD_FAILED and sends 2. Any other value, negatives included,
   * updates the tracker and sends 1.
   */
  private void publishProgress(int progress) {

    Bundle b = new Bundle();
    b.putInt("Progress", progress);
    b.putLong("TourId", tourId);
    b.putString("Language", hmsTourLanguage);


    if (progress >= 100) {

      if (progress > 100) {
        Log.w(TAG, "warning progress reached over 100");
      }

      tourDownloadStatus.clearProgress(tourId);
      wait = false;
      resultReceiver.send(3, b);

    } else if (progress == -1) {
      Log.w(TAG, "Download failed");
      TourUtils.updateTourStatus(tourId, DownloadState.DOWNLOAD_FAILED);
      resultReceiver.send(2, b);
    } else {
      tourDownloadStatus.setProgress(tourId, progress);
      resultReceiver.send(1, b);
    }
  }

  /**
   * Blocks the worker thread and acts on FAILED contents every second. With cancelled set, it
   * resets and marks the tour NOT_DOWNLOADED. With retries left, it raises the counter and queues
   * the same content again. Otherwise it cancels every call and publishes -1. The loop also ends
   * when progress reaches 100.
   */
  private void monitorDownloads()
  {
    wait = true;

    while (wait)
    {
      try
      {
        Thread.sleep(1000);
      } catch (InterruptedException e)
      {
        Log.d(TAG, "Sleep interrupted");
      }

      for (String contentId : downloadStatusMap.keySet())
      {
        if (downloadStatusMap.get(contentId).equals(DownloadStatus.FAILED))
        {
          // Cancellation is only noticed through a FAILED entry, which cancelled calls produce
          // through the failure callback. The user's cancel leaves the tour NOT_DOWNLOADED.
          if (cancelled)
          {
            Log.d(TAG, "Download cancelled");
            resetDownloadState();
            TourDatabaseHandler.getInstance().updateTourStatus(tourId, DownloadState.NOT_DOWNLOADED);
            wait = false;
            break;
          }
          else if ( (downloadFailures.get(contentId) != null)
                  && (downloadFailures.get(contentId) <= NUMBER_OF_RETRIES))
          {
            int failures = downloadFailures.get(contentId);
            failures++;
            downloadFailures.put(contentId, failures);
            downloadStatusMap.put(contentId, DownloadStatus.DOWNLOADING);
            Log.d(TAG, "retrying " + contentId);
            // The same FileInfo is reused, and the retry adds a fresh call to calls.
            enqueueContentDownload(downloadList.get(contentId));
          }
          else
          {
            Log.d(TAG, "reached max nbr of retries, cancelling download");
            wait = false;
            TourDatabaseHandler.getInstance().updateTourStatus(tourId, DownloadState.DOWNLOAD_FAILED);
            DownloadProgressTracker.getInstance().setProgress(tourId, -1);
            cancelled = true;

            // Stops every outstanding request of this run before the state is cleared and the
            // failure is published.
            for(Call<ResponseBody> call : calls)
            {
            call.cancel();
            }
            resetDownloadState();
            publishProgress(-1);
            break;
          }

        }
      }
      Log.d(TAG, "remaining  downloads " + downloadList.size());
      Log.d(TAG, "remaining  status " + downloadStatusMap.size());
      // Every content written (or none to write): done, even if the declared lengths never
      // added up to 100 percent.
      if (wait && downloadList.isEmpty())
      {
        publishProgress(100);
      }

    }

    Log.i(TAG, "Released download intent service");
  }


  /**
   * Writes the body on a new thread and always returns true; the caller ignores the result.
   */
  private boolean startDownloadThread(final ResponseBody responseBody, final FileInfo contentDiskInfo)
  {
    new Thread(() -> writeContentToFile(contentDiskInfo, responseBody)).start();

    return true;

  }

  /**
   * Code 1 from the client cancels the run: the flag is set first, then the details call and every
   * content call are cancelled, and the tour is marked NOT_DOWNLOADED. The failures this produces
   * stop the monitor. Other codes are only logged.
   */
  @Override
  public void onReceiveResult(int resultCode, Bundle extras)
  {
    Log.d(TAG, "resultCode received");
    if (resultCode == 1)
    {

      Log.d(TAG, "resultCode cancel");
      cancelled = true;
      if (call != null)
      {
        call.cancel();
      }

      synchronized (calls)
      {
        for (Call<ResponseBody> call : calls)
        {
          call.cancel();
        }
      }

      TourDatabaseHandler.getInstance().updateTourStatus(tourId, DownloadState.NOT_DOWNLOADED);
    }
  }



  @Override
  protected void onHandleIntent(Intent intent)
  {
    Log.d(TAG, "onHandleIntent");


    // The caller's receiver is required, and both actions report through it; without it nothing is
    // done.
    resultReceiver = intent.getParcelableExtra("Receiver");

    Bundle extras = new Bundle();
    extras.putParcelable("Receiver", userRequestResultReceiver);

    if (resultReceiver == null) {
      Log.w(TAG, "Result receiver was not passed on in intent, quiting");
      return;
    }

    // Code 4 hands the caller the cancel receiver before any work starts.
    resultReceiver.send(4, extras);


    if (DOWNLOAD_FILE_INTENT_ACTION.equals(intent.getAction()))
    {
      // A missing tour id defaults to -1.
      tourId = intent.getLongExtra(EXTRA_PARAMETER_TARGET_TOUR, -1);
      hmsTourId = intent.getStringExtra(EXTRA_PARAMETER_TARGET_HMS_TOUR_ID);
      hmsTourLanguage = intent.getStringExtra(EXTRA_PARAMETER_TARGET_LANGUAGE);

      Log.d(TAG, "Downloading " + hmsTourId + " in " + hmsTourLanguage);

      boolean success = downloadTourJson();

      if (success)
      {
        monitorDownloads();

        // A cancel and an abort both set cancelled, so DOWNLOADED is written only when the loop
        // ended through reaching 100.
        if (!cancelled)
        {
          TourDatabaseHandler.getInstance().updateTourStatus(tourId, DownloadState.DOWNLOADED);
        }

      }

    }

    if (REMOVE_TOURS_INTENT_ACTION.equals(intent.getAction())) {

      Log.d(TAG, "Remove tours action");

      // This is the same extra that was checked above, so it is not null here.
      ResultReceiver receiver = intent.getParcelableExtra("Receiver");
      ArrayList<String> hmsIds = intent.getStringArrayListExtra(EXTRA_PARAMETER_TARGET_TOURS);
      List<Tour> localTours = TourDatabaseHandler.getInstance().getDownloadedTours();


      // Every downloaded tour with a listed hms id is deleted, whatever its language; code 3 with
      // no bundle signals completion.
      for (String hmsId : hmsIds) {
        for (Tour localTour : localTours) {
          if (localTour.getHmsTourId().equals(hmsId)) {
            deleteTour(localTour);

          }
        }
      }
      receiver.send(3, null);
    }

  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    Log.d(TAG, "onStartCommand");
    // Set before super queues the intent, so onHandleIntent finds it already set.
    databaseHandler = TourDatabaseHandler.getInstance();
    return super.onStartCommand(intent, flags, startId);
  }


}
