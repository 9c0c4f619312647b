/*
 * Links a span of RentMeActivity's text to ProtocolActivity. The span keeps the activity it was
 * built with and starts the new screen from it on every tap.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that opens ProtocolActivity, passing the stored text under the "protocol"
 * extra.
 */
class RentMeProtocolSpan extends ClickableSpan {
  final RentMeActivity activity;

  /**
   * Fixed at construction, so every tap on this span sends the same text.
   */
  private String protocol;

  RentMeProtocolSpan(RentMeActivity activity, String protocol) {
    this.activity = activity;
    this.protocol = protocol;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, ProtocolActivity.class);
    intent.putExtra("protocol", this.protocol);
    activity.startActivity(intent);
  }
}
