/*
 * Feeds a RecyclerView with one header row followed by one row per tour, so adapter position p
 * shows tour p-1. Each row is bound from its tour's download state: title, subtitle, a
 * remove-style left action, a right action labelled by state with a progress circle while
 * downloading, a language line with size, and an image read from disk through an in-memory bitmap
 * cache. Progress arrives through the receiver this adapter owns. It is stored in the shared
 * tracker and then triggers a redraw of that tour's row. Button taps pass the adapter position to
 * the listener from setListener, which must be set before any tap.
 */
package se.draverex.historylib.tourlist;

import app.model.Tour;

import state.DownloadState;

import androidx.collection.LruCache;

import receiver.DownloadResultReceiver;
import receiver.UserRequestReceiver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.FontCache;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;
import se.draverex.historylib.util.DynamicImageView;
import se.draverex.historylib.util.TourUtils;

public class TourListAdapter extends RecyclerView.Adapter implements DownloadResultReceiver.DownloadResultListener {

    // Define the interface
    public interface OnTourActionListener {
        /**
         * Both callbacks receive the adapter position, which counts the header row, so
         * getTour(position) is what maps it back to a tour.
         */
        void onLeftAction(int position);
        void onRightAction(int position);
    }

    private static final String TAG = "c";
    /**
     * Position 0 is the only header; every other position is an item (see getItemViewType).
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private List<Tour> mTours = new ArrayList<>();
    /**
     * Holds decoded list images keyed by the tour id as a string, with its budget counted in
     * kilobytes (see the constructor).
     */
    private final LruCache tourImageCache;

    private final DownloadResultReceiver downloadTourResultReceiver;
    private OnTourActionListener mListener;
    /**
     * This is the process-wide tracker, so progress recorded through one adapter is visible to any
     * other.
     */
    private final DownloadProgressTracker tourDownloadStatus;
    /**
     * Stays null until a result with code 4 delivers a receiver in the "Receiver" extra.
     */
    private UserRequestReceiver userRequestResultReceiver;

    static String getTag()
    {
        return TAG;
    }

    public DownloadResultReceiver getDownloadTourResultReceiver() {
        return downloadTourResultReceiver;
    }

    /**
     * The list is kept as given. Later changes to it change what getTour and getItemCount() return.
     */
    public void setTours(List tours) {
        // No notify call is made here, so the caller has to trigger the redraw.
        this.mTours = tours;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public Tour getTour(int position) {
        // Position -1 is RecyclerView.NO_POSITION, which getAdapterPosition returns for a detached
        // holder; that case yields null. Otherwise one is subtracted for the header, e.g. position
        // 1 returns mTours.get(0).
        if (-1 == position)
            return null;
        return mTours.get(position -1);
    }

    private void onLeftButtonClick(TourViewHolder holder, View v) {
        Log.d(TAG, "onLeftClick");
        // The position is read at click time and may be -1 if the row was removed before the click
        // was handled; it is passed on unchanged.
        mListener.onLeftAction(holder.getAdapterPosition());
    }

    private void onRightButtonClick(TourViewHolder holder, View v) {
        Log.d(TAG, "onRightClick");
        mListener.onRightAction(holder.getAdapterPosition());
    }

    /**
     * Looks up its child views once, so later rebinding does not search the view tree again, and
     * stores itself as the item view's tag.
     */
    public static class TourViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView intro;
        DynamicImageView image;
        TextView leftButton;
        TextView rightButton;
        TextView language;
        View divider;
        ProgressBar progressCircle;

        public TourViewHolder(View itemView) {
            super(itemView);
            Log.d(getTag(), "creating a new TourViewHolder");
            title = itemView.findViewById(IdResources.tour_list_title);
            FontCache.applyTitleFont(title);
            intro = itemView.findViewById(IdResources.tour_list_description);
            divider = itemView.findViewById(IdResources.tour_list_divider);
            image = itemView.findViewById(IdResources.tour_list_image);
            leftButton = itemView.findViewById(IdResources.tour_list_left_button);
            rightButton = itemView.findViewById(IdResources.tour_list_right_button);
            language = itemView.findViewById(IdResources.tour_list_language_text);
            progressCircle = itemView.findViewById(IdResources.tour_list_progress);
            // Starts hidden; bindRightButton shows it only for a tour whose download is in
            // progress.
            progressCircle.setVisibility(View.GONE);
            itemView.setTag(this);
        }
    }

