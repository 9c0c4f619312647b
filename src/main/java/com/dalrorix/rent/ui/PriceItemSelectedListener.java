/*
 * Turns the selected price unit label into the code stored in PriceActivity.priceUnit: the hourly
 * label becomes "1" and the daily label becomes "2".
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.AdapterView;

class PriceItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final PriceActivity activity;
	
	PriceItemSelectedListener(PriceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The label is looked up in PriceActivity.unitOptions by position. A label that matches
		// neither option leaves priceUnit as it was.
		if ("每小时".equals(PriceActivity.unitOptions[position])) {
			activity.priceUnit = "1";
		} else if ("每天".equals(PriceActivity.unitOptions[position])) {
			activity.priceUnit = "2";
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// With nothing selected, the unit falls back to hourly, "1".
		activity.priceUnit = "1";
	}

}
