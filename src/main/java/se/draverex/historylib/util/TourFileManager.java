package se.draverex.historylib.util;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.model2.FileInfo;
import okhttp3.ResponseBody;
import se.draverex.historylib.HistoryApplication;

/**
 * Files under HistoryApplication.getDataDirectory(): each downloaded tour has its own directory
 * trips/<tourId> (audio as <contentId>.m4a, images in image/, tracks in tracks/), and the list
 * images of the catalogue live in <hmsTourId>/.
 */
public class TourFileManager {

    private static final String TAG = "TourFileManager";

    // One writer thread, so bodies of streamed responses are never read on the main thread.
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static class TourFileManagerFactory {
        public static TourFileManager create() {
            return new TourFileManager();
        }
    }

    public File getTourDir(long tourId) {
        return new File(HistoryApplication.getDataDirectory(), "trips" + File.separator + tourId);
    }

    /**
     * Base URL for the tour's HTML, so relative links resolve to the tour's files.
     */
    public String getTourBaseUrl(long tourId) {
        return "file://" + getTourDir(tourId).getAbsolutePath() + File.separator;
    }

    /**
     * Empties the tour's directory; it exists afterwards.
     */
    public void recreateTourDir(long tourId) {
        File dir = getTourDir(tourId);
        deleteRecursively(dir);
        dir.mkdirs();
    }

    /**
     * Where a downloaded content is stored, in the places TourUtils reads it from. The directory is
     * created.
     */
    public File getMediaFile(long tourId, FileInfo content) {
        File dir = getTourDir(tourId);
        String name = content.getHmsContentId();
        if ("SOUND".equals(content.getContentTypeGroup())) {
            name = name + ".m4a";
        } else if (content.getExt() != null && content.getExt().endsWith("geojson")) {
            dir = new File(dir, "tracks");
            name = name + ".geojson";
        } else {
            dir = new File(dir, "image");
        }
        dir.mkdirs();
        return new File(dir, name);
    }

    public void writeTourCss(long tourId, String css) {
        if (css == null) {
            return;
        }
        writeFile(new File(getTourDir(tourId), "style.css"), css.getBytes());
    }

    public void deleteListImages(String hmsTourId) {
        File dir = new File(HistoryApplication.getDataDirectory(), hmsTourId);
        new File(dir, "list_image.jpg").delete();
        new File(dir, "list_image.png").delete();
    }

    public void deleteFilesWithPrefix(String hmsTourId, String prefix) {
        File[] files = new File(HistoryApplication.getDataDirectory(), hmsTourId).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(prefix)) {
                file.delete();
            }
        }
    }

    /**
     * Decodes the base64 data and writes it to <hmsTourId>/<name>.
     */
    public void writeBase64File(String base64, String hmsTourId, String name) {
        File dir = new File(HistoryApplication.getDataDirectory(), hmsTourId);
        writeFile(new File(dir, name), Base64.decode(base64, Base64.DEFAULT));
    }

    public void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the body to the file on the writer thread and closes the body.
     */
    public void downloadAsync(ResponseBody body, File file) {
        writer.execute(() -> {
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Log.w(TAG, "Failed to write " + file, e);
                file.delete();
            } finally {
                body.close();
            }
        });
    }

    private void writeFile(File file, byte[] data) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.w(TAG, "Failed to write " + file, e);
        }
    }
}
