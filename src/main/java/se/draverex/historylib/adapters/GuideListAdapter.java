/*
 * Lists downloaded tours in a RecyclerView below one fixed header row and starts the tour screen
 * for the tapped tour. Position 0 is always the header, and positions from 1 on map to allGuides
 * shifted down by one. getItemViewType, onCreateViewHolder, onBindViewHolder and getGuide all rely
 * on that mapping together. Each tour row shows the tour's title and subtitle, plus a list image
 * read from the tour's folder in the app data directory, or a random placeholder when no such file
 * exists.
 */
package se.draverex.historylib.adapters;

import app.binding.SimpleTourItemBinding;
import app.binding.TourListHeaderBinding;
import app.model.Tour;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.activitys.StartTourActivity;

/**
 * Simple guide list with one item per row.
 */
public class GuideListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "r";
    private WeakReference<Context> context;
    private List<Tour> allGuides;

    public GuideListAdapter(Context context) {
        this.context = new WeakReference<>(context);
        allGuides = new ArrayList<>();
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private void onGuideClicked(Tour tour, @NonNull View v) {
        Log.d(TAG, "onclick");
        // The intent is built against the application instance but started through the weakly held
        // context, and it is dropped if that context has been collected. The tour id goes under
        // the "hmsTourId" extra for StartTourActivity.
        Intent startTour = new Intent(HistoryApplication.getInstance(), StartTourActivity.class);
        startTour.putExtra("hmsTourId", tour.getHmsTourId());
        if(context.get()!=null){
            context.get().startActivity(startTour);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the tours plus the header, so an empty list still yields one row: the
        // header.
        return allGuides.size() + 1; //+1 for header...
    }

    /**
     * Replaces the list reference only; the caller must trigger any redraw.
     */
    public void setAllGuides(List<Tour> allGuides) {
        this.allGuides = allGuides;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with 3 tours, positions 1 to 3 are items, for 4 rows in
        // all.
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header holders carry no data, so binding skips them.
        if (holder instanceof GuideViewHolder) {
            GuideViewHolder guideHolder = (GuideViewHolder) holder;
            // Position is at least 1 here, so getGuide reads index position - 1; for example,
            // position 2 binds allGuides.get(1).
            final Tour tour = getGuide(position);
            guideHolder.tourTitle.setText(tour.getTitle());
            guideHolder.tourDesc.setText(tour.getSubtitle());
            loadImage(guideHolder.popularTourImage,tour);
            // The tour is captured on each bind, so a recycled card starts the tour it now shows.
            guideHolder.cardView.setOnClickListener(v-> onGuideClicked(tour,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TourListHeaderBinding binding = TourListHeaderBinding.inflate(inflater, parent, false);
            return new GuideListAdapter.HeaderViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SimpleTourItemBinding binding = SimpleTourItemBinding.inflate(inflater, parent, false);
            return new GuideListAdapter.GuideViewHolder(binding);
        }
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        ImageView popularTourImage;
        TextView tourTitle;
        TextView tourDesc;
        CardView cardView;

        @SuppressLint("ClickableViewAccessibility")
        public GuideViewHolder(SimpleTourItemBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setClipToOutline(true);
            popularTourImage = binding.popularTourImage;
            tourTitle = binding.tourTitle;
            tourDesc = binding.tourDesc;
            cardView = binding.cardView;
        }
    }


    private void loadImage(ImageView view, Tour tour) {
        Log.v(TAG, "loaded bitmap from disk");
        // The image is looked up at <data directory>/<hmsTourId>/list_image.jpg, with
        // list_image.png in the same folder as the alternative.
        File jpgFile = new File(
                HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");

        //png
        File pngFile = new File(
                HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");

        if (!jpgFile.exists() && !pngFile.exists()) {
            // no list image on disk, use a random placeholder image
            Context context = HistoryApplication.getInstance();
            // A new Random on every bind means a tour without an image can show the forest or the
            // museum picture, changing each time its row is rebound.
            Random random = new Random();

            if (random.nextBoolean()) {
                view.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), DrawableResources.placeholder_guide_forest, null));

            } else {
                view.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), DrawableResources.placeholder_guide_museum, null));

            }

            return;
        }


        Bitmap bitmap;
        // When both files exist, the JPEG is used.
        if (jpgFile.exists()) {
            bitmap = BitmapFactory.decodeFile(jpgFile.getAbsolutePath());
        } else {
            bitmap = BitmapFactory.decodeFile(pngFile.getAbsolutePath());
        }
        view.setImageBitmap(bitmap);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull TourListHeaderBinding binding ) {
            super(binding.getRoot());
        }

    }



    public Tour getGuide(int position) {
        // -1 is RecyclerView's NO_POSITION value, and null is returned for it instead of indexing
        // the list. Any other position must be an item position of at least 1, since position 0
        // would index -1.
        if (-1 == position) {
            return null;
        }
        return allGuides.get(position - 1);
    }
}
