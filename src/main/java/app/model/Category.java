/*
 * Mutable data holder for a category: seven private fields, each with one getter and one setter
 * that store and return the value unchanged.
 */
package app.model;

public class Category {

  private String categoryImageHmsId;
  /**
   * A free String with no format check, so any text, including an empty one, is kept as given.
   */
  private String color;
  private String hmsAppId;
  private String hmsCategoryId;
  /**
   * A primitive long, so a category never given an id reads 0, while the String fields such as
   * color and title read null until set.
   */
  private long id;
  private String ingress;
  private String title;

  public String getCategoryImageHmsId() {
    return categoryImageHmsId;
  }

  public String getColor() {
    return color;
  }

  public String getHmsAppId() {
    return hmsAppId;
  }

  public String getHmsCategoryId() {
    return hmsCategoryId;
  }

  public long getId() {
    return id;
  }

  public String getIngress() {
    return ingress;
  }

  public String getTitle() {
    return title;
  }

  public void setCategoryImageHmsId(String categoryImageHmsId) {
    this.categoryImageHmsId = categoryImageHmsId;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setHmsAppId(String hmsAppId) {
    this.hmsAppId = hmsAppId;
  }

  public void setHmsCategoryId(String hmsCategoryId) {
    this.hmsCategoryId = hmsCategoryId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIngress(String ingress) {
    this.ingress = ingress;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
