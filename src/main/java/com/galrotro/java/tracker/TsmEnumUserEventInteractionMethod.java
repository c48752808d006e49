/*
 * Holds one interaction method whose wire string "3d_touch_peek" is reachable from the constant
 * and back through the static helpers.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserEventInteractionMethod {
  /**
   * The leading underscore is needed because a Java identifier cannot begin with a digit; the wire
   * string has no such limit.
   */
  _3D_TOUCH_PEEK("3d_touch_peek");

  public final String serializedName;

  private TsmEnumUserEventInteractionMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserEventInteractionMethod value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Passing the constant name "_3D_TOUCH_PEEK" returns null; only "3d_touch_peek" matches.
   */
  public static TsmEnumUserEventInteractionMethod fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserEventInteractionMethod value : TsmEnumUserEventInteractionMethod.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
