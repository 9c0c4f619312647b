/*
 * Chooses which identity form to show from the response's status code. Code 200 shows the editable
 * name and identity fields and the commit button. Code 601 parses the response again as
 * IdentityResponse, then shows a masked name and a masked identity number, hiding the inputs and
 * the button. Any other code shows the server message.
 */
package com.dalrorix.rent.ui;

import android.view.View;

import com.android.volley.Response;
import com.dalrorix.rent.model.BaseResponse;
import com.dalrorix.rent.model.IdentityResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

import org.json.JSONObject;

class IdentityInfoListener implements Response.Listener<JSONObject> {
    final IdentityActivity activity;

    IdentityInfoListener(IdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("IdentityActivity", response.toString());
        activity.dismissProgressDialog();
        // Parsed first as BaseResponse just to read the status; the full IdentityResponse is
        // parsed only in the 601 branch.
        ResponseStatus status = JsonUtils.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            activity.nameEt.setVisibility(View.VISIBLE);
            activity.nameValueTv.setVisibility(View.GONE);
            activity.identityEt.setVisibility(View.VISIBLE);
            activity.identityValueTv.setVisibility(View.GONE);
            activity.commitBtn.setVisibility(View.VISIBLE);
        } else if (status.getCode() == 601) {
            // already verified: show the masked name and identity number
            IdentityResponse identityResponse = JsonUtils.getObject(response.toString(), IdentityResponse.class);
            activity.nameValueTv.setVisibility(View.VISIBLE);
            // Masking depends on the name's length: AB becomes A*, ABC becomes A*C and ABCD
            // becomes AB**. Other lengths set no text, so the view keeps whatever it held before.
            if (identityResponse.getUser().getUserName().length() == 2) {
                String name = identityResponse.getUser().getUserName().substring(0, 1);
                activity.nameValueTv.setText(name + "*");
            }
            if (identityResponse.getUser().getUserName().length() == 3) {
                String name = identityResponse.getUser().getUserName();
                String firstNameLetter = name.substring(0,  1);
                String lastNameLetter = name.substring(name.length() - 1, name.length());
                activity.nameValueTv.setText(firstNameLetter + "*" + lastNameLetter);
            }
            if (identityResponse.getUser().getUserName().length() == 4) {
                String name = identityResponse.getUser().getUserName().substring(0, 2);
                activity.nameValueTv.setText(name + "**");
            }
            String identity = identityResponse.getUser().getIdentity();
            // Keeps all but the last six characters, so an 18-character number shows its first 12
            // followed by six asterisks; a value shorter than six makes substring throw
            // StringIndexOutOfBoundsException.
            String identityPrefix = identity.substring(0, identity.length() - 6);
            activity.nameEt.setVisibility(View.GONE);
            activity.commitBtn.setVisibility(View.GONE);
            activity.identityValueTv.setVisibility(View.VISIBLE);
            activity.identityValueTv.setText(identityPrefix + "******");
            activity.identityEt.setVisibility(View.GONE);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("IdentityActivity", status.getMessage());
        }
    }
}
