/*
 * Puts the six views of MainActivity's layout into its fields: the pager, the two tab layouts, the
 * red point and the two tab labels. The two tab layouts also get click listeners built from this
 * binder and the target, and their description strings name the methods rentOthers and profile.
 * unbind must follow bind and clears all six fields but leaves the listeners on the views.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The pager is found and cast like the other views, with a description naming only its field.
    view = finder.findRequiredView(source, 2131230834, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131230834, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131230836, "field 'rentOthersTab' and method 'rentOthers'");
    target.rentOthersTab = finder.castView(view, 2131230836, "field 'rentOthersTab'");
    // The listener goes on the same view object just cast into rentOthersTab.
    view.setOnClickListener(
      new MainRentOthersClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131230838, "field 'profileTab' and method 'profile'");
    target.profileTab = finder.castView(view, 2131230838, "field 'profileTab'");
    view.setOnClickListener(
      new MainProfileClickListener(this, target)
    );
    // The red point and the two labels only get fields; the activity changes their visibility and
    // text size from code.
    view = finder.findRequiredView(source, 2131230839, "field 'redPointIv'");
    target.redPointIv = finder.castView(view, 2131230839, "field 'redPointIv'");
    view = finder.findRequiredView(source, 2131230837, "field 'rentTv'");
    target.rentTv = finder.castView(view, 2131230837, "field 'rentTv'");
    view = finder.findRequiredView(source, 2131230840, "field 'profileTv'");
    target.profileTv = finder.castView(view, 2131230840, "field 'profileTv'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.rentOthersTab = null;
    target.profileTab = null;
    target.redPointIv = null;
    target.rentTv = null;
    target.profileTv = null;
  }
}
