/*
 * Abstract base that gives its subclass activities a shared ImageLoader singleton reference.
 */
package com.welrato;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

abstract public class BaseActivity extends SherlockActivity{
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/** The red action bar of the guide's screens, titled, with the up button that closes the screen. */
	protected void showActionBar(CharSequence title) {
		ActionBar Action = getSupportActionBar();
		Action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a42426")));
		Action.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		Action.setDisplayShowHomeEnabled(true);
		Action.setDisplayHomeAsUpEnabled(true);
		Action.setHomeButtonEnabled(true);
		Action.setTitle(title);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}

	/** A request's error listener that ignores the error. */
	protected ErrorListener createMyReqErrorListener() {
		return new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		};
	}

	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
