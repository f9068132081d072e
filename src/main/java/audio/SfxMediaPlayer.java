package audio;

import android.location.Location;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import app.model.Place;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;

/**
 * Loops the sound effect of an SFX place, from the tour's audio files, while the listener is
 * inside the place. With volume fade the volume goes from full at the place's centre to silent at
 * its radius (for polygons, the farthest corner).
 */
public class SfxMediaPlayer {
    private static final String TAG = "SfxMediaPlayer";
    private final Place place;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    // false when the file could not be played; the player then stays idle
    private boolean prepared;

    public SfxMediaPlayer(Place place) {
        this.place = place;
        File file = TourUtils.getAudioFile(TourDatabaseHandler.getInstance().getTour(place.getTourId()), place.getSfxAudio());
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            prepared = true;
        } catch (IOException e) {
            Log.e(TAG, "Failed to play sfx " + file, e);
        }
    }

    public void onLocationChanged(Location location) {
        if (!prepared || !place.isSfxVolumeFade()) {
            return;
        }
        int radius = place.isGpsPolygon() ? TourUtils.getMaxPolygonRadius(place) : place.getRadius();
        if (radius <= 0) {
            return;
        }
        float volume = Math.max(0f, 1f - location.distanceTo(TourUtils.toLocation(place)) / radius);
        mediaPlayer.setVolume(volume, volume);
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void release() {
        mediaPlayer.release();
    }
}
