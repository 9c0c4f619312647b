/*
 * Scrolls the content view on every global layout so the anchor view stays above the soft
 * keyboard. The keyboard counts as shown when the root view height exceeds the visible frame's
 * bottom by more than 100 pixels.
 */
package com.dalrorix.rent.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RentRangeListActivity activity;
    final View contentView;
    final View anchorView;

    KeyboardScrollListener(RentRangeListActivity activity, View contentView, View anchorView) {
        this.activity = activity;
        this.contentView = contentView;
        this.anchorView = anchorView;
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = contentView.getRootView().getHeight();
        //键盘（虚拟按键）的高度  = 屏幕高度 - 底部的显示平面距离
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > 100) {
            // 超出该高度时，则认为键盘（虚拟按键）显示
            //获取anchor_view底部距离的留白
            int[] viewLocation = new int[2];
            anchorView.getLocationInWindow(viewLocation);
            //获取anchor_view在键盘高度中的位置
            int offset = viewLocation[1] + anchorView.getHeight() - r.bottom;

            // 垂直方向滚动
            contentView.scrollTo(0, offset);
        } else {
            contentView.scrollTo(0, 0);
        }
    }
}
