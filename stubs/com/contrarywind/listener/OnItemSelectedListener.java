/* Stand-in for Android-PickerView's wheel listener (com.contrarywind.listener, not served). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** The row that came to rest in the middle of the wheel. */
    void onItemSelected(int index);
}
