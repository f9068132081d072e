/*
 * Top-level bundle: a list of categories and a list of tours, which start empty and are returned
 * live, plus a news URL string.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
  private List<Category> categories = new ArrayList();
  private String name;
  private String newsUrl;
  private List<Tour> tours = new ArrayList();

  public List<Category> getCategories() {
    return this.categories;
  }

  public String getNewsUrl() {
    return this.newsUrl;
  }

  public List<Tour> getTours() {
    return this.tours;
  }
}
