/*
 * Data access for categories: list all, find by text id, insert one, delete a list.
 */
package se.draverex.historylib.database.dao;

import app.model.Category;

import java.util.List;

public interface CategoryDao {
    List<Category> getAll();

    Category findByHmsCategoryId(String hmsCategoryId);

    void insert(Category category);

    void delete(List<Category> categories);
}
