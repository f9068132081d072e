/*
 * RecyclerView adapter listing downloaded tours, each with a thumbnail, a title, a language and
 * size line, and an underlined remove link. Thumbnails are decoded at about 75dp square and kept
 * in an LruCache keyed by tour id, so rebinding the same tour skips disk reads. The remove link
 * carries the tour's database id as its view tag. A click clears the tour's stored data and list
 * image through TourUtils, soft-deletes the tour in TourDatabaseHandler and marks it
 * NOT_DOWNLOADED. The context is held weakly, so the adapter alone does not keep it reachable.
 */
package se.draverex.historylib.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.DownloadedTourItemBinding;
import state.DownloadState;
import app.model.Tour;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;

/**
 * Adapter for displaying a list of downloaded tours in a RecyclerView.
 */
public class DownloadedToursAdapter extends RecyclerView.Adapter {
    public static final String TAG="h";
    private List<Tour> downloadedTours;
    /**
     * Thumbnails keyed by hmsTourId, each entry weighed in kilobytes by sizeOf().
     */
    private LruCache tourImageCache;
    private final WeakReference<Context> contextWeakReference;

    public static class DownloadedTourViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView shapeableImageView;
        TextView tourTitle;
        TextView deleteTour;
        TextView languageAndSize;


        public DownloadedTourViewHolder(DownloadedTourItemBinding binding)
        {
            super(binding.getRoot());
            this.shapeableImageView = binding.tourLogo;
            this.tourTitle = binding.tourTitle;
            this.deleteTour = binding.deleteTour;
            this.languageAndSize=binding.languageSize;
        }
    }

    /**
     * setupImageCache runs before the weak reference is set; it reads only Runtime and needs no
     * context.
     */
    public DownloadedToursAdapter(List downloadedTours,Context context) {
        this.downloadedTours = downloadedTours;
        this.setupImageCache();
        this.contextWeakReference=new WeakReference<>(context);
    }


    private void onDeleteClicked(View view)
    {
        Log.d(TAG,"deleteTour: initiating delete of " + view.getTag());
        // Only a Long tag starts a deletion; bindTour sets the tag from tour.getId(), and any
        // other tag is only logged.
        if(view.getTag() instanceof Long) {
            Long tourId = (Long) view.getTag();
            deleteTour((Long) tourId);
        }
    }

    /**
     * Capitalises the first letter of the display name, so "english" becomes "English". It appends
     * TourUtils.getTourSubtitle plus " MB" only when the tour is neither downloaded nor
     * downloading, and "? MB" when that subtitle is null. charAt(0) needs a display name that is
     * not empty.
     */
    private String buildLanguageAndSizeText(Tour item)
    {
        String language = TourUtils.getLanguageDisplayName(item.getLanguage());
        StringBuilder strbuilder = new StringBuilder(language);
        strbuilder.setCharAt(0, Character.toUpperCase(language.charAt(0)));
        if(item.getTourStatus() != DownloadState.DOWNLOADED && item.getTourStatus() != DownloadState.DOWNLOAD_IN_PROGRESS)
        {
            strbuilder.append(String.format(" %s MB",TourUtils.getTourSubtitle(item)==null? "?" : TourUtils.getTourSubtitle(item)));
        }
        return strbuilder.toString();
    }

    private void loadTourImage(ImageView imageView,Tour tour)
    {
        // A cache hit skips both the file checks and the decoding.
        Bitmap image=(Bitmap)tourImageCache.get(tour.getHmsTourId());
        if(image!=null)
        {
            imageView.setImageBitmap(image);
        } else
        {
            final File pictureFile=new File(HistoryApplication.getDataDirectory()+ File.separator + tour.getHmsTourId() + File.separator + "list_image.jpg");
            final File pictureFile2=new File(HistoryApplication.getDataDirectory() + File.separator + tour.getHmsTourId() + File.separator + "list_image.png");
            if(!pictureFile.exists() && !pictureFile2.exists())
            {
                imageView.setImageDrawable(HistoryApplication.getInstance().getResources().getDrawable(DrawableResources.white_background));
            } else
            {
                // 75dp converted to pixels: at density 2.0 this is 150, so the bitmap is sampled
                // toward 150x150.
                final int size=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,75,HistoryApplication.getInstance().getResources().getDisplayMetrics());
                Bitmap tourImage=null;
                if(pictureFile.exists())
                {
                    tourImage=TourUtils.decodeSampledBitmap(pictureFile,size,size);
                } else
                {
                    tourImage=TourUtils.decodeSampledBitmap(pictureFile2,size,size);
                }
                // Only decoded images are cached; the white placeholder is not, so a tour without
                // a file repeats the existence checks on each bind.
                tourImageCache.put(tour.getHmsTourId(),tourImage);
                imageView.setImageBitmap(tourImage);
            }
        }
    }

    // Cache sized to an eighth of the maximum heap, measured in kilobytes
    private void setupImageCache()
    {
        // Example: a 256 MB maximum heap gives 262144 KB, so CACHE_SIZE is 32768 KB and the log
        // prints 32 Mb.
        final int MAX_MEMORY=(int) (Runtime.getRuntime().maxMemory() / 1024);
        final int CACHE_SIZE=MAX_MEMORY / 8;
        Log.d(TAG,"Image cache size " + CACHE_SIZE / 1024 + " Mb");
        tourImageCache=new LruCache(CACHE_SIZE)
        {
            @Override
            protected int sizeOf(Object key,Object bitmap)
            {
                // Weighing entries in kilobytes matches CACHE_SIZE's unit: a 150x150 ARGB_8888
                // bitmap is 90000 bytes, which counts as 87 KB after integer division.
                return getBitmapSizeKb((String) key,(Bitmap) bitmap);
            }

            protected int getBitmapSizeKb(String key,Bitmap bitmap)
            {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    private void deleteTour(long tourId)
    {
        TourDatabaseHandler dbHandler=TourDatabaseHandler.getInstance();
        Tour delTour=dbHandler.getTour(tourId);
        Context appContext=contextWeakReference.get();
        // Nothing happens if the tour is no longer in the database or the context has been
        // collected.
        if(delTour!=null && appContext!=null)
        {
            //clean everything
            TourUtils.clearDownloadedFlag(appContext,tourId);
            TourUtils.clearVisitedPlaces(appContext,delTour);
            TourUtils.clearWifiAsked(appContext,delTour);
            TourUtils.clearCameraPosition(appContext,delTour);
            TourUtils.clearMapMode(appContext,delTour);
            TourUtils.clearRewardedPlaces(appContext,delTour);
            TourUtils.clearLastVisitedPlace(appContext,delTour);
            TourUtils.clearFloorForTour(appContext,delTour);
            TourUtils.clearOutroShown(appContext,delTour);
            TourUtils.clearQuizData(appContext,delTour);
            TourUtils.deleteTourListImage(delTour);

            // This changes only the database; the adapter's list is not touched here, so the
            // caller must pass a fresh list through setDownloadedTours and notify.
            dbHandler.softDeleteTour(delTour);
            dbHandler.updateTourStatus(delTour.getId(),DownloadState.NOT_DOWNLOADED);
        }
    }

    public void bindTour(DownloadedTourViewHolder holder,int position)
    {
        Tour tour=this.downloadedTours.get(position);
        holder.tourTitle.setText(tour.getTitle());
        loadTourImage(holder.shapeableImageView,tour);

        Context appContext=contextWeakReference.get();
        // The context is read without a null check, so binding needs it to still be reachable.
        SpannableString strTxt=new SpannableString(appContext.getString(HistoryLibStringIds.tour_remove));
        // The underline spans the whole text, from 0 to its length.
        strTxt.setSpan(new UnderlineSpan(),0,strTxt.length(),0);
        holder.deleteTour.setText(strTxt);

        holder.languageAndSize.setText(buildLanguageAndSizeText(tour));

        // The tag tells onDeleteClicked which tour this row deletes, so a recycled row deletes the
        // tour it currently shows.
        holder.deleteTour.setTag(tour.getId());
        holder.deleteTour.setOnClickListener(this::onDeleteClicked);
    }

    @NonNull
    @Override
    public DownloadedTourViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType)
    {
        DownloadedTourItemBinding binding=DownloadedTourItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DownloadedTourViewHolder(binding);
    }

    /**
     * Swaps only the reference and does not notify; the caller must notify the adapter.
     */
    public void setDownloadedTours(List downloadedTours)
    {
        this.downloadedTours=downloadedTours;
    }

    @Override
    public int getItemCount()
    {
        return downloadedTours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position)
    {
        bindTour((DownloadedTourViewHolder) holder,position);
    }
}
