/*
 * Mutable holder pairing an int attribute type with a String value for a tour id; nothing checks
 * the type code or that the id exists.
 */
package app.model;

public class TourAttribute {

  private int attributeType;
  private long tourId;
  private String value;

  public int getAttributeType() {
    return attributeType;
  }

  public long getTourId() {
    return tourId;
  }

  public String getValue() {
    return value;
  }

  public void setAttributeType(int attributeType) {
    this.attributeType = attributeType;
  }

  public void setTourId(long tourId) {
    this.tourId = tourId;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
