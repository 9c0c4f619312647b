/*
 * On click, sets a listener that finishes the activity when the transform completes with mode 2,
 * then starts the image view's outward transform.
 */
package com.dalrorix.rent.ui;

import android.view.View;

class SpaceImageBackClickListener implements View.OnClickListener {
    final SpaceImageDetailActivity activity;

    SpaceImageBackClickListener(SpaceImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageView.setOnTransformListener(new SpaceImageTransformOutListener(this));

        activity.imageView.transformOut();
    }
}
