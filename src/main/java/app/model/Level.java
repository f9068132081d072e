/*
 * Mutable data holder for a level; its tour is held only as a long tourId, and setters store
 * values without any checks.
 */
package app.model;

public class Level {

  private long id;
  private String levelColor;
  private String levelName;
  /**
   * Reads 0 until set, and nothing verifies that a tour with this id exists.
   */
  private long tourId;

  public long getId() {
    return id;
  }

  public String getLevelColor() {
    return levelColor;
  }

  public String getLevelName() {
    return levelName;
  }

  public long getTourId() {
    return tourId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLevelColor(String levelColor) {
    this.levelColor = levelColor;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public void setTourId(long tourId) {
    this.tourId = tourId;
  }
}
