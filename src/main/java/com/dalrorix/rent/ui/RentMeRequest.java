/*
 * Builds the form body of the RentMe submission when Volley asks for it. Platform, version and
 * device id come from the RentApp instance. Price, unit, bargain, range, orientation, charter
 * count and pair are read from the activity's fields at the moment getParams runs. The other five
 * values were captured when the request was created, so later changes to them do not reach this
 * request.
 */
package com.dalrorix.rent.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dalrorix.rent.RentApp;

import java.util.HashMap;
import java.util.Map;

/**
 * String request whose body mixes values fixed at construction with price, unit, bargain, range,
 * orientation, charter count and pair read from the activity.
 */
class RentMeRequest extends StringRequest {
  final RentMeActivity activity;

  final String constellation;

  final String extendInfo;

  final String schedule;

  final String userId;

  final String cipher;

  /**
   * Method, URL and both listeners go straight to StringRequest; the five strings kept here are
   * the values not read from the activity.
   */
  RentMeRequest(RentMeActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String userId, String constellation, String schedule, String cipher, String extendInfo) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.userId = userId;
    this.constellation = constellation;
    this.schedule = schedule;
    this.cipher = cipher;
    this.extendInfo = extendInfo;
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("platform", RentApp.getInstance().osName);
    map.put("ver", RentApp.getInstance().versionName);
    map.put("deviceid", RentApp.getInstance().deviceId);
    map.put("userId", this.userId);
    map.put("constellation", this.constellation);
    map.put("price", activity.price);
    // The activity's priceType goes out under the key unit, and its rangeOthers under rentRange;
    // keys and field names differ on purpose for the server form.
    map.put("unit", activity.priceType);
    map.put("bargain", activity.bargain);
    map.put("schedule", this.schedule);
    map.put("rentRange", activity.rangeOthers);
    map.put("cipher", cipher);
    map.put("sexualOrientation", activity.sex);
    map.put("charterNum", activity.charterNum);
    map.put("pair", activity.pair);
    map.put("extendInfo", extendInfo);
    return map;
  }
}
