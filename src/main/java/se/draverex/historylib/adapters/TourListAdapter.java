/*
 * RecyclerView adapter that lists tours as cards with an image, a title and a subtitle, and starts
 * StartTourActivity with the tour's hmsTourId extra when a card is tapped. The image file comes
 * from TourUtils.getListImageFile and is decoded sampled to 87dp square on every bind, with no
 * cache. The context is held weakly and read only at click time.
 */
package se.draverex.historylib.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GuideItemBinding;
import app.model.Tour;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.util.TourUtils;

public class TourListAdapter extends RecyclerView.Adapter
{
    private List<Tour> allGuides;
    private WeakReference<Context> context;

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * views.
     */
    GuideItemBinding binding;

    public static class TourViewHolder extends RecyclerView.ViewHolder
    {
        private final ImageView imageView;
        private final TextView title;
        private final TextView description;

        public TourViewHolder(GuideItemBinding binding)
        {
            super(binding.getRoot());
            binding.getRoot().setClipToOutline(true);
            imageView = binding.tourLogo;
            title = binding.tourTitle;
            description = binding.tourIngress;
        }
    }

    public TourListAdapter(Context ctx, List allGuides)
    {
        this.context= new WeakReference<>(ctx);
        this.allGuides = allGuides;
    }

    private void openTour(Tour clickedTour,View v)
    {
        Intent intent = new Intent(HistoryApplication.getInstance(), StartTourActivity.class);
        intent.putExtra("hmsTourId", clickedTour.getHmsTourId());
        // context.get() is used directly, so a click needs the context to still be reachable.
        context.get().startActivity(intent);
    }

    public void bindTour(TourViewHolder holder, int position)
    {
        Tour tour = this.allGuides.get(position);

        // 87dp in pixels: at density 3.0 this is 261, passed as both the target width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,87, HistoryApplication.getInstance().getResources().getDisplayMetrics());

        File listImageFile = TourUtils.getListImageFile(tour);
        // With no image file the view is cleared so no bitmap from an earlier bind remains.
        if(listImageFile != null)
        {
            Bitmap image = TourUtils.decodeSampledBitmap(listImageFile,size,size);
            holder.imageView.setImageBitmap(image);
        }
        else
        {
            holder.imageView.setImageDrawable(null);
        }

        holder.title.setText(tour.getTitle());
        holder.description.setText(tour.getSubtitle());
        // The listener sits on the card root and captures this bind's tour, so a recycled card
        // opens the tour it now shows.
        holder.itemView.setOnClickListener(v -> openTour(tour,v));
    }

    @Override
    public TourListAdapter.TourViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        binding=GuideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TourViewHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        // Counts the list passed to the constructor; this class offers no way to replace it.
        return this.allGuides.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindTour((TourViewHolder) holder,position);
    }
}
