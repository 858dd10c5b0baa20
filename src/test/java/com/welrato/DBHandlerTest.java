/*
 * Exercises DBHandler on the test application's database, each test starting from empty tables:
 * every getAll returns null when its table is empty, each seeded place points to a seeded
 * category, a second row with an existing id is dropped, deleteLike matches place and device
 * together, and favourites keep repeats until deleteFav removes them.
 */
package com.welrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

	private final DBHandler db = new DBHandler(Host.context());

	@Test
	public void getAllOnAnEmptyTableIsNull() {
		assertNull(db.getAllPlaces());
		assertNull(db.getAllImages());
		assertNull(db.getAllLikes());
		assertNull(db.getAllRevs());
		assertNull(db.getAllVers());
		assertNull(db.getAllFavs());
	}

	@Test
	public void everySeededPlaceIsInASeededCategory() {
		new DBHandler().addDefaultData();
		Map<Integer, String> cats = new HashMap<Integer, String>();
		// Categories are read straight from the cat table, since the test needs ids and names side
		// by side.
		Cursor c = db.getReadableDatabase().rawQuery("SELECT catid, catname FROM cat", null);
		while (c.moveToNext()) {
			cats.put(c.getInt(0), c.getString(1));
		}
		c.close();
		for (Place p : db.getAllPlaces()) {
			// The place name is the message, so a failure names the place with the unknown
			// category.
			assertTrue(p.name, cats.containsKey(p.catId));
		}
		assertEquals("Food & Cafes", cats.get(8));
	}

	@Test
	public void aDuplicateIdIsSkipped() {
		db.addNewLike(new Like(7, 1, "device-a"));
		db.addNewLike(new Like(7, 2, "device-b"));
		// The second like reuses id 7, so only the first row stays, with its device.
		assertEquals(1, db.getAllLikes().size());
		assertEquals("device-a", db.getAllLikes().get(0).device);
		db.addNewRev(new Rev(3, 1, "device-a", "Title", "Text", 4, "01-01-2014 10:00"));
		db.addNewRev(new Rev(3, 2, "device-b", "Other", "Other text", 1, "02-01-2014 10:00"));
		assertEquals(1, db.getAllRevs().size());
		assertEquals("Title", db.getAllRevs().get(0).title);
	}

	@Test
	public void deleteLikeTakesOnlyThatDevicesLikeOfThatPlace() {
		db.addNewLike(new Like(1, 5, "device-a"));
		db.addNewLike(new Like(2, 5, "device-b"));
		db.addNewLike(new Like(3, 6, "device-a"));
		// Removes only the like of place 5 by device-a; device-b's like of place 5 and device-a's
		// like of place 6 stay, in insertion order.
		db.deleteLike(5, "device-a");
		assertEquals(2, db.getAllLikes().size());
		assertEquals("device-b", db.getAllLikes().get(0).device);
		assertEquals(6, db.getAllLikes().get(1).placeId);
	}

	@Test
	public void favsAreAddedAndDeleted() {
		db.addFav(4);
		db.addFav(9);
		db.addFav(4);
		// Repeats are kept, and deleteFav(4) then removes both rows for place 4.
		assertEquals(Arrays.asList(4, 9, 4), db.getAllFavs());
		db.deleteFav(4);
		assertEquals(Arrays.asList(9), db.getAllFavs());
	}
}
