/*
 * Mutable holder pairing an int attribute type with a String value for a place id; nothing checks
 * the type code or that the id exists.
 */
package app.model;

public class PlaceAttribute {

  private int attributeType;
  private long placeId;
  private String value;

  public int getAttributeType() {
    return attributeType;
  }

  public long getPlaceId() {
    return placeId;
  }

  public String getValue() {
    return value;
  }

  public void setAttributeType(int attributeType) {
    this.attributeType = attributeType;
  }

  public void setPlaceId(long placeId) {
    this.placeId = placeId;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
