/*
 * Holds a child row's text and layout views so that a recycled row can skip its findViewById
 * lookups.
 */
package com.dalrorix.rent.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

class HelpChildHolder {
    public TextView contentTv;
    LinearLayout layout;
    final HelpListAdapter adapter;
    HelpChildHolder(HelpListAdapter adapter) {
        this.adapter = adapter;
    }
}
