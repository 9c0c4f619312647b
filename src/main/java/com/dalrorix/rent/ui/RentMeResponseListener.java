/*
 * Handles the reply to the RentMe submission. It logs the raw string, closes the activity's
 * progress dialog and parses the JSON into UserInfoSetResponse. It then either shows the server's
 * message as a long toast or asks the activity to show its confirmation dialog.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.dalrorix.rent.model.UserInfoSetResponse;
import com.dalrorix.rent.model.ResponseStatus;
import com.dalrorix.rent.util.JsonUtils;
import com.dalrorix.rent.util.Logger;
import com.dalrorix.rent.util.ToastUtils;

class RentMeResponseListener implements Response.Listener<String> {
  final RentMeActivity activity;

  RentMeResponseListener(RentMeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    Logger.d("RentMeActivity", "response -> " + response);
    // The progress dialog is dismissed before parsing, so it closes on success and on a failed
    // status alike.
    activity.dismissProgressDialog();
    UserInfoSetResponse infoSetResponse = JsonUtils.getObject(response, UserInfoSetResponse.class);
    // The status block carries both the code the branch below tests and the message shown when
    // that code is not 200.
    ResponseStatus status = infoSetResponse.getStatus();
    // Only code 200 leads to the confirmation dialog; other codes show the server message.
    if (status.getCode() != 200) {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("RentMeActivity", status.getMessage());
      return;
    } 
    activity.showAlertDialog();
  }
}
