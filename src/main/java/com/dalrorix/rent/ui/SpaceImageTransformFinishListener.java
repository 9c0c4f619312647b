/*
 * Finishes the image detail activity when a transform completes with mode 2; any other mode is
 * ignored.
 */
package com.dalrorix.rent.ui;

import com.dalrorix.rent.ui.view.TransformListener;

class SpaceImageTransformFinishListener implements TransformListener {
    final SpaceImageDetailActivity activity;

    SpaceImageTransformFinishListener(SpaceImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransformComplete(int mode) {
        if (mode == 2) activity.finish();
    }
}
