/*
 * Applies the gender choice from the filter popup to RentOthersFragment and reloads its list from
 * the first page.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;

import com.dalrorix.rent.ui.popup.FilterItem;
import com.dalrorix.rent.ui.popup.OnItemClickListener;

class FilterItemClickListener implements OnItemClickListener {
  final RentOthersFragment fragment;

  FilterItemClickListener(RentOthersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(FilterItem item, int position) {
    Intent i = new Intent();
    // Position 0 clears the filter with an empty gender, and positions 1 and 2 set gender to "1"
    // and "2". Each case clears items and resets page to 1 before loadCharterList, so the results
    // replace the list instead of extending it. Any other position does nothing.
    switch (position) {
      case 0:
        fragment.gender = "";
        fragment.items.clear();
        fragment.page = 1;
        fragment.loadCharterList();
        break;
      case 1:
        fragment.gender = "1";
        fragment.items.clear();
        fragment.page = 1;
        fragment.loadCharterList();
        break;
      case 2:
        fragment.gender = "2";
        fragment.items.clear();
        fragment.page = 1;
        fragment.loadCharterList();
        break;
    } 
  }
}
