/*
 * Maps binding variable ids 0 and 1 to their names in a sparse array.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingIdNames {
  public static final SparseArray names = new SparseArray(2);

  static {
    names.put(0, "_all");
    names.put(1, "filterItem");
  }
}
