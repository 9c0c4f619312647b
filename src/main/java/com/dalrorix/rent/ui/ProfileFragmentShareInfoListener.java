/*
 * Handles a successful Volley request for ProfileFragment's share details. It parses the reply
 * into fragment.shareInfo. On status 200, it copies the title, text, picture URL and link into the
 * fragment's share fields and then opens the share dialog. Any other status is toasted and logged
 * instead.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response.Listener;
import com.dalrorix.rent.model.AppShareInfoResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class ProfileFragmentShareInfoListener implements Listener<JSONObject>
{
    final ProfileFragment fragment;

    ProfileFragmentShareInfoListener(ProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        Logger.d("ProfileFragment", response.toString());
        // The dialog is dismissed before parsing, so it closes whatever status comes back.
        fragment.dismissProgressDialog();

        fragment.shareInfo = JsonUtils.getObject(response.toString(), AppShareInfoResponse.class);
        ResponseStatus status = fragment.shareInfo.getStatus();
        if (status.getCode() == 200)
        {
            fragment.shareTitle = fragment.shareInfo.getShareInfo().getShareTitle();
            fragment.shareText = fragment.shareInfo.getShareInfo().getShareInfo();
            fragment.shareImageUrl = fragment.shareInfo.getShareInfo().getSharePic();
            fragment.shareUrl = fragment.shareInfo.getShareInfo().getShareUrl();
            // The share dialog opens only after all four share fields have been assigned from this
            // reply.
            fragment.showShareDialog();
        }
        else
        {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("ProfileFragment", status.getMessage());
        }
    }
}
