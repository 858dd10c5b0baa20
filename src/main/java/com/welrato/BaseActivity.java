/*
 * Abstract base that gives its subclass activities a shared ImageLoader singleton reference.
 */
package com.welrato;

import com.actionbarsherlock.app.SherlockActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

abstract public class BaseActivity extends SherlockActivity{
	protected ImageLoader imageLoader = ImageLoader.getInstance();
}
