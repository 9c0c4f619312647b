/*
 * Holds only the title that a PopupMenu row displays; the context is not stored.
 */
package com.dalrorix.rent.ui.popup;

import android.content.Context;

/**
 * One entry of a PopupMenu.
 */
public class FilterItem {

    public CharSequence title;

    public FilterItem(Context context, CharSequence title) {
        this.title = title;
    }
}
