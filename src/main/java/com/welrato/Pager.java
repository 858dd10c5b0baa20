/*
 * The photo pager of Place_Details: a ViewPager whose swiping can be switched off.
 */
package com.welrato;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Pager extends ViewPager {

	/**
	 * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false).
	 */
	private boolean pagingEnabled = true;

	public Pager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Short-circuits: while paging is off, super never sees the touch, so swipes turn no page.
		return pagingEnabled && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false here leaves touches to the page's child views.
		return pagingEnabled && super.onInterceptTouchEvent(event);
	}

	public void setPagingEnabled(boolean enabled) {
		pagingEnabled = enabled;
	}
}
