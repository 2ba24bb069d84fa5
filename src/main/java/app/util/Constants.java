/*
 * Holds one shared NullMarker created with the label NULL.
 */
package app.util;

import marker.NullMarker;

public abstract class Constants {
  public static final NullMarker NULL_MARKER = new NullMarker("NULL");
}
