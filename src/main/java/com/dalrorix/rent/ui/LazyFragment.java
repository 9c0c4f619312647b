/*
 * Base pager fragment that loads its data when it becomes visible. Each call of setUserVisibleHint
 * with true records userVisible and calls loadData through lazyLoad; each call with false clears
 * it and calls onLazyHide, which does nothing unless overridden. It also owns a loading dialog,
 * created in onCreate, that subclasses show and dismiss.
 */
package com.dalrorix.rent.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrorix.rent.R;
import com.dalrorix.rent.util.LoadingDialog;

public abstract class LazyFragment extends Fragment {

    protected boolean userVisible;
    LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // progressDialog stays null until onCreate runs, so showProgressDialog and
        // dismissProgressDialog need onCreate to have happened first.
        progressDialog = new LoadingDialog(getActivity(), R.style.dialog);
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // loadData runs on every switch to visible, not only the first, so a page swiped back into
        // view loads again.
        if (getUserVisibleHint()) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
            onLazyHide();
        }
    }

    protected void lazyLoad() {
        loadData();
    }

    protected abstract void loadData();

    protected void onLazyHide() {
    }
}
