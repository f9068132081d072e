/*
 * Shows one round button per distinct language found among the given tours and reports the tapped
 * language code to a listener. The constructor collects the codes into a set once, so the same
 * code on several tours gives a single button, and later changes to the tour list are not seen.
 * Binding turns the set into an array, picks an icon for the code at that position, stores the
 * code as the button's tag and highlights the button whose tag equals the selected code.
 * setSelectedLanguageCode changes that code and redraws all rows.
 */
package se.draverex.historylib.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.LanguageItemBinding;
import androidx.core.content.ContextCompat;
import listeners.LanguageSelectionListener;
import app.model.Tour;
import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;

/**
 * RecyclerView adapter for the language selection.
 */
public class LanguageAdapter extends RecyclerView.Adapter {
    public static final String TAG = "j";
    private List<Tour> tours;
    private String selectedLanguageCode = "";
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, clicks
     * are only logged.
     */
    private final WeakReference<LanguageSelectionListener> listener;
    /**
     * This set defines both the item count and the order of the buttons; tours in "sv", "sv" and
     * "en" give two buttons.
     */
    private final Set<String> uniqueLanguages = new HashSet<>();
    private LanguageItemBinding binding;

    public LanguageAdapter(List<Tour> tours, LanguageSelectionListener listener) {
        this.listener = new WeakReference<>(listener);
        this.tours = tours;
        for (Tour tour : this.tours) {
            uniqueLanguages.add(tour.getLanguage());
        }

    }

    /**
     * The code is read back from the tag set in bindLanguageButton, so the reported code is the
     * tour's own code even when a fallback icon is shown.
     */
    private void onLanguageClicked(@NonNull View v){
        // the tag holds the language code of the clicked button
        Log.d(TAG,"language button clicked "+v.getTag());
        if(listener.get()!=null){
            listener.get().onLanguageSelected((String) v.getTag());
        }

    }

    public void setSelectedLanguageCode(String selectedLanguageCode) {
        this.selectedLanguageCode = selectedLanguageCode;
        // A full refresh is needed because the old and the new highlighted buttons can sit at any
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguageItemBinding binding = LanguageItemBinding.inflate(inflater, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindLanguageButton(((LanguageViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return uniqueLanguages.size();
    }

    public void bindLanguageButton(@NonNull LanguageViewHolder holder, int position) {

        HistoryApplication application = HistoryApplication.getInstance();
        // The array is rebuilt from the set on every bind. The set is not changed after
        // construction, so its iteration order, and with it the code at each position, stays the
        // same between binds.
        String[] uniqueLanguageList = uniqueLanguages.toArray(new String[uniqueLanguages.size()]);
        switch (uniqueLanguageList[position]) {
            case "en":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.english));
                break;
            case "sv":
            // Plain and easy Swedish share one icon but keep separate tags, so they remain two
            // separate buttons.
            case "easy-sv":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.swedish));
                break;
            case "fi":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.finish));
                break;
            case "de":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.german));
                break;
            case "sgn-SE":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.sign_language));
                break;
            case "syn-se":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.audio_description));
                break;
            case "ar":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.arabic));
                break;
            case "da":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.denmark));
                break;
            case "es-ES":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.spanish));
                break;
            case "fr":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.france_50px));
                break;
            case "pl":
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.poland));
                break;
            // A code without an icon of its own gets the English one; the log line names that
            // code.
            default:
                Log.d(TAG,"failed to find language icon for "+uniqueLanguageList[position]);
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(application, DrawableResources.english));
                break;
        }
        holder.imageButton.setTag(uniqueLanguageList[position]);
        // The comparison uses the tag set just above, that is, the language code of this position.
        if(selectedLanguageCode.equals(holder.imageButton.getTag())){
            holder.imageButton.setBackgroundResource(DrawableResources.round_button_selected_shape);
        }else{
            holder.imageButton.setBackgroundResource(DrawableResources.round_button_shape);
        }
        // The same method reference serves every button, because the code is read from the tag at
        // click time.
        holder.imageButton.setOnClickListener(this::onLanguageClicked);
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageButton imageButton;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            imageButton = binding.langImage;
        }
    }


}
