/*
 * A PopupMenu calls this after it has already dismissed itself.
 */
package com.dalrorix.rent.ui.popup;

/**
 * Told which PopupMenu entry was tapped.
 */
public interface OnItemClickListener {
    /**
     * position is the item's index in the order addAction added the items.
     */
    void onItemClick(FilterItem item, int position);
}
