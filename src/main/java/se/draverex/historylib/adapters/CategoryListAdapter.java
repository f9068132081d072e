/*
 * RecyclerView adapter that shows each category as a button titled and coloured from its Category.
 * A click starts CategoryActivity with the category id under the extra key HmsCategoryId. The list
 * starts empty and setCategoryList replaces it as a whole. onBindViewHolder casts every holder to
 * CategoryViewHolder, since onCreateViewHolder only creates that type.
 */
package se.draverex.historylib.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBinding;
import app.model.Category;

import java.util.ArrayList;
import java.util.List;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.activitys.CategoryActivity;

public class CategoryListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setCategoryList is called.
     */
    private List<Category> categoryList = new ArrayList<>();
    private Context context;


    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private Button button;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.button = binding.button;
        }
    }

    public CategoryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The intent is built on the application instance but started from the context given to the
     * constructor.
     */
    private void openCategory(Category clickedCategory,View v) {
        Intent intent = new Intent(HistoryApplication.getInstance(),CategoryActivity.class);
        intent.putExtra("HmsCategoryId",clickedCategory.getHmsCategoryId());
        context.startActivity(intent);
    }

    public void bindCategory(CategoryViewHolder holder,int position) {
        Category category = this.categoryList.get(position);
        holder.button.setText(category.getTitle());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // category's colour must be in a form like #RRGGBB.
        holder.button.setBackgroundColor(Color.parseColor(category.getColor()));
        holder.button.setOnClickListener( v -> openCategory(category,v));
    }

    @Override
    public CategoryListAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        CategoryItemBinding binding=CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    /**
     * Swaps only the reference and does not notify, so the caller must notify the adapter for the
     * list on screen to change; elements are later read as Category.
     */
    public void setCategoryList(List categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int getItemCount()
    {
        return this.categoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindCategory((CategoryViewHolder) holder,position);
    }
}
