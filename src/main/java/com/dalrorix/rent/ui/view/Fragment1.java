/*
 * Inflates fragment_1 without attaching it and leaves adding the view to the pager; it has no
 * behaviour of its own.
 */
package com.dalrorix.rent.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorix.rent.R;

/**
 * First guide page.
 */
public class Fragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_1, container, false);
    }
}
