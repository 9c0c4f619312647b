/*
 * Called once per transform, from the animation's end callback; SpaceImageDetailActivity installs
 * one before zooming out.
 */
package com.dalrorix.rent.ui.view;

/**
 * Told when a ZoomImageView transform ends: mode 1 after zooming in, mode 2 after zooming out.
 */
public interface TransformListener {
    void onTransformComplete(int mode);
}
