/*
 * Receives item clicks on the rent detail list. onItemClick has an empty body, so a click changes
 * no state.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.AdapterView;

class RentDetailItemClickListener implements AdapterView.OnItemClickListener {
    final MyRentDetailActivity activity;

    RentDetailItemClickListener(MyRentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
