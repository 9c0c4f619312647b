/*
 * Binds the RentOthersFragment layout's views into the fragment's fields and attaches its click
 * handlers, then clears those fields again. bind finds each view by ID through the Finder, casts
 * it to the field's type and sets listeners for showPop and province. unbind nulls every field
 * that bind set.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RentOthersFragment$$ViewBinder<T extends RentOthersFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230791, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131230791, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131230792, "field 'titleRight' and method 'showPop'");
    target.titleRight = finder.castView(view, 2131230792, "field 'titleRight'");
    // The same view stored as titleRight also gets the listener, so a tap on it reaches the
    // fragment's filter popup.
    view.setOnClickListener(new ShowPopClickListener(this, target));
    view = finder.findRequiredView(source, 2131230935, "field 'mListView'");
    target.mListView = finder.castView(view, 2131230935, "field 'mListView'");
    view = finder.findRequiredView(source, 2131230842, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131230842, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131230790, "field 'provinceTv'");
    target.provinceTv = finder.castView(view, 2131230790, "field 'provinceTv'");
    // This view is looked up only for its click listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131230933, "method 'province'");
    view.setOnClickListener(new ProvinceClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.titleRight = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.provinceTv = null;
  }
}
