/*
 * Drives Picture_Selection end to end against the PlacesApiServer that Host.online() starts. After
 * a sync, place 1's details screen opens the picture screen. An upload with no picture is refused,
 * then a blue PNG is handed back through the content picker and uploaded. The picture must then be
 * listed locally and served back by the server. The image counts checked before and after rely on
 * the sync loading six images, two of them for place 1.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import placesapi.PlacesApiServer;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectionTest {

	/**
	 * Null until the test starts the server, so stop() skips it if the test failed before
	 * Host.online() returned.
	 */
	private PlacesApiServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void uploadsThePickedPictureAndNothingBeforeOneIsPicked() throws Exception {
		server = Host.online();
		// SplashTest.sync() fills the local store from the server; without it
		// PlaceDetailsTest.open(1) has no stored place to open.
		SplashTest.sync();
		Place_Details details = PlaceDetailsTest.open(1).get();
		// Two pages for the two pictures place 1 has after the sync; the last line expects three
		// once the upload is stored.
		assertEquals(2, ((ViewPager) details.findViewById(R.id.pager)).getAdapter().getCount());
		details.findViewById(R.id.add_photo).performClick();
		// The click only records the started intent; building Picture_Selection from it runs the
		// screen with the extras Place_Details put there, which give the action bar its title.
		Picture_Selection activity = Robolectric.buildActivity(Picture_Selection.class,
				shadowOf(details).getNextStartedActivity()).setup().get();
		assertEquals("Dar Al-Hajar", activity.getSupportActionBar().getTitle());

		activity.findViewById(R.id.upload).performClick();
		assertEquals("Please choose a picture first", ShadowToast.getTextOfLatestToast());
		// Idling the main looper lets any work queued by the refused click run, so a finish or a
		// stored image would show up in the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		// Six is the count the sync left; an upload without a picture must not add a row.
		assertEquals(6, new DBHandler(Host.context()).getAllImages().size());

		activity.findViewById(R.id.choose).performClick();
		IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
		// A 40 by 30 solid blue bitmap encoded as PNG gives the picture a known size and colour to
		// check after the round trip.
		Bitmap made = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		made.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		made.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/42");
		// The shadow content resolver hands out these bytes when the activity opens the picked
		// URI.
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		// Delivers RESULT_OK with the URI as data to the request the choose click made, after
		// which the preview must hold a drawable.
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
		assertNotNull(((ImageView) activity.findViewById(R.id.picture)).getDrawable());

		activity.findViewById(R.id.upload).performClick();
		// The upload's reply comes back through the main looper, so the test waits for the
		// activity to finish rather than checking at once.
		Host.waitFor(activity::isFinishing);
		assertEquals("Your picture has been uploaded", ShadowToast.getTextOfLatestToast());
		ArrayList<Image> images = new DBHandler(Host.context()).getAllImages();
		assertEquals(7, images.size());
		// Index 6 is the seventh image, the one just added after the six from the sync.
		Image added = images.get(6);
		assertEquals(1, added.placeId);
		URL url = new URL(added.url);
		assertEquals("media.example", url.getHost());
		byte[] served;
		// Fetches the stored URL's path straight from the server's port to get back the bytes it
		// kept for the upload.
		try (InputStream in = new URL("http://127.0.0.1:" + server.port() + url.getPath()).openStream()) {
			served = in.readAllBytes();
		}
		Bitmap back = BitmapFactory.decodeByteArray(served, 0, served.length);
		assertEquals(40, back.getWidth());
		assertEquals(30, back.getHeight());
		// Pixel (20, 15) is the middle of the 40 by 30 image; a tolerance of 8 allows for
		// re-encoding on the way.
		assertEquals(255, Color.blue(back.getPixel(20, 15)), 8);
		assertEquals(0, Color.red(back.getPixel(20, 15)), 8);

		// A freshly opened screen builds its pager from the local store, which now holds three
		// pictures for place 1.
		assertEquals(3, ((ViewPager) PlaceDetailsTest.open(1).get().findViewById(R.id.pager)).getAdapter().getCount());
	}
}
