/*
 * Dialog showing one message line; tapping its content area opens MainActivity and then dismisses
 * the dialog. Only the two-argument constructor inflates msg_dialog, blocks dismissal on outside
 * touches and wires the click. setMsg and click therefore need an instance built with that
 * constructor, because the one-argument form leaves both views null.
 */
package com.dalrorix.rent.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorix.rent.R;
import com.dalrorix.rent.ui.MainActivity;

public class MessageDialog extends Dialog{
	
	private TextView titleView;
	private LinearLayout contentLayout;
	
	public MessageDialog(Context context) {
		super(context);
	}
	
	public MessageDialog(Context context, int theme) {
		super(context, theme);
		this.setContentView(R.layout.msg_dialog);
		this.setCanceledOnTouchOutside(false);
		titleView = (TextView) this.findViewById(R.id.msg_title);
		contentLayout = (LinearLayout) this.findViewById(R.id.msg_click);
		click(context);
	}
	
	public void click(Context context){
		contentLayout.setOnClickListener(new MessageDialogClickListener(this, context));
	}
	
	public void intent(Context context){
		context.startActivity(new Intent(context, MainActivity.class));
	}
	
	public void setMsg(String msg){
		titleView.setText(msg);
	}

}
