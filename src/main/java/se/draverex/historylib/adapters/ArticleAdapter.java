/*
 * Shows a list of news articles in a RecyclerView and opens an article's link in a viewer app when
 * its row is tapped. Each row shows the article's title, its ingress text and a header image
 * fetched by Glide. setArticles replaces the backing list. onCreateViewHolder inflates the
 * popular-guide item layout, and onBindViewHolder casts the holder and hands it to bindArticle,
 * which fills it from the list entry at that position. The context is held weakly, so a tap is
 * dropped once that context is gone.
 */
package se.draverex.historylib.adapters;

import app.binding.PopularGuideItemBinding;
import app.model2.Articles;
import app.model2.NewsArticle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter {
    public static final String TAG = "l";
    private List<NewsArticle> articleResponses = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the screen's context alive; each use reads get() at
     * that moment.
     */
    private final WeakReference<Context> context;
    private PopularGuideItemBinding binding;

    public ArticleAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }



    private void onArticleClicked(NewsArticle article, @NonNull View v){
        // ACTION_VIEW with the parsed link lets the system pick an app that can show the address,
        // such as a browser.
        Intent openWebSite = new Intent(Intent.ACTION_VIEW, Uri.parse(article.getLink()));
        if(context.get()!=null){
            context.get().startActivity(openWebSite);
        }
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         binding = PopularGuideItemBinding.inflate(inflater, parent, false);
        return new ArticleViewHolder(binding);
    }

    public void bindArticle(@NonNull ArticleViewHolder holder, int position) {
        NewsArticle article = articleResponses.get(position);
        Log.d(TAG, "onBindViewHolder: image url "
                + article.getHeaderImage().get("uri"));
        holder.title.setText(article.getTitle());
        holder.description.setText(article.getIngress());
        // The header image is a map. Only a String stored under "uri" is passed to Glide; any
        // other value, or none, leaves the image view as it is.
        Object uri = article.getHeaderImage().get("uri");
        if(uri instanceof String){
            Glide.with(context.get())
                    .load((String) uri).into(holder.imageView);
        }

        // The listener is set again on every bind, so a recycled row opens the article it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener((view) -> this.onArticleClicked(
                article, view)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindArticle(((ArticleViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        return articleResponses.size();
    }

    public void setArticles(Articles articles) {
        this.articleResponses = articles.getArticles();
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView description;
        private final ImageView imageView;


        @SuppressLint("ClickableViewAccessibility")
        public ArticleViewHolder(PopularGuideItemBinding binding ) {
            super(binding.getRoot());
            binding.getRoot().setClipToOutline(true);

            title = binding.tourTitle;
            description = binding.tourDesc;
            imageView = binding.popularTourImage;
            // The shared item layout has a category label that articles do not use, so it is
            // removed from the layout here.
            binding.category.setVisibility(View.GONE);
        }
    }
}
