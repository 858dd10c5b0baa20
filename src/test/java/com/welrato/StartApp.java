package com.welrato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import placesapi.PlacesApiServer;

/**
 * The start: `mvn -q test -Dtest=StartApp` opens the app from its launcher, with fresh app data,
 * against the places API stand-in, and prints the places list. It does the host's part alone: a
 * connected network, the device's ANDROID_ID and its location (in central Sanaa). Not in the normal
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		PlacesApiServer server = Host.online();
		try {
			Location here = new Location(LocationManager.GPS_PROVIDER);
			here.setLatitude(15.3515);
			here.setLongitude(44.2090);
			shadowOf((LocationManager) Host.context().getSystemService(LocationManager.class))
					.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

			Intent launch = Host.context().getPackageManager().getLaunchIntentForPackage("com.welrato");
			Activity splash = Robolectric.buildActivity(
					Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
			System.out.println("Started " + splash.getLocalClassName() + ", syncing with the places API ...");
			Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
			Intent next = shadowOf(splash).getNextStartedActivity();
			MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			System.out.println(main.getLocalClassName() + " lists " + main.list.getCount() + " places:");
			for (int i = 0; i < main.list.getCount(); i++) {
				View row = main.list.getAdapter().getView(i, null, main.list);
				System.out.println(text(row, R.id.row_title2).trim() + " | " + text(row, R.id.likes).trim() + " | "
						+ text(row, R.id.comments).trim() + " | " + text(row, R.id.distance).trim());
			}
		} finally {
			server.stop();
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
