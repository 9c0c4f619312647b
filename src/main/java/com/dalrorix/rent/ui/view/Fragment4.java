/*
 * Inflates fragment_4 and wires its tvInNew view to Fragment4EnterClickListener, which uses this
 * fragment's activity when tapped.
 */
package com.dalrorix.rent.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorix.rent.R;

/**
 * Last guide page. Its tvInNew enters the app.
 */
public class Fragment4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4, container, false);
        // Set each time the view is created, so a recreated view still responds.
        view.findViewById(R.id.tvInNew).setOnClickListener(new Fragment4EnterClickListener(this));
        return view;
    }
}
