/*
 * RecyclerView adapter for one category's page: position 0 is a header showing the category's
 * image, title and ingress, and every later position is a tour card. The constructor looks the
 * category up once through TourDatabaseHandler by its id, and the header reads that object on
 * every bind. Tour positions are offset by one from the list, so list index i appears at adapter
 * position i+1. Tapping a card starts StartTourActivity with the tour id as the hmsTourId extra.
 */
package se.draverex.historylib.adapters;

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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryHeaderBinding;
import app.binding.CategoryTourBinding;
import app.model.Category;
import app.model.Tour;

import java.io.File;
import java.util.List;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;

public class CategoryToursAdapter extends RecyclerView.Adapter {
    private static final String TAG= "f";

    private String hmsCategoryId;
    private List<Tour> categoryTours;
    private Context context;
    private Category category;


    /**
     * View types returned by getItemViewType: 0 for the header row and 1 for every tour row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;



    public static class TourItemViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView imageView;
        private TextView title;
        private TextView ingress;
        private CardView cardView;

        public TourItemViewHolder(CategoryTourBinding binding)
        {
            super(binding.getRoot());
            this.imageView = binding.categoryTourImage;
            binding.getRoot().setClipToOutline(true);
            this.title = binding.title;
            this.ingress = binding.ingress;
            this.cardView = binding.cardView;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView ingress;
        private View container;
        public HeaderViewHolder(CategoryHeaderBinding binding)
        {
            super(binding.getRoot());
            this.imageView = binding.categoryImage;
            this.container = binding.container;
            this.container.setClipToOutline(true);
            this.title = binding.tourTitle;
            this.ingress = binding.tourIngress;
        }
    }

    public CategoryToursAdapter(Context context, List categoryTours, String hmsCategoryId) {
        this.categoryTours = categoryTours;
        this.hmsCategoryId = hmsCategoryId;
        TourDatabaseHandler dbHandler = TourDatabaseHandler.getInstance();
        // The header bind reads this object's title, ingress and image id, so the lookup must find
        // the category.
        this.category = dbHandler.getTourByKey(hmsCategoryId);
        this.context = context;
    }

    private void openTour(Tour clickedTour, View v) {
        Intent intent = new Intent(HistoryApplication.getInstance(), StartTourActivity.class);
        intent.putExtra("hmsTourId", clickedTour.getHmsTourId());
        context.startActivity(intent);
    }
    /**
     * Prefers list_image.jpg over list_image.png in the tour's folder under the data directory,
     * and shows the white_background drawable when neither exists. It decodes at full size on the
     * calling thread, on every bind, without a cache.
     */
    private void loadTourImage(ImageView imageView, Tour tour) {
        File pictureFile = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");
        File pictureFile2 = new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");
        if(!pictureFile.exists() && !pictureFile2.exists())
        {
            // Setting a drawable also replaces any bitmap left from the recycled holder.
            imageView.setImageDrawable(HistoryApplication.getInstance().getResources().getDrawable(DrawableResources.white_background));
            return;
        }
        Bitmap image;
        if(pictureFile.exists()) {
            image = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
        }else{
            image = BitmapFactory.decodeFile(pictureFile2.getAbsolutePath());
        }
        imageView.setImageBitmap(image);
    }

    /**
     * An empty tour list still yields 1, so the header always shows; three tours give 4, positions
     * 0 to 3.
     */
    @Override
    public int getItemCount() {
        // Return the size of your dataset (adjust this according to your data source)
        return categoryTours.size() + 1; // +1 for the header
    }

    @Override
    public int getItemViewType(int position) {
        // Determine the type of view based on the position
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder called with pos =" + position);

        if(holder instanceof TourItemViewHolder) {
            TourItemViewHolder tourItemViewHolder = (TourItemViewHolder) holder;
            // Subtracting one maps adapter position to list index: position 1 shows tour 0, and
            // position 3 shows tour 2.
            Tour currentTour = categoryTours.get(position - 1);

            loadTourImage(tourItemViewHolder.imageView, currentTour);

            tourItemViewHolder.title.setText(currentTour.getTitle());
            tourItemViewHolder.ingress.setText(currentTour.getSubtitle());

            // currentTour is captured on each bind, so a recycled card opens the tour it currently
            // shows.
            tourItemViewHolder.cardView.setOnClickListener(v -> openTour(currentTour, v));
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // The header image file is named by the category's image id inside the categoryImages
            // folder.
            File pictureFile = new File(HistoryApplication.getDataDirectory() + File.separator + "categoryImages" + File.separator + category.getCategoryImageHmsId());
            Bitmap image;

            // When the file is missing the image view is left untouched and keeps whatever it
            // already showed.
            if(pictureFile.exists()) {
                image = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
                headerViewHolder.imageView.setImageBitmap(image);
                headerViewHolder.container.setClipToOutline(true);



            }
            headerViewHolder.title.setText(category.getTitle());
            headerViewHolder.ingress.setText(category.getIngress());

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate and return the appropriate ViewHolder based on viewType
        if (viewType == TYPE_ITEM) {
            CategoryTourBinding binding = CategoryTourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TourItemViewHolder(binding);
        } else if (viewType == TYPE_HEADER) {
            CategoryHeaderBinding binding = CategoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else {
            Log.d(TAG, "view type not implemented");
        }
        throw new RuntimeException("view type not implemented");
    }

}
