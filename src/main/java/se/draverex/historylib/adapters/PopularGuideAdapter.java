/*
 * Shows popular tours as cards, each with a title, a subtitle, an optional category label and a
 * down-sampled list image, and starts the tour screen when a card is tapped. setPopularGuides and
 * setCategories replace the data. bindGuide matches each tour to its category by id and loads the
 * image through an in-memory LRU cache keyed by tour id, reading from the tour's folder on disk on
 * a cache miss. The cache is created in the constructor and lives as long as the adapter. The
 * context is held directly and used to start the activity.
 */
package se.draverex.historylib.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.binding.PopularGuideItemBinding;
import android.util.LruCache;
import app.model.Category;
import app.model.Tour;
import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.util.TourUtils;

public class PopularGuideAdapter extends RecyclerView.Adapter {
    private static final String TAG = "n";
    private List<Tour> popularGuides = new ArrayList<>();
    private List<Category> categories = new ArrayList<>();
    private Context context;
    /**
     * Maps tour ids to decoded bitmaps; its limit is in kilobytes, as set up in initImageCache.
     */
    private LruCache tourImageCache;

    public PopularGuideAdapter(Context context) {
        this.context = context;
        initImageCache();
    }

    /**
     * A linear search that returns the first category with an equal hmsCategoryId, or null when
     * none matches, which makes bindGuide hide the label.
     */
    private Category findCategory(List<Category> categories, String hmsCategoryId) {
        for (Category category : categories) {
            if (category.getHmsCategoryId().equals(hmsCategoryId)) {
                return category;
            }
        }
        return null;
    }


    private void onGuideClicked(Tour tour, @NonNull View v) {
        Log.d(TAG, "onclick");
        Intent startTour = new Intent(HistoryApplication.getInstance(), StartTourActivity.class);
        startTour.putExtra("hmsTourId", tour.getHmsTourId());
        // Started through the stored context with no null check, since this adapter holds the
        // context strongly.
        context.startActivity(startTour);
    }

    @Override
    public PopularGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PopularGuideItemBinding binding = PopularGuideItemBinding.inflate(inflater, parent, false);
        return new PopularGuideViewHolder(binding);
    }

    public void bindGuide(@NonNull PopularGuideViewHolder holder, int position) {

        final Tour tour = popularGuides.get(position);
        holder.title.setText(tour.getTitle());
        holder.description.setText(tour.getSubtitle());
        Category category = findCategory(categories, tour.getHmsCategoryId());
        if (category != null) {
            holder.category.setText(category.getTitle());
            // The category's color string is converted by TourUtils.parseColor and used as the
            // label's background.
            holder.category.setBackgroundColor(TourUtils.parseColor(category.getColor()));
            holder.category.setVisibility(View.VISIBLE);
        } else {
            // The label is hidden explicitly so a recycled card does not keep a previous tour's
            // category.
            holder.category.setVisibility(View.GONE);
        }


        holder.cardView.setOnClickListener((view) -> this.onGuideClicked(tour, view));

        ImageView imageView = holder.imageView;
        loadImage(imageView, tour);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGuide(((PopularGuideViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return popularGuides.size();
    }


    public static class PopularGuideViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView title;
        private final TextView description;
        private final CardView cardView;
        private final TextView category;

        @SuppressLint("ClickableViewAccessibility")
        public PopularGuideViewHolder(PopularGuideItemBinding binding) {
            super(binding.getRoot());
            // Clipping to the outline keeps the image inside the card's shape, such as rounded
            // corners.
            binding.getRoot().setClipToOutline(true);
            this.imageView = binding.popularTourImage;
            this.title = binding.tourTitle;
            this.description = binding.tourDesc;
            this.cardView = binding.cardView;
            this.category = binding.category;
        }
    }

    public void setPopularGuides(List<Tour> popularGuides){
        this.popularGuides = popularGuides;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }


    private void loadImage(ImageView view, Tour tour) {
        // Keyed by tour id, so a tour's image is decoded only once while its entry stays in the
        // cache.
        Bitmap cachedBitmap = (Bitmap) tourImageCache.get(tour.getHmsTourId());
        if (cachedBitmap != null) {
            //cache hit
            view.setImageBitmap(cachedBitmap);
            return;
        }
        //cache miss
        File jpgFile = new File(
                HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");

        //png
        File pngFile = new File(
                HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");

        // With no image file, a white background is shown and nothing is cached, so the disk is
        // checked again on the next bind.
        if (!jpgFile.exists() && !pngFile.exists()) {
            view.setImageDrawable(HistoryApplication.getInstance().getResources().getDrawable(DrawableResources.white_background));
            return;
        }
        // sixtyFour holds 75 dp converted to pixels for this screen; at a density of 2.0 it is
        // 150. It serves as both the required width and the required height for sampled decoding.
        int sixtyFour = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                75,
                HistoryApplication.getInstance().getResources().getDisplayMetrics());
        Bitmap resampled;
        // When both files exist, the JPEG is used.
        if (jpgFile.exists()) {
            resampled = TourUtils.decodeSampledBitmap(jpgFile, sixtyFour, sixtyFour);
        } else {
            resampled = TourUtils.decodeSampledBitmap(pngFile, sixtyFour, sixtyFour);

        }
        // Only the sampled bitmap is cached, which keeps entries small; put may evict the least
        // recently used entries to stay under the limit.
        tourImageCache.put(tour.getHmsTourId(), resampled);
        view.setImageBitmap(resampled);
    }

    @SuppressLint("StaticFieldLeak")
    private void initImageCache() {
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;
        // Example: a 256 MB heap gives maxMemory 262144 KB and cacheSize 32768 KB, which is logged
        // as 32 Mb.
        Log.d(TAG, "Image cache size " + cacheSize / 1024 + " Mb");

        // sizeOf casts keys to String and values to Bitmap, so every put must use a String key and
        // a Bitmap value.
        tourImageCache = new LruCache(cacheSize) {

            @Override
            protected int sizeOf(Object key, Object value) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmapSize((String) key, (Bitmap) value);
            }

            // Integer division rounds down to whole kilobytes: a bitmap of 360000 bytes counts as
            // 351, and one under 1024 bytes counts as 0.
            protected int bitmapSize(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }
}
