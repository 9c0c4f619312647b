/*
 * Builds its whole screen in code as one ZoomImageView. The thumbnail's place from the extras is
 * given to the view before Universal Image Loader loads the picture and the zoom-in starts.
 * Leaving installs SpaceImageTransformFinishListener before the zoom-out starts, so it is told
 * when mode 2 completes.
 */
package com.dalrorix.rent.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrorix.rent.ui.view.ZoomImageView;

/**
 * Shows one picture full screen. It zooms in from the thumbnail's place (extras locationX,
 * locationY, width, height) and, on back or a tap, zooms out there again before finishing.
 */
public class SpaceImageDetailActivity extends Activity {

    ZoomImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the address of the one image handed to the loader.
        String images = getIntent().getStringExtra("images");
        // Missing extras default to 0, which starts the zoom from zero size at screen position
        // 0,0.
        int locationX = getIntent().getIntExtra("locationX", 0);
        int locationY = getIntent().getIntExtra("locationY", 0);
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);

        imageView = new ZoomImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Must come before transformIn, because its animation reads these values on every frame.
        imageView.setOriginalInfo(width, height, locationX, locationY);
        setContentView(imageView);
        ImageLoader.getInstance().displayImage(images, imageView);
        imageView.setOnClickListener(new SpaceImageBackClickListener(this));
        imageView.transformIn();
    }

    @Override
    public void onBackPressed() {
        // The super call is skipped, so back only starts the zoom-out; the listener set here
        // handles what happens after it ends.
        imageView.setOnTransformListener(new SpaceImageTransformFinishListener(this));
        imageView.transformOut();
    }
}
