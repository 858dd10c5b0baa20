/*
 * Lists every place stored by DBHandler, narrows the list as the user types, and keeps each
 * place's distance from the device current. onCreate loads the places into the list given to
 * NearAdapter, makes a row tap open Place_Details with that place's fields, and seeds distances
 * from the last known location. Between onResume and onPause, location updates reach
 * onLocationChanged, which writes each place's distance in km and asks the adapter to redraw.
 * onResume also refreshes the adapter so counts changed elsewhere appear.
 */
package com.welrato;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements LocationListener {

	/**
	 * Item id of the only menu entry; onCreateOptionsMenu adds it and onOptionsItemSelected
	 * matches on it.
	 */
	private static final int ABOUT = 1;

	ListView list;
	EditText search;
	NearAdapter adapter;
	ArrayList<Place> items = new ArrayList<Place>();
	DBHandler db;
	LocationManager locationManager;
	String provider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ActionBar Action = getSupportActionBar();
		Action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a42426")));
		Action.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

		db = new DBHandler(this);
		items = db.getAllPlaces();
		adapter = new NearAdapter(this, items, false);
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads from the adapter's own list, not items, because position indexes the rows
				// now shown, which the search filter may have narrowed.
				Place p = adapter.items.get(position);
				Intent i = new Intent(MainActivity.this, Place_Details.class);
				i.putExtra("id", p.id);
				i.putExtra("name", p.name);
				i.putExtra("desc", p.desc);
				i.putExtra("lat", p.lat);
				i.putExtra("lng", p.lng);
				// Sent as a float in km, the value onLocationChanged stored, or whatever the place
				// held if no location has arrived yet.
				i.putExtra("dist", p.getPlaceDistance());
				startActivity(i);
			}
		});

		search = (EditText) findViewById(R.id.search);
		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The filter runs asynchronously, so the list changes only once its result is
				// delivered back on the main thread.
				adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// An empty Criteria accepts any provider, and false lets a disabled one be chosen.
		provider = locationManager.getBestProvider(new Criteria(), false);
		// May be null when the provider has no fix yet; distances then stay unset until the first
		// update.
		Location location = locationManager.getLastKnownLocation(provider);
		if (location != null) {
			onLocationChanged(location);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// back from a place: show new likes and reviews
		adapter.refresh();
		// Asks for updates at most every 400 ms and after a move of 1 m or more; onPause removes
		// them, so none arrive while the list is hidden.
		locationManager.requestLocationUpdates(provider, 400, 1, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		for (int i = 0; i < items.size(); i++) {
			// The provider name only labels this point; distanceTo gives metres, so 710.04 m is
			// stored as 0.71004.
			Location place = new Location(provider);
			place.setLatitude(items.get(i).lat);
			place.setLongitude(items.get(i).lng);
			// in km
			items.get(i).setPlaceDistance(location.distanceTo(place) / 1000);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, ABOUT, Menu.NONE, R.string.about);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case ABOUT:
			startActivity(new Intent(this, About.class));
			break;
		}
		// Returns true for every item, so unmatched ids are consumed too.
		return true;
	}
}
