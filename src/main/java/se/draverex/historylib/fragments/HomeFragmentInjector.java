/*
 * Static setters that assign HomeFragment's news, categories and tour-list view models, each
 * writing one field directly, so HomeFragment must expose those fields to this package.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.CategoriesViewModel;
import se.draverex.historylib.viewmodels.NewsViewModel;
import se.draverex.historylib.viewmodels.TourListViewModel;

// Field injectors for HomeFragment.
public abstract class HomeFragmentInjector {
    public static void injectNewsViewModel(HomeFragment homeFragment, NewsViewModel newsViewModel) {
        homeFragment.newsViewModel = newsViewModel;
    }
    public static void injectCategoriesViewModel(HomeFragment homeFragment, CategoriesViewModel categoriesViewModel) {
        homeFragment.categoriesViewModel = categoriesViewModel;
    }
    public static void injectTourListViewModel(HomeFragment homeFragment, TourListViewModel tourListViewModel) {
        homeFragment.tourListViewModel = tourListViewModel;
    }
}
