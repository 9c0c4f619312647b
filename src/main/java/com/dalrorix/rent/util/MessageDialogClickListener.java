/*
 * Tap handler for MessageDialog's content area. It starts MainActivity through the dialog with the
 * stored context, then dismisses the dialog, in that order.
 */
package com.dalrorix.rent.util;

import android.content.Context;
import android.view.View;

class MessageDialogClickListener implements View.OnClickListener {
    
    final MessageDialog dialog;
    final Context context;
    
    MessageDialogClickListener(MessageDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    
    @Override
    public void onClick(View v) {
        dialog.intent(context);
        dialog.dismiss();
    }

}
