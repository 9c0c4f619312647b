/*
 * Makes a span of text clickable so that it opens ProtocolActivity for a named protocol.
 */
package com.dalrorix.rent.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

class ProtocolSpan extends ClickableSpan {

    final CharterActivity activity;
    private String protocolName;

    ProtocolSpan(CharterActivity activity, String protocolName) {
        this.activity = activity;
        this.protocolName = protocolName;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity,
                ProtocolActivity.class);
        // The name given to the constructor travels as the "protocol" extra to the activity being
        // started.
        intent.putExtra("protocol", protocolName);
        activity.startActivity(intent);
    }
}
