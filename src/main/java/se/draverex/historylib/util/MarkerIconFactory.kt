package se.draverex.historylib.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.LruCache
import app.model.Place
import app.model.Tour
import state.VisitState
import se.draverex.historylib.DimenIds
import se.draverex.historylib.HistoryApplication
import java.io.File

class MarkerIconFactory {

    companion object {

        private val TAG = MarkerIconFactory::class.java.simpleName

        /**
         * The cache key is the file's absolute path, so each file has its own entry. Icons
         * are square at twice map_item_size_unpressed, so 48 px gives 96×96.
         */
        private fun loadScaledBitmap(file: File, bitmapCache: LruCache<String, Bitmap>): Bitmap? {
            var bitmap = bitmapCache.get(file.absolutePath)
            if (bitmap != null) return bitmap
            val size = HistoryApplication.getInstance().getResources().getDimensionPixelSize(DimenIds.map_item_size_unpressed) * 2
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
            // A file that cannot be decoded is not cached. The null lets createIcon fall through
            // to its later fallbacks.
            if (bitmap == null) return null
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true)
            bitmapCache.put(file.absolutePath, bitmap)
            return bitmap
        }

        /**
         * Returns null when tour or place is null. Otherwise it picks the first usable image in a
         * fixed order of fallbacks.
         */
        fun createIcon(context: Context, tour: Tour?, place: Place?, isPlaying: Boolean, cache: LruCache<String, Bitmap>): Bitmap? {
            Log.d(TAG, "decorate: Creating new icon. is playing " + isPlaying)
            if (tour == null) return null
            if (place == null) return null

            // calculate the current state of the place
            val visitState: VisitState = if (isPlaying) {
                VisitState.ACTIVE
            } else if (TourUtils.isPlaceVisited(HistoryApplication.getInstance(), tour, place.hmsPlaceId)) {
                VisitState.VISITED
            } else {
                VisitState.UNVISITED
            }
            val posterFile: File = TourUtils.getTourPosterFile(tour)
            val tourIconFile: File = TourUtils.getTourIconFile(tour)
            val tourHeaderFile: File = TourUtils.getTourHeaderFile(tour)
            val headerFile: File = TourUtils.getPlaceImageFile(tour, place)
            val headerFileOptional: File = TourUtils.getPlaceHeaderFile(tour, place)
            val placeColor: Int = TourUtils.parsePlaceColor(place)
            val bannerFile: File = TourUtils.getPlaceBannerFile(tour, place)
            val iconFile: File = TourUtils.getPlaceIconFile(tour, place)
            val tourThumbnailFile: File = TourUtils.getTourThumbnailFile(tour)

            // Load in the most appropriate image for the given resource
            var bitmap: Bitmap? = null
            // Visited places try the place banner, then the tour header, then a rendered tint.
            if (visitState == VisitState.VISITED) {
                bitmap = if (bannerFile.exists()) {
                    // load from banner
                    loadScaledBitmap(bannerFile, cache)
                } else if (tourHeaderFile.exists()) {
                    // load from header
                    loadScaledBitmap(tourHeaderFile, cache)
                } else {
                    // load from tint
                    MapIconRenderer.renderIcon(VisitState.VISITED, place)
                }
            } else if (visitState == VisitState.ACTIVE) {
                // Active places try the place icon, then the tour thumbnail, then a rendered tint.
                bitmap = if (iconFile.exists()) {
                    // load from icon
                    loadScaledBitmap(iconFile, cache)
                } else if (tourThumbnailFile.exists()) {
                    // load from thumbnail
                    loadScaledBitmap(tourThumbnailFile, cache)
                } else {
                    // load from tint
                    MapIconRenderer.renderIcon(VisitState.ACTIVE, place)
                }
            }

            // load from header if this is the next place, is optional, and
            if (bitmap == null &&

                // the tour has optional content, which indicates an optional place
                TourUtils.hasOptionalContent(tour) &&

                // and if this is the next place
                TourUtils.isPlaceNextInOrder(HistoryApplication.getInstance(), tour, place)) {
                if (headerFileOptional.exists()) {
                    // load from header optional
                    bitmap = loadScaledBitmap(headerFileOptional, cache)
                } else if (tourIconFile.exists()) {
                    // load from icon
                    bitmap = loadScaledBitmap(tourIconFile, cache)
                }
            }
            // Last fallback for every state: the place image, then the tour poster, then an
            // unvisited tint.
            if (bitmap == null) {
                bitmap = if (headerFile.exists()) {
                    // load from header
                    loadScaledBitmap(headerFile, cache)
                } else if (posterFile.exists()) {
                    // load from poster file
                    loadScaledBitmap(posterFile, cache)
                } else {
                    // load from tint
                    MapIconRenderer.renderIcon(VisitState.UNVISITED, place)
                }
            }
            if (bitmap != null && bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                Log.w(TAG, "bitmap is not correct for " + place)
            }
            return bitmap
        }
    }
}
