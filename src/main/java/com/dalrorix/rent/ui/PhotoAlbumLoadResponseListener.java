/*
 * Volley success callback for the photo list request. It closes the progress dialog, parses the
 * JSON into a PhotoAlbumResponse and stores it on the activity. If the status code is 200 it
 * appends the pictures to photoList and attaches the grid adapter; otherwise it shows the server's
 * message.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.PhotoAlbumResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

class PhotoAlbumLoadResponseListener implements Response.Listener<JSONObject> {

    final PhotoAlbumActivity activity;

    PhotoAlbumLoadResponseListener(PhotoAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("PhotoAlbumActivity", response.toString());
        // The dialog is closed before parsing, so it is closed on both the success and the error
        // status branch.
        activity.dismissProgressDialog();
        activity.albumResponse = JsonUtils.getObject(response.toString(), PhotoAlbumResponse.class);
        ResponseStatus status = activity.albumResponse.getStatus();
        if (status.getCode() == HttpStatus.SC_OK) {
            // Pictures are added to photoList without clearing it first. A reload must clear the
            // list beforehand, as the upload handler does, or the photos will appear twice.
            for (int i=0; i<activity.albumResponse.getPics().size(); i++) {
                activity.photoList.add(activity.albumResponse.getPics().get(i));
            }
            // The adapter is set only after the list is filled, so the grid draws the full set of
            // photos.
            activity.mGridView.setAdapter(activity.adapter);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("PhotoAlbumActivity", status.getMessage());
        }
    }

}
