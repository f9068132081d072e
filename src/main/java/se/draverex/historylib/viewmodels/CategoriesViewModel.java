/*
 * Builds one LiveData in the constructor that Room's invalidation tracker refreshes by running the
 * DAO query again after each write to the categories table, while the LiveData is observed.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.Category;
import se.draverex.historylib.database.HmsDatabase;
import se.draverex.historylib.database.TourDatabaseHandler;

/**
 * The tour categories, read again whenever the categories table changes.
 */
public class CategoriesViewModel extends ViewModel {
    private final LiveData<List<Category>> categories;

    public CategoriesViewModel() {
        HmsDatabase database = TourDatabaseHandler.getInstance().getHmsDatabase();
        // false means the query runs outside a transaction; the lambda runs on Room's query
        // executor, not on the main thread.
        categories = database.getInvalidationTracker().createLiveData(new String[]{"categories"}, false,
                () -> database.getTourTranslationDao().getAll());
    }

    public LiveData<List<Category>> getCategories() {
        return categories;
    }
}
