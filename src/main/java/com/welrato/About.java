/*
 * Shows an information screen about Sanaa: a view flipper that cycles its children automatically,
 * a red action bar with an up button, and a WebView that renders a fixed passage inside a small
 * HTML template. Crash reporting through ExceptionHandler is registered only when a network is
 * connected at creation time. Pressing the up button closes the activity.
 */
package com.welrato;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.nullwire.trace.ExceptionHandler;

public class About extends SherlockActivity {

	WebView about;
	
	private ViewFlipper mViewFlipper;
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	// The check runs once per creation, so if the device is offline at that moment,
    	// registration is skipped for this creation.
    	if(isNetworkAvailable())
    	{
	    	ExceptionHandler.register(this);
	    	ExceptionHandler.register(this,"http://reports.example/api/server.php");
    	}
    	// The layout must be set before any findViewById call, otherwise the lookups return null
    	// and the flipper calls below would throw.
    	setContentView(R.layout.about);
    	mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
        mViewFlipper.setAutoStart(true);
        // The interval is in milliseconds, so each child stays visible for seven seconds.
        mViewFlipper.setFlipInterval(7000);
        mViewFlipper.startFlipping();
    	ActionBar Action = getSupportActionBar();
    	Action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a42426")));
    	// A transparent icon hides the launcher icon while home display stays enabled, so the up
    	// arrow still shows.
    	Action.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    	Action.setDisplayShowHomeEnabled(true);
    	Action.setDisplayHomeAsUpEnabled(true);
		Action.setHomeButtonEnabled(true);
		Action.setTitle("About Sanaa");
		about=(WebView) findViewById(R.id.about);
	     
		// The template's %s is filled by String.format, so the inserted text must not contain a
		// bare % sign.
		String htmlText = "<html><body style=\"color:white;text-align:justify;background:black\"> %s </body></Html>";
		String myData = "Sanaa is the capital of Yemen. It is situated at the western foot of Mount Nuqum, at an elevation of more than 7,200 feet (2,200 metres) above sea level, in the western part of the country. Sanaa has for many centuries been the chief economic, political, and religious centre of the Yemen Highlands. The city’s name means 'fortified place' ."
			   + "Sanaa is one of the oldest continuously inhabited cities in the world, although an exact date for its establishment is unknown. According to Yemeni legend, it was founded by Shem, one of the three sons of Noah."
			   + " It occupies the site of the ancient pre-Islamic stronghold of Ghumdān, which may date to the 1st and 2nd century bce. Sanaa was an Arabian centre for Christians and Jews before it was converted to Islam by ʿAlī, fourth caliph and son-in-law of Muhammad, in 632."
			   + " The city’s history as a Muslim centre is one of sporadic rivalry between the heterodox Zaydī (see Zaydiyyah) imams (leaders) and rival dynasties; the Zaydī imamate, whose original capital was at Ṣaʿdah in the north, lasted, with frequent interruptions, from the 9th century to 1962.";
        // Loading as UTF-8 keeps non-ASCII characters in the text, such as ʿ and ā, intact.
        about.loadDataWithBaseURL(null,String.format(htmlText,myData), "text/html", "UTF-8", null);
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Every item returns true, so the event counts as handled even for ids other than home.
    	switch (item.getItemId()) {
    	case android.R.id.home:
			finish();
			break;
    	}
    	return true;
    }
	/**
	 * Returns false both when there is no active network and when the active one is not connected.
	 */
	private boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