    public void setListener(OnTourActionListener listener) {
        this.mListener = listener;
    }

    public TourListAdapter() {
        super();
        // A Handler with no arguments binds to the current thread's Looper, so the adapter must be
        // constructed on a thread that has one. Registering this adapter as the listener routes
        // each download result to onReceiveResult.
        downloadTourResultReceiver = new DownloadResultReceiver(new Handler());
        downloadTourResultReceiver.setListener(this);
        tourDownloadStatus = DownloadProgressTracker.getInstance();

        // create tour image cache
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // For a 256 MB heap, maxMemory is 262144 KB, so cacheSize is 32768 KB; dividing by 1024
        // again logs "32 Mb".
        Log.d(TAG, "Image cache size " + cacheSize / 1024 + " Mb");

        tourImageCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmapSize(key, bitmap);
            }

            // Integer division rounds down. For example, a 400x300 ARGB_8888 bitmap is 480000
            // bytes and counts as 468 KB, while a bitmap under 1 KB counts as 0.
            protected int bitmapSize(String key, Bitmap bitmap) {
                return (bitmap.getByteCount() / 1024);
            }
        };
    }

    private void cacheBitmap(String key, Bitmap bitmap) {
        // LruCache rejects null keys and values, so such a pair is only logged. For a key that is
        // already present, the first bitmap is kept and the new one is dropped; the lookup also
        // marks that entry as most recently used.
        if (key != null && bitmap != null) {
            if (getCachedBitmap(key) == null) {
                tourImageCache.put(key, bitmap);
            }
        } else {
            Log.w(TAG, "Failed to cache Bitmap as either the key or the bitmap is null");
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only code 1 changes what is shown. Codes 2 and 3 just log, so a row's state text changes
        // only when the tour list is updated and rebound.
        switch (resultCode) {
            case 1: {
                int progress = resultData.getInt("Progress");
                long tourId = resultData.getLong("TourId");
                String language = resultData.getString("Language");

                Log.v(TAG, "resultCode progress received " + progress);
                // indexOfTour returns a list index, so adding 1 gives the adapter position past
                // the header; an unknown id gives -1, which redraws position 0, the header.
                // Progress is stored before the notify so that the rebind reads the new value.
                int index = indexOfTour(tourId);
                tourDownloadStatus.setProgress(tourId, progress);
                notifyItemChanged(index + 1);
                break;
            }
            case 2: {
                Log.d(TAG, "resultCode failed received");
                break;
            }
            case 3: {
                Log.d(TAG, "resultCode complete received");
                break;
            }
            case 4: {
                Log.d(TAG, "received request receiver");
                // Replaces any earlier receiver; if the extra is missing, null is stored.
                userRequestResultReceiver = resultData.getParcelable("Receiver");
                break;
            }
            default:
                // do nothing
        }
    }

    public UserRequestReceiver getUserRequestResultReceiver() {
        return userRequestResultReceiver;
    }

    /**
     * Returns the list index of a tour with this id, not its adapter position, or -1 when none
     * matches. The list is scanned on every progress update.
     */
    private int indexOfTour(long tourId) {
        for (Tour tour : mTours) {
            if (tour.getId() == tourId) {
                return mTours.indexOf(tour);
            }
        }
        return -1;
    }

    private Bitmap getCachedBitmap(String key) {
        return (Bitmap) tourImageCache.get(key);
    }

    /**
     * The cache is keyed by getId, while the files are looked up in the folder named by
     * getHmsTourId. list_image.jpg is used over list_image.png when both exist. If decodeFile
     * cannot decode the file it returns null, so nothing is cached and the view's image is
     * cleared.
     */
    private void loadTourImage(ImageView image, Tour item) {
        // check cache first
        Bitmap bitmap = getCachedBitmap(String.valueOf(item.getId()));
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            Log.v(TAG, "loaded bitmap from disk");
            String smallImageFile = HistoryApplication.getDataDirectory() + File.separator + item.getHmsTourId() + File.separator + "list_image.jpg";
            File imgFile = new File(smallImageFile);
            smallImageFile = HistoryApplication.getDataDirectory() + File.separator + item.getHmsTourId() + File.separator + "list_image.png";
            File imgFilePng = new File(smallImageFile);
            if (imgFile.exists() || imgFilePng.exists()) {
                Bitmap imageOnDisk;
                if (imgFile.exists()) {
                    imageOnDisk = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                } else {
                    imageOnDisk = BitmapFactory.decodeFile(imgFilePng.getAbsolutePath());
                }
                cacheBitmap(String.valueOf(item.getId()), imageOnDisk);
                image.setImageBitmap(imageOnDisk);
            } else {
                // if no small image, then put a white background
                image.setImageDrawable(HistoryApplication.getInstance().getResources().getDrawable(DrawableResources.white_background));
            }
        }
    }

    /**
     * The divider is 1 px tall only while a subtitle is shown and 0 otherwise, so an empty or null
     * subtitle leaves no line. The params are set back so the layout applies the new height.
     */
    private void bindIntro(TourViewHolder holder, Tour item) {
        String subtitle = item.getSubtitle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.divider.getLayoutParams();
        if (subtitle != null && subtitle.length() > 0) {
            holder.intro.setVisibility(View.VISIBLE);
            holder.intro.setText(item.getSubtitle());
            holder.intro.setText(item.getSubtitle());
            params.height = 1;
        } else {
            holder.intro.setVisibility(View.GONE);
            params.height = 0;
        }
        holder.divider.setLayoutParams(params);
    }

    private void bindLeftButton(TourViewHolder holder, DownloadState state) {
        // A label id of 0 means this state has no remove action. Visibility is set in both
        // branches because reused holders may carry the previous row's setting.
        int id = TourUtils.getRemoveActionLabel(state);
        if (id == 0) {
            holder.leftButton.setVisibility(View.GONE);
        } else {
            holder.leftButton.setVisibility(View.VISIBLE);
            holder.leftButton.setText(id);
        }
    }

    private void bindLanguage(TourViewHolder holder, Tour item) {
        // charAt(0) needs a non-empty display name; e.g. "english" becomes "English". Tours that
        // are neither downloaded nor downloading also get the TourUtils.getTourSubtitle value
        // appended, giving "English 12 MB", or "English ? MB" when that value is null.
        String language = TourUtils.getLanguageDisplayName(item.getLanguage());
        StringBuilder languageBuilder = new StringBuilder(language);
        char temp = Character.toUpperCase(language.charAt(0));
        languageBuilder.setCharAt(0, temp);
        // if state downloaded or downloading, don't draw size
        if (item.getTourStatus() != DownloadState.DOWNLOADED &&
                item.getTourStatus() != DownloadState.DOWNLOAD_IN_PROGRESS) {
            languageBuilder.append(String.format(" %s MB", TourUtils.getTourSubtitle(item) == null ? "?" : TourUtils.getTourSubtitle(item)));
        }
        holder.language.setText(languageBuilder.toString());
    }

    /**
     * listState is appended only to the DOWNLOADED label, and onBindViewHolder always passes an
     * empty string. The circle is hidden first so that a reused holder does not keep it from an
     * earlier in-progress tour. A state that matches none of the branches keeps the text and
     * colour from the holder's previous binding.
     */
    private void bindRightButton(TourViewHolder holder, String listState, Tour tour) {
        Context context = HistoryApplication.getInstance();
        String messageSuffix = "";
        if (listState.length() > 0)
            messageSuffix = " " + listState;
        Log.v(TAG, "tourStatus " + tour.getTourStatus());
        holder.progressCircle.setVisibility(View.GONE);
        if (tour.getTourStatus() == DownloadState.DOWNLOADED) {
            String text = context.getResources().getText(TourUtils.getStateLabelRes(tour.getTourStatus())) + messageSuffix;
            holder.rightButton.setText(text);
            holder.rightButton.setTextColor(ContextCompat.getColor(context, ColorResources.tour_action_normal));
        } else {
            if (tour.getTourStatus() == DownloadState.DOWNLOAD_FAILED) {
                Log.d(TAG, "failed");
                holder.rightButton.setText(HistoryLibStringIds.state_try_again);
                holder.rightButton.setTextColor(context.getResources().getColor(ColorResources.tour_action_warning));
            } else if (tour.getTourStatus() == DownloadState.DOWNLOAD_IN_PROGRESS) {
                String text = (String) context.getResources().getText(TourUtils.getStateLabelRes(tour.getTourStatus()));
                holder.rightButton.setText(text);
                holder.rightButton.setTextColor(context.getResources().getColor(ColorResources.tour_action_warning));
                holder.progressCircle.setVisibility(View.VISIBLE);
                // Reads the shared tracker, which gives 0 if nothing has been recorded yet. The
                // notifyItemChanged in onReceiveResult brings each new value back here.
                holder.progressCircle.setProgress(tourDownloadStatus.getProgress(tour.getId()));
            } else if (tour.getTourStatus() == DownloadState.NOT_DOWNLOADED) {
                String text = (String) context.getResources().getText(TourUtils.getStateLabelRes(tour.getTourStatus()));
                holder.rightButton.setText(text);
                holder.rightButton.setTextColor(context.getResources().getColor(ColorResources.tour_action_normal));
            } else if (tour.getTourStatus() == DownloadState.UPDATE_AVAILABLE) {
                String text = (String) context.getResources().getText(TourUtils.getStateLabelRes(tour.getTourStatus()));
                holder.rightButton.setText(text);
                holder.rightButton.setTextColor(context.getResources().getColor(ColorResources.tour_action_normal));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_HEADER) {
            // Header holders get no bindings; onBindViewHolder skips them because of its
            // instanceof check.
            View v = inflater.inflate(LayoutResources.tour_list_header, parent, false);
            return new HeaderViewHolder(v);
        }

        View v = inflater.inflate(LayoutResources.tour_list_item, parent, false);
        TourViewHolder tourViewHolder = new TourViewHolder(v);
        // The listeners capture the holder rather than a position, because the holder is reused
        // for other rows and the position must be read when the tap happens.
        tourViewHolder.leftButton.setOnClickListener(v1 -> onLeftButtonClick(tourViewHolder, v1));
        tourViewHolder.rightButton.setOnClickListener(v1 -> onRightButtonClick(tourViewHolder, v1));
        return tourViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.v(TAG, "reload holder at position " + position);
        if (holder instanceof TourViewHolder) {
            TourViewHolder tourViewHolder = (TourViewHolder) holder;
            String listState = "";
            // The instanceof check above keeps position 0 from reaching getTour, so the index is
            // always at least 0.
            final Tour item = getTour(position);
            tourViewHolder.title.setText(item.getTitle());
            bindIntro(tourViewHolder, item);
            bindLeftButton(tourViewHolder, item.getTourStatus());
            bindRightButton(tourViewHolder, listState, item);
            loadTourImage(tourViewHolder.image, item);
            bindLanguage(tourViewHolder, item);
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty tour list still shows the header: a size of 0 gives
        // a count of 1.
        return mTours.size() + 1;
    }
}
