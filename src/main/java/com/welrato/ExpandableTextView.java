/*
 * A TextView that shows a long text shortened, and the whole text after a tap; a second tap
 * shortens it again.
 */
package com.welrato;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

	private static final int TRIM_LENGTH = 200;
	private static final String ELLIPSIS = "...";

	private CharSequence fullText;
	private boolean expanded;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				expanded = !expanded;
				setText(fullText);
			}
		});
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		fullText = text;
		if (!expanded && text != null && text.length() > TRIM_LENGTH) {
			text = text.subSequence(0, TRIM_LENGTH) + ELLIPSIS;
		}
		super.setText(text, type);
	}
}
