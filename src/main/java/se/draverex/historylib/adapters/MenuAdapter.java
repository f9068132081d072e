/*
 * Renders a list of menu entries in a RecyclerView and forwards a tapped entry to a listener. Each
 * entry's type picks the label text and, for some types, an icon. The holder's card gets a click
 * listener that passes the bound entry to the weakly held listener. setMenuItems swaps the list
 * and redraws every row.
 */
package se.draverex.historylib.adapters;

import data.MenuItem;
import listeners.MenuItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public class MenuAdapter extends RecyclerView.Adapter {

    private List<MenuItem> items;
    /**
     * Held weakly, so once the listener has been collected, taps do nothing.
     */
    private final WeakReference<MenuItemListener> listener;

    public MenuAdapter(List<MenuItem> menuItemHolders, MenuItemListener listener) {
        this.items = menuItemHolders;
        this.listener = new WeakReference<>(listener);
    }

    public void bindMenuItem(@NonNull MenuViewHolder holder, int position) {

        MenuItem itemHolder = items.get(position);
        // Holders are recycled, so the icon is cleared first. Types with no icon here (navigate to
        // start, Wi-Fi, change quiz level, crash app and the default case) then show none, instead
        // of a previous row's icon.
        holder.itemIcon.setImageDrawable(null);
        switch (itemHolder.getType()) {
            case MENU_ITEM_ZOOM_IN_ON_TOUR:
                holder.itemTextView.setText(HistoryLibStringIds.map_menu_item_tour);
                holder.itemIcon.setImageResource(DrawableResources.zoom_in_on_guide_1);
                break;
            case MENU_ITEM_ZOOM_IN_ON_ME_AND_TOUR:
                holder.itemTextView.setText(HistoryLibStringIds.map_menu_item_tour_mylocation);
                holder.itemIcon.setImageResource(DrawableResources.zoom_in_on_me_and_the_guide_1);
                break;
            case MENU_ITEM_MAP_MODE:
                holder.itemTextView.setText(HistoryLibStringIds.map_menu_item_satellite);
                holder.itemIcon.setImageResource(DrawableResources.settings_change_map_mode);
                break;
            case MENU_ITEM_NAVIGATE_TO_START:
                holder.itemTextView.setText(HistoryLibStringIds.navigate_to_start);
                break;
            case MENU_ITEM_ADD_TOUR_WIFI:
                holder.itemTextView.setText(HistoryLibStringIds.connect_to_wifi);
                break;
            case MENU_ITEM_CLEAR_VISITED:
                holder.itemTextView.setText(HistoryLibStringIds.map_menu_item_clear_visited);
                holder.itemIcon.setImageResource(DrawableResources.cross);
                break;
            case MENU_ITEM_QUIZ_RESET:
                holder.itemTextView.setText(HistoryLibStringIds.quiz_reset_score);
                holder.itemIcon.setImageResource(DrawableResources.cross);
                break;
            case MENU_ITEM_QUIZ_CHANGE_LEVEL:
                holder.itemTextView.setText(HistoryLibStringIds.quiz_change_level);
                break;
            case MENU_ITEM_CRASH_APP:
                // These two labels are set as literal strings, unlike the resource ids used for
                // the other types.
                holder.itemTextView.setText("Crash app");
                break;
            case MENU_ITEM_OPEN_REMOTE_CONTROL:
                holder.itemTextView.setText("Admin");
                holder.itemIcon.setImageResource(DrawableResources.settings_change_map_mode);
                break;
            default:
                break;
        }
        // Binding the click on every bind ties a tap to the entry this holder now shows.
        holder.bind(itemHolder, listener);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every entry; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.tour_settings_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((MenuViewHolder) holder, position);
    }

    public void setMenuItems(List<MenuItem> newItemHolderList) {
        this.items = newItemHolderList;
        // A full refresh, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView itemTextView;
        ImageView itemIcon;

        MenuViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id the layout lacks, so tour_settings_menu_item
            // must contain all three views.
            cardView = itemView.findViewById(IdResources.card_view);
            itemTextView = itemView.findViewById(IdResources.item_name);
            itemIcon = itemView.findViewById(IdResources.item_icon);

        }

        public void bind(MenuItem menuItemHolder, WeakReference<MenuItemListener> listener) {
            // The lambda captures the entry and the reference itself, so the listener is fetched
            // when the card is tapped, not when it is bound.
            cardView.setOnClickListener(view -> notifySelected(listener, menuItemHolder, view));
        }

        private static void notifySelected(WeakReference<MenuItemListener> listener, MenuItem menuItemHolder, View v) {
            if(listener.get()!=null){
                listener.get().onMenuItemSelected(menuItemHolder);
            }
        }
    }
}
