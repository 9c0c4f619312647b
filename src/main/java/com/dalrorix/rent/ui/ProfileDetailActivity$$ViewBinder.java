/*
 * Binds ProfileDetailActivity's annotated fields and click methods to views in its layout, in the
 * shape ButterKnife generates. bind looks up each id through the Finder, casts the view to the
 * field's type and stores it on the target. It also wraps the three clickable views in debounced
 * listeners that call back into the target. unbind later nulls the same twelve fields, and bind
 * must run after the layout is set, since every lookup is required.
 */
package com.dalrorix.rent.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ui.view.CircularImage;

public class ProfileDetailActivity$$ViewBinder<T extends ProfileDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // title_bar_left backs both a field and a click method, so it is looked up once, kept in
        // view, and reused for the cast and the listener.
        view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleLeft' and method 'back'");
        target.titleLeft = (ImageView) finder.castView(view, R.id.title_bar_left, "field 'titleLeft'");
        // DebouncingOnClickListener ignores extra clicks that arrive in quick succession after one
        // is accepted, so a double tap on back calls target.back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Views that have only a field are found and cast in one expression; a layout that uses a
        // different widget type for the id fails in castView with the field description.
        target.titleCenter = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_bar_center, "field 'titleCenter'"), R.id.title_bar_center, "field 'titleCenter'");
        target.head_view = (CircularImage) finder.castView(finder.findRequiredView(source, R.id.head_view, "field 'head_view'"), R.id.head_view, "field 'head_view'");
        target.nameEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.name_et, "field 'nameEt'"), R.id.name_et, "field 'nameEt'");
        target.genderTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.profile_detail_gender_tv, "field 'genderTv'"), R.id.profile_detail_gender_tv, "field 'genderTv'");
        target.ageEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_age, "field 'ageEt'"), R.id.profile_detail_age, "field 'ageEt'");
        target.professionEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_profession, "field 'professionEt'"), R.id.profile_detail_profession, "field 'professionEt'");
        target.coordinateEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_coordinate, "field 'coordinateEt'"), R.id.profile_detail_coordinate, "field 'coordinateEt'");
        target.wxIdEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_wxId, "field 'wxIdEt'"), R.id.profile_detail_wxId, "field 'wxIdEt'");
        target.phoneEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_phone, "field 'phoneEt'"), R.id.profile_detail_phone, "field 'phoneEt'");
        target.userDescEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.profile_detail_user_desc, "field 'userDescEt'"), R.id.profile_detail_user_desc, "field 'userDescEt'");
        // The gender row repeats the field-plus-method pattern; its click reaches
        // target.genderLayout(), which opens the gender chooser.
        view = finder.findRequiredView(source, R.id.profile_detail_gender, "field 'genderLayout' and method 'genderLayout'");
        target.genderLayout = (RelativeLayout) finder.castView(view, R.id.profile_detail_gender, "field 'genderLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.genderLayout();
            }
        });
        // select_pic has a click method but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.select_pic, "method 'selectPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPic();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleLeft = null;
        target.titleCenter = null;
        target.head_view = null;
        target.nameEt = null;
        target.genderTv = null;
        target.ageEt = null;
        target.professionEt = null;
        target.coordinateEt = null;
        target.wxIdEt = null;
        target.phoneEt = null;
        target.userDescEt = null;
        target.genderLayout = null;
    }
}
