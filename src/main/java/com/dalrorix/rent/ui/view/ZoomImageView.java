/*
 * Animates the view's own scale and translation with a 300 ms ValueAnimator, from 0 to 1 or from 1
 * to 0. One nested listener object feeds each animated value to applyProgress and, at the end,
 * calls onTransformEnd with the mode. onTransformEnd passes the mode on to the TransformListener
 * if one is set. setOriginalInfo must be called before a transform starts.
 */
package com.dalrorix.rent.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that zooms from a thumbnail's place on screen to its own full bounds (transformIn,
 * mode 1) and back (transformOut, mode 2), then tells the TransformListener the mode.
 */
public class ZoomImageView extends ImageView {

    /**
     * All four are 0 until setOriginalInfo; the size is in pixels and the location is a screen
     * position.
     */
    private int originalWidth;
    private int originalHeight;
    private int originalLocationX;
    private int originalLocationY;

    private TransformListener transformListener;

    public ZoomImageView(Context context) {
        super(context);
    }

    /**
     * The thumbnail's size and its location on screen, where zooming in starts and zooming out
     * ends.
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    public void setOnTransformListener(TransformListener listener) {
        transformListener = listener;
    }

    public void transformIn() {
        startTransform(1, 0f, 1f);
    }

    public void transformOut() {
        startTransform(2, 1f, 0f);
    }

    private void startTransform(int mode, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        // A new listener per call carries that call's mode through to the end callback.
        TransformAnimatorListener listener = new TransformAnimatorListener(this, mode);
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Progress 0 puts the view over the thumbnail, 1 leaves it at its own bounds. Nothing moves
     * before the view has been laid out.
     */
    void applyProgress(float progress) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The parent's place is used, as the view's own place on screen moves with its translation.
        int[] location = new int[2];
        ((View) getParent()).getLocationOnScreen(location);
        // The start scale is thumbnail size over view size, for example 200 over 1080 gives about
        // 0.185; progress then blends it linearly toward 1.
        float startScaleX = (float) originalWidth / getWidth();
        float startScaleY = (float) originalHeight / getHeight();
        // With the pivot at the top-left corner, scaling keeps that corner fixed, and the
        // translation alone puts it on the thumbnail.
        setPivotX(0);
        setPivotY(0);
        setScaleX(startScaleX + (1 - startScaleX) * progress);
        setScaleY(startScaleY + (1 - startScaleY) * progress);
        // Offset from the view's laid-out screen position to the thumbnail, shrinking to 0 as
        // progress reaches 1. For example, a thumbnail at x 300 with parent and left at 0 gives
        // 150 at progress 0.5.
        setTranslationX((originalLocationX - location[0] - getLeft()) * (1 - progress));
        setTranslationY((originalLocationY - location[1] - getTop()) * (1 - progress));
    }

    void onTransformEnd(int mode) {
        if (transformListener != null) {
            transformListener.onTransformComplete(mode);
        }
    }

    static class TransformAnimatorListener extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {
        final ZoomImageView view;
        final int mode;

        TransformAnimatorListener(ZoomImageView view, int mode) {
            this.view = view;
            this.mode = mode;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator was built with ofFloat, so the animated value is a Float.
            view.applyProgress((Float) animation.getAnimatedValue());
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // onAnimationEnd also runs after a cancel, so the mode is reported either way.
            view.onTransformEnd(mode);
        }
    }
}
