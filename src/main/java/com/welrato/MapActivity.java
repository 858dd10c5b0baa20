/*
 * Shows a place on a map: one marker at the place's coordinates, titled with its name, and the
 * camera on it. Place_Details opens it with the extras "lat", "lng" and "name". The red action
 * bar carries the name, and its up button closes the activity.
 */
package com.welrato;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		Bundle bundle = getIntent().getExtras();
		double lat = bundle.getDouble("lat", 0.0);
		double lng = bundle.getDouble("lng", 0.0);
		String name = bundle.getString("name", "");
		showActionBar(name);
		GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		LatLng place = new LatLng(lat, lng);
		map.addMarker(new MarkerOptions().position(place).title(name));
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
	}
}
