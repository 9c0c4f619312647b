/*
 * Reaches the detail activity through the back click listener that created it, and finishes it
 * when a transform completes with mode 2.
 */
package com.dalrorix.rent.ui;

import com.dalrorix.rent.ui.view.TransformListener;

class SpaceImageTransformOutListener implements TransformListener {
    final SpaceImageBackClickListener parent;

    SpaceImageTransformOutListener(SpaceImageBackClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTransformComplete(int mode) {
        if (mode == 2) parent.activity.finish();
    }
}
