/*
 * Filled once per inflated row and read back through getTag when RangeSelectAdapter reuses the
 * row.
 */
package com.dalrorix.rent.ui.view;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views of one RangeSelectAdapter row, kept in the row's tag.
 */
public class rangeItemHolder {
    public TextView textView;
    public CheckBox checkBox;
}
