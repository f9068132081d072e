/*
 * Groups int constants and int arrays in an abstract class with no instance members, so values are
 * read only through its static fields.
 */
package app.resources;

public abstract class ResourceIds {

  /**
   * Equals 2, the same value as MODE_TWO, so code comparing against either gets the same result.
   */
  public static final int DEFAULT_MODE = 2;
  public static final int MODE_NONE = 0;
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;
  public static final int MODE_FOUR = 4;
  public static final int MODE_FIVE = 5;
  public static final int MODE_SIX = 6;
  public static final int MODE_SEVEN = 7;
  public static final int MODE_EIGHT = 8;
  public static final int MODE_NINE = 9;
  public static final int MODE_TEN = 10;
  /**
   * OPTION_NONE, MODE_NONE, LAYOUT_NONE and KIND_NONE all equal 0, so a bare 0 cannot show which
   * group it came from.
   */
  public static final int OPTION_NONE = 0;
  public static final int OPTION_FIRST = 1;
  public static final int OPTION_SECOND = 2;
  public static final int OPTION_THIRD = 3;
  /**
   * The SCALE values start at 1 with no zero entry, unlike the OPTION and KIND groups.
   */
  public static final int SCALE_FIRST = 1;
  public static final int SCALE_SECOND = 2;
  public static final int SCALE_THIRD = 3;
  public static final int LAYOUT_NONE = 0;
  public static final int KIND_NONE = 0;
  public static final int KIND_FIRST = 1;
  public static final int[] ATTRS_PRIMARY = new int[] {16842960, 2130903437, 2130903504, 2130903517, 2130903712, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152, 2130904197};
  public static final int[] ATTRS_SECONDARY = new int[] {16842755, 16843245, 2130903107, 2130904101};
  public static final int[] ATTRS_TERTIARY = new int[] {16844014, 2130903042, 2130904030, 2130904517};
  public static final int[] ATTRS_QUATERNARY = new int[] {2130904286};
  public static final int[] ATTRS_QUINARY = new int[] {16842753, 16842960, 2130904203};
}
