package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   3d_touch_peek
 */
public enum TsmEnumUserPerformerInteractionMethod {
  /**
   * A Java identifier cannot start with a digit, so the constant carries a leading underscore
   * while the wire string keeps "3d_touch_peek".
   */
  _3D_TOUCH_PEEK("3d_touch_peek");

  public final String serializedName;

  TsmEnumUserPerformerInteractionMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns "3d_touch_peek", not the underscored constant name.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPerformerInteractionMethod jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPerformerInteractionMethod fromSerializedName(String name) {
    // Only the exact string "3d_touch_peek" matches. The constant name "_3D_TOUCH_PEEK", a null or
    // any other name all return null.
    for (TsmEnumUserPerformerInteractionMethod value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
