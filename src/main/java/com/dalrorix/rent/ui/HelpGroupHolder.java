/*
 * Holds a group row's text and layout views so that a recycled row can skip its findViewById
 * lookups.
 */
package com.dalrorix.rent.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

class HelpGroupHolder {
    public TextView contentTv;
    RelativeLayout layout;
    final HelpListAdapter adapter;
    HelpGroupHolder(HelpListAdapter adapter) {
        this.adapter = adapter;
    }
}
