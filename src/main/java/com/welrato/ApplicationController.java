/*
 * The application object: one Volley request queue for every screen, and the one-time set-up of
 * Universal Image Loader, whose singleton BaseActivity and NearAdapter use.
 */
package com.welrato;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ApplicationController extends Application {

	private static ApplicationController sInstance;

	private RequestQueue mRequestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static synchronized ApplicationController getInstance() {
		return sInstance;
	}

	public synchronized <T> void addToRequestQueue(Request<T> req) {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		mRequestQueue.add(req);
	}
}
