package com.dalrorix.rent.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorix.rent.R;

/**
 * Builds a LoadingDialog from the dialog_normal_layout layout. Each setter returns this so calls can be
 * chained before create().
 */
public class DialogBuilder {

	private Context context;
	private View contentView;
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	public LoadingDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LoadingDialog dialog = new LoadingDialog(context,
				R.style.loading_dialog_style);
		View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		((TextView) layout.findViewById(R.id.title)).setText(title);
		// A null text hides the button. A text without a listener shows a button that does nothing
		// when clicked.
		if (positiveText != null) {
			((Button) layout.findViewById(R.id.positiveButton))
					.setText(positiveText);
			if (positiveListener != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setOnClickListener(new PositiveClickListener(this, dialog));
			}
		} else {
			layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
		}
		if (negativeText != null) {
			((Button) layout.findViewById(R.id.negativeButton))
					.setText(negativeText);
			if (negativeListener != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setOnClickListener(new NegativeClickListener(this, dialog));
			}
		} else {
			layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
		}
		// message takes priority. contentView replaces everything in the content area only when no
		// message is set.
		if (message != null) {
			((TextView) layout.findViewById(R.id.message)).setText(message);
		} else if (contentView != null) {
			// if no message set
			// add the contentView to the dialog body
			((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
			((LinearLayout) layout.findViewById(R.id.content)).addView(
					contentView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
		}
		dialog.setContentView(layout);
		return dialog;
	}

	/**
	 * Set a custom content view for the Dialog. If a message is set, the
	 * contentView is not added to the Dialog...
	 */
	public DialogBuilder setContentView(View v) {
		this.contentView = v;
		return this;
	}

	/**
	 * Set the Dialog message from resource
	 */
	public DialogBuilder setMessage(int message) {
		// getText returns a CharSequence, so this cast requires a plain-text resource. A styled
		// string would fail the cast.
		this.message = (String) context.getText(message);
		return this;
	}

	/**
	 * Set the Dialog message from String
	 */
	public DialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Set the negative button resource and it's listener
	 */
	public DialogBuilder setNegativeButton(int negativeButtonText,
			DialogInterface.OnClickListener listener) {
		this.negativeText = (String) context.getText(negativeButtonText);
		this.negativeListener = listener;
		return this;
	}

	/**
	 * Set the negative button text and it's listener
	 */
	public DialogBuilder setNegativeButton(String negativeButtonText,
			DialogInterface.OnClickListener listener) {
		this.negativeText = negativeButtonText;
		this.negativeListener = listener;
		return this;
	}

	/**
	 * Set the positive button resource and it's listener
	 */
	public DialogBuilder setPositiveButton(int positiveButtonText,
			DialogInterface.OnClickListener listener) {
		this.positiveText = (String) context.getText(positiveButtonText);
		this.positiveListener = listener;
		return this;
	}

	/**
	 * Set the positive button text and it's listener
	 */
	public DialogBuilder setPositiveButton(String positiveButtonText,
			DialogInterface.OnClickListener listener) {
		this.positiveText = positiveButtonText;
		this.positiveListener = listener;
		return this;
	}

	/**
	 * Set the Dialog title from resource
	 */
	public DialogBuilder setTitle(int title) {
		this.title = (String) context.getText(title);
		return this;
	}

	/**
	 * Set the Dialog title from String
	 */
	public DialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

}
