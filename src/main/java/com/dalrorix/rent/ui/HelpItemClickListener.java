/*
 * Handles a tap on a row of the help list.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dalrorix.rent.model.CommentRecord;

class HelpItemClickListener implements AdapterView.OnItemClickListener {

    final HelpActivity activity;

    HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only positions inside activity.items are read; any higher position is ignored.
        if (position < activity.items.size()) {
            CommentRecord comment = activity.items.get(position);
        }
    }
}
