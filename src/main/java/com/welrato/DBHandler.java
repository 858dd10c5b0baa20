/*
 * Keeps a local SQLite catalogue of places along with their categories, images, likes, reviews,
 * favourites, version labels and fImages URLs. It creates all eight tables on first open and can
 * seed them with built-in rows. Add, clear and delete methods each open the database through
 * getWritableDatabase, run one statement and close it. Readers close both cursor and database once
 * the rows are read or the read fails. Readers use SELECT * and take columns by index, which ties
 * them to the column order written in onCreate. addDefaultData expects an empty database, and
 * reading an empty table gives null instead of an empty list.
 */
package com.welrato;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * As an SQLiteOpenHelper, it has onCreate called by the framework when the named database is first
 * created, and onUpgrade called when the stored version is lower than DATABASE_VERSION. Every
 * other method is a plain helper that gets its connection from the same getWritableDatabase call,
 * so the first helper call on a fresh install is what triggers table creation.
 */
public class DBHandler extends SQLiteOpenHelper {
	/**
	 * Holds the Context given to the one-argument constructor. The helper itself opens the
	 * database through the context handed to super, not through this field.
	 */
	protected Context context;
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "Sanaa";

	// Table names
	private static final String TABLE_PLACE = "place";
	/**
	 * The read and clear queries below spell table names as string literals ("place", "cat",
	 * "fimages" and so on) rather than using these constants. Renaming a constant therefore
	 * changes where tables are created and rows inserted, but not where they are read or cleared.
	 */
	private static final String TABLE_CAT = "cat";
	private static final String TABLE_fImages = "fimages";
	private static final String TABLE_VERS = "vers";
	/**
	 * Likes and reviews each carry a device column, so their rows are tied to a device string.
	 * Favourites carry only a place id.
	 */
	private static final String TABLE_Likes = "likes";
	private static final String TABLE_Reviews = "reviews";
	private static final String TABLE_IMAGES = "images";
	/**
	 * Each favs row holds one place id and nothing else besides its own key, so favourites are not
	 * split by device the way likes and reviews are.
	 */
	private static final String TABLE_FAVS = "favs";

	// Column names
	private static final String KEY_PLACE_ID = "placeId";
	/**
	 * "catid" is both the cat table's primary key and the place table's category column, so a
	 * place is matched to its category by equal values. Every seeded place uses one of 1, 2, 7, 8
	 * or 10, the five ids addDefaultData gives to categories.
	 */
	private static final String KEY_CAT_ID = "catid";

	/**
	 * onCreate lays out the place columns as placeId, catid, placename, placedesc, placelat,
	 * placelng, placeimg, placesug, position, blocked. getAllPlaces reads indexes 0 to 9 in
	 * exactly that order.
	 */
	private static final String KEY_PLACE_NAME = "placename";
	private static final String KEY_PLACE_DESC = "placedesc";
	private static final String KEY_PLACE_LAT = "placelat";
	private static final String KEY_PLACE_LNG = "placelng";
	/**
	 * Holds a URL string for the place's main picture, not image data.
	 */
	private static final String KEY_PLACE_MAIN_IMG = "placeimg";
	/**
	 * getAllPlaces sorts by this column, so list order follows position rather than placeId. In
	 * the seed, id 59 has position 10 and id 10 has position 59.
	 */
	private static final String KEY_PLACE_POS = "position";
	/**
	 * Seeded as 0 or 1 for each place. This class stores and returns the value but never filters
	 * or sorts on it.
	 */
	private static final String KEY_PLACE_SUG = "placesug";
	/**
	 * getAllPlaces drops rows whose value is 1. A NULL here also drops the row, because NULL != 1
	 * yields NULL in SQL and the WHERE clause keeps only true results.
	 */
	private static final String KEY_PLACE_BLOCKED = "blocked";

	private static final String KEY_CAT_NAME = "catname";

	/**
	 * fimages rows are just an automatic fid plus this URL. getAllfImages returns the URLs alone,
	 * without their ids.
	 */
	private static final String KEY_fImages_URL = "url";
	private static final String KEY_fImages_ID = "fid";

	private static final String KEY_VER_ID = "verid";
	/**
	 * Holds a table label string, such as "Places" in the seed, paired with the integer in
	 * verVersion.
	 */
	private static final String KEY_VER_TABLE = "vertable";
	private static final String KEY_VER_VERSION = "verVersion";

	/**
	 * The likes key has no AUTOINCREMENT, and addNewLike always writes like.id, so like ids come
	 * from the caller.
	 */
	private static final String KEY_Likes_ID = "likesid";
	private static final String KEY_likes_Place_ID = "likesplace";
	/**
	 * Same column name, "device", as the reviews table's device column. Each lives in its own
	 * table, so the shared name causes no clash.
	 */
	private static final String KEY_likes_Device_ID = "device";

	/**
	 * Like the likes key, the review id is supplied by the caller through addNewRev, not generated
	 * here.
	 */
	private static final String KEY_Reviews_ID = "reviewsid";
	private static final String KEY_Reviews_Place_ID = "reviewsplace";
	private static final String KEY_Reviews_Device_ID = "device";
	private static final String KEY_Reviews_TITLE = "reviewstitle";
	private static final String KEY_Reviews_Review = "review";
	/**
	 * Declared INTEGER and read back with getInt in getAllRevs.
	 */
	private static final String KEY_Reviews_RATING = "rating";
	/**
	 * Stored as TEXT exactly as handed in. Nothing in this class parses, validates or sorts on it.
	 */
	private static final String KEY_Reviews_DATE = "date";

	/**
	 * deleteImage removes rows by this id, and addNewImage writes it explicitly.
	 */
	private static final String KEY_IMAGES_ID = "imagesId";
	/**
	 * Same string as the place table's key, but in images it is an ordinary column, so many image
	 * rows can point at one place.
	 */
	private static final String KEY_IMAGES_PLACE_ID = "placeId";
	private static final String KEY_IMAGES_URL = "url";

	private static final String KEY_CAT_ID_F = "catid";

	private static final String KEY_FAVS_ID = "favsid";
	/**
	 * The favs place column reuses the string "likesplace". Within favs it is the only data
	 * column, and getAllFavs reads it back as index 1.
	 */
	private static final String KEY_FAVS_Place_ID = "likesplace";

	/**
	 * No Context is passed: the database opens through the application's, and the context field
	 * stays null.
	 */
	public DBHandler() {
		// Uses whatever ApplicationController.getInstance() returns as the Context for locating
		// and opening the database file.
		super(ApplicationController.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Passes the same database name and version as the no-argument constructor. Instances built
	 * either way therefore open the same file and see the same tables and rows.
	 */
	public DBHandler(Context cont) {
		super(cont, DATABASE_NAME, null, DATABASE_VERSION);
		context = cont;
	}

	/**
	 * Runs when the helper opens a database that doesn't exist yet, and again from onUpgrade after
	 * the drops. It only creates tables and inserts no rows, so a fresh database stays empty until
	 * addDefaultData or the add methods write to it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// fid is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns each id and never reuses one
		// from a deleted row. addNewfImage never supplies a value.
		String CREATE_fIMAGES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_fImages + "(" + KEY_fImages_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT," + KEY_fImages_URL + " TEXT " + ")";
		// Although catid autoincrements, addNewCat always supplies the id. SQLite accepts an
		// explicit value as long as that id is not already taken.
		String CREATE_CAT_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_CAT + "(" + KEY_CAT_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT," + KEY_CAT_NAME + " TEXT " + ")";
		// verid is assigned by SQLite. getAllVers skips it and reads only the label at index 1 and
		// the version at index 2.
		String CREATE_VER_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_VERS + "(" + KEY_VER_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT," + KEY_VER_TABLE + " TEXT ," + KEY_VER_VERSION + " INTEGER "
				+ ")";
		// SQLite derives column affinity from the declared type name. DOUBLE contains "DOUB" and
		// so gets REAL affinity, while INTEGAR contains "INT" and so gets INTEGER affinity. That
		// is why getDouble and getInt read these columns back as numbers.
		String CREATE_PLACE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_PLACE + "(" + KEY_PLACE_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT," + KEY_CAT_ID + " INTEGER ," + KEY_PLACE_NAME + " TEXT ,"
				+ KEY_PLACE_DESC + " TEXT ," + KEY_PLACE_LAT + " DOUBLE ," + KEY_PLACE_LNG + " DOUBLE ,"
				+ KEY_PLACE_MAIN_IMG + " TEXT ," + KEY_PLACE_SUG + " INTEGAR ," + KEY_PLACE_POS + " INTEGAR ,"
				+ KEY_PLACE_BLOCKED + " INTEGAR " + ")";
		// The images key autoincrements, yet addNewImage writes img.id. An insert whose id is
		// already stored fails and adds nothing.
		String CREATE_IMAGES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_IMAGES + "(" + KEY_IMAGES_ID
				+ " INTEGER PRIMARY KEY  AUTOINCREMENT," + KEY_IMAGES_PLACE_ID + " INTEGER," + KEY_IMAGES_URL
				+ " TEXT " + ")";
		// INTEGER PRIMARY KEY without AUTOINCREMENT is still an alias of the rowid. addNewLike
		// supplies the value, and a repeated id makes the insert fail rather than replace the
		// stored row.
		String CREATE_LIKES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_Likes + "(" + KEY_Likes_ID
				+ " INTEGER PRIMARY KEY," + KEY_likes_Place_ID + " INTEGER ," + KEY_likes_Device_ID + " TEXT)";

		// This column order (reviewsid, reviewsplace, device, reviewstitle, review, rating, date)
		// is the order in which getAllRevs passes indexes 0 to 6 to the Rev constructor.
		String CREATE_REVIEWS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_Reviews + "(" + KEY_Reviews_ID
				+ " INTEGER PRIMARY KEY," + KEY_Reviews_Place_ID + " INTEGER ," + KEY_Reviews_Device_ID + " TEXT,"
				+ KEY_Reviews_TITLE + " TEXT," + KEY_Reviews_Review + " TEXT ," + KEY_Reviews_RATING + " INTEGER,"
				+ KEY_Reviews_DATE + " TEXT " + ")";

		// Nothing makes the place column unique, so the same place can be stored as a favourite
		// more than once. deleteFav removes all such rows together.
		String CREATE_FAVS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_FAVS + "(" + KEY_FAVS_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_FAVS_Place_ID + " INTEGER " + ")";

		// All eight CREATE statements use IF NOT EXISTS, so running onCreate over tables that
		// already exist leaves them and their rows untouched. No table references another, so the
		// order of these calls doesn't matter.
		db.execSQL(CREATE_fIMAGES_TABLE);
		db.execSQL(CREATE_CAT_TABLE);

		// The place table is created like the others with no reference to cat. A place whose catid
		// has no cat row can still be inserted.
		db.execSQL(CREATE_PLACE_TABLE);
		db.execSQL(CREATE_IMAGES_TABLE);

		db.execSQL(CREATE_LIKES_TABLE);
		db.execSQL(CREATE_FAVS_TABLE);
		db.execSQL(CREATE_REVIEWS_TABLE);
		db.execSQL(CREATE_VER_TABLE);
	}

	/**
	 * Seeds the tables in a fixed order. Call it once on an empty database: inserting the same
	 * explicit place and category ids again fails per row, while versions and fImages, which
	 * have no explicit id, would be duplicated.
	 */
	public void addDefaultData() {

		// f Images
		addNewfImage("http://media.example/flipImages/s1.jpg");
		// Each addNewfImage call opens and closes the database on its own. Seeding is therefore
		// one open and close per row rather than one transaction, and rows written before a
		// failure stay written.
		addNewfImage("http://media.example/flipImages/s2.jpg");
		addNewfImage("http://media.example/flipImages/s3.jpg");
		addNewfImage("http://media.example/flipImages/s4.jpg");
		// Versions
		Ver v = new Ver("Places", 1);
		// Ver rows get no explicit id, so each call adds a new row even when the same label is
		// already present.
		addNewVer(v);
		v = new Ver("Categories", 1);
		addNewVer(v);
		v = new Ver("Images", 1);
		addNewVer(v);
		v = new Ver("likes", 1);
		addNewVer(v);
		v = new Ver("reviews", 1);
		addNewVer(v);
		v = new Ver("flipImages", 1);
		// Six version rows are added, each at version 1, with labels that are plain strings
		// unrelated to the table-name constants above.
		addNewVer(v);

		// Categories
		// Their ids are the places' catId values.
		addNewCat(1, "Attractions");
		// Category ids are inserted out of numeric order as 1, 2, 10, 8, 7. Because they are not 0
		// to 4, a name's index in getAllCats' list cannot stand in for its catid.
		addNewCat(2, "Hotels");
		addNewCat(10, "Lesiure");
		addNewCat(8, "Food & Cafes");
		addNewCat(7, "Shopping");
		// Places
		Place p = new Place(1, 1, "Dar Al-Hajar",
				"located at the famous Wadi Dhahr Valley, 15 km away from the capital city of Sana, Yemen. It has been known as the Imam's Rock Palace.What makes the building so attractive is perhaps because it is exemplary of Yemeni architecture. It seems to grow out of the rocks on which it is constructed, and it has the characteristic painting of its windows and edges. Furthermore, it stands all alone in an oasis of green and quiet, which is the wadi",
				15.436084, 44.134994, "http://media.example/images/Dar1.jpg", 1, 1, 0);
		// Place arguments follow the positional order getAllPlaces uses for columns 0 to 9. That
		// order is id, category, name, description, latitude, longitude, image URL, then the
		// placesug, position and blocked values.
		addNewPlace(p);
		// Id 4 is inserted second with position 2. getAllPlaces therefore lists it after id 1 and
		// before ids 2 (position 3) and 3 (position 4).
		p = new Place(4, 2, "Burj Al Salam ",
				"Burj Al Salam is a part of Al Salam hotels chain in Yemen, which represent the revival of a historical beauty and architectural marvel ancient cuties such as Sanaa, Thula and Zabid, The cities existed a time when there only tents to be found in the Arabian Peninsula. Sanaa, one of the oldest towns in The world, Second only to Marib.",
				15.356838, 44.213525, "http://media.example/images/Burj1.jpg", 1, 2, 0);
		addNewPlace(p);
		p = new Place(2, 1, "Old City Of Sanaa ",
				"Situated in a mountain valley at an altitude of 2,200 m, Sana'a has been inhabited for more than 2,500 years. In the 7th and 8th centuries the city became a major centre for the propagation of Islam. This religious and political heritage can be seen in the 103 mosques, 14 hammams and over 6,000 houses, all built before the 11th century. Sana'a's many-storeyed tower-houses built of rammed earth add to the beauty of the site",
				15.356408, 44.21326, "http://media.example/images/old1.jpg", 0, 3, 0);
		addNewPlace(p);
		p = new Place(3, 7, "Souq Almelh ",
				"It is the most famouse old  market in old sanaa , It has been considered as the main market of spices in old sanaa ",
				15.353975, 44.21586, "http://media.example/images/Souq2.jpg", 1, 4, 0);
		addNewPlace(p);
		p = new Place(5, 2, "Moevenpick",
				"is an upscale international Swiss hotel chain. The hotels are primarily 5-star resort hotels and business/airport hotels.The chain currently operates more than 90 hotels in 26 countries ",
				15.362352, 44.232196, "http://media.example/images/moven1.jpg", 1, 5, 0);
		addNewPlace(p);
		p = new Place(6, 2, "Sheba Hotel ",
				"Classic 6-story Hotel located in the heart of the city, near business, shopping & historic attractions.",
				15.349681, 44.205787, "http://media.example/images/saba1.jpg", 0, 6, 0);
		addNewPlace(p);
		p = new Place(7, 10, "Fun City ",
				"A decent amusement venue that can be termed as modern, in the broader sense of the word. Good place to bring kids and family. Contains a bowling alley, rides, dodgem cars, and several reasonable diners.It sits in the shadow of the massive new Al-Saleh Mosque, built, with eighty million dollars of public funds",
				15.323916, 44.202479, "http://media.example/images/fun1.jpg", 1, 7, 0);
		addNewPlace(p);
		// Ids 7 and 8 carry identical latitude and longitude. Nothing in the schema requires
		// coordinates to be distinct.
		p = new Place(8, 10, "Al Sabaeen Park ",
				"located right next to the al-Sabeen Square off 45 Meters Road. This large, gently rolling landscape marvel is the venue for frequent local fairs and events. It is Sana'a\u2019s largest public park, and houses a colorful assortment of flowering plants, offering locals and tourists alike a relaxing environment to let go after a long day.",
				15.323916, 44.202479, "http://media.example/images/sabaeen1.jpg", 0, 8, 0);
		addNewPlace(p);
		p = new Place(9, 10, "Hawaii Club",
				"A suitable place to hangout with your friends , You can play pool games and have snacks . ", 15.333484,
				44.197296, "http://media.example/images/hawai1.jpg", 0, 9, 0);
		addNewPlace(p);
		// Id 10 gets position 59 while id 59 later gets position 10. getAllPlaces returns id 59
		// right after id 9, and returns id 10 between the places at positions 58 and 60.
		p = new Place(10, 7, "City Max",
				"A clothes shopping mall , where you can find any type of clothes for any member of the family . Prices are reasonable and , and it is quite crowded before some of the Yemeni special occasions",
				15.333152, 44.184541, "http://media.example/images/city3.jpg", 0, 59, 0);
		addNewPlace(p);
		// Id 11 takes position 77 and id 77 takes position 11, so the two swap places in
		// getAllPlaces' ordering the same way ids 10 and 59 do.
		p = new Place(11, 7, "Aljandool Supermarket",
				"From here you can buy all kinds of baked goods.  Here you can find daily necessities such as soap, shampoo, cosmetics and other goods which are on along the corridors. You can find cooking utensils and household items in addition to meat, cheese, juices, canned and fresh vegetables, nuts and spices.  Store displays a limited set of clothes, toys, stationery and accessories children and home decoration. You will find on the shelves the few existing supermarket electronic gadgets and mobile phones along with cosmetics and beauty products.  There in front of the store parking lot. Although the supermarket gondolas small, but it's definitely worth a visit. Shelves that are well organized and that prices are very modest.",
				15.306704, 44.189688, "http://media.example/images/jand1.jpg", 1, 77, 0);
		addNewPlace(p);
		p = new Place(12, 7, "Yemen Mall",
				" Will gain a wonderful shopping experience in Yemen Mall. The Mall consists of five floors. Here you will find international brands of electronics, watches and fashion accessories. On the first floor and the second exposure of domestic goods and international least cost, such as women's and men's clothing. In the second floor you can find local products, such as jewelry, silverware and kitchen utensils.  But on the third floor it facing Magic Park, a theme park suitable for all family members. Which include video games, cars and a house of horrors collision and jumping castle and children's playground.  Upstairs there are two restaurants, an outdoor admiring the magnificent view of the city of Sana'a. You can park the car at 150 YR in attitudes of the commercial center.Not as exclusive as Sanaa Trade Center but a good place for stockings , sweets and beauty supplies. ",
				15.33541, 44.197642, "http://media.example/images/yem1.jpg", 1, 12, 0);
		addNewPlace(p);
		p = new Place(13, 8, "Al-Shaibany Cooperation",
				"One of the most famouse restaurants in Yemen ,It has been known of preparing mouth watering variety of Yemeni dishes from fresh bread to fresh grilled fish & roasted young lamb meat . It really worths a visit",
				15.29964, 44.179972, "http://media.example/images/shaibani1.jpg", 1, 13, 0);
		addNewPlace(p);
		p = new Place(14, 8, "Green Land",
				"The service in this restaurant is fast and efficient, where tourists can spend less time eating. Here you can cut deals with fried chicken or lamb or kebabs. Pay at the counter, and the food will be prepared for you in a matter of minutes.",
				15.332283, 44.199271, "http://media.example/images/green1.jpg", 0, 14, 0);
		addNewPlace(p);
		p = new Place(15, 8, "Kentucky Fried Chicken",
				"Part of the international fast food chain. A variety of burgers, fried chicken, nuggets, and beverages available. Well-maintained interior. Appropriate for families. Take-away and delivery options available.",
				15.327637, 44.200934, "http://media.example/images/kfc1.jpg", 0, 15, 0);
		addNewPlace(p);
		p = new Place(16, 1, "Bab Alyemen",
				" a large gate that welecomes the entrance into the sanaa old city. It is one  of the original six gates that provide the entry into old Sana'a, it is the only one surviving in its original shape. By entering this gate you will find Souq Almelh just infront of you , You can go up to the top of the gate for some splendid views around the marketplace below, and the old town beyond. As trading activities cease around late evening, soft, hazy illumination lights up the gate, adding a visually alluring touch of magic to it. ",
				15.351244, 44.215807, "http://media.example/images/bab1.jpg", 0, 16, 0);
		addNewPlace(p);
		p = new Place(17, 1, "National Museum of Yemen",
				"was founded in 1971[1] in Dar al-Shukr (Palace of Gratefulness) which is one of the Yemeni Imam Palaces. It is located near Qubbat al-Mutawakkil Mosque dome in Al-Tahreer Square in the city center.  The Museum recently moved to a nearby building called Dar Al-Sada (Palace of Happiness). The relocation was made to the newly renovated Palace because it offers the necessary space to accommodate the increasing number of artifacts throughout the history of Yemen.  The museum contains the artifact of ancient Yemen collected from different archaeological sites. The National Museum consists of the four-story building and its room has been reserved for the presentation of rare artifacts and monuments. The exhibits include the artifacts of a Yemeni Imam, artifacts from Marib, ancient Kingdoms of Yemen and artificat from the Islamic States era.",
				15.366435, 44.204918, "http://media.example/images/muse1.jpg", 0, 17, 0);
		addNewPlace(p);
		p = new Place(18, 7, "Sana'a trade center",
				"Yemenis call it the Libyan Centre or Markaz al Libby as it was built by the Libyans. the most exclusive of all the malls with some real brands such as Pony for kids, Boss suits, Chantelle & Passionata underwear and a MG (Mango) store upstairs. Try the Fee Coffee shop upstairs.The shopping mall is one of the  most important part in the center which has different kinds of brands names : Royal . Majesty , Paris Gallery . Paskin robins , Omega , Gordano , Permama , Pablosky , etc",
				15.33508, 44.181397, "http://media.example/images/trade1.jpg", 1, 18, 0);
		addNewPlace(p);
		p = new Place(19, 8, "The Coffee Trader",
				"The Coffee Trader was established to share with you our passion for excellent coffee in a relaxing friendly environment. we offer smoke free comfortable seating inside with relaxing music and a beautifully landscaped courtyard if you feel like enjoying your coffee outdoors. ",
				15.327658, 44.198565, "http://media.example/images/trader1.jpg", 0, 19, 0);
		addNewPlace(p);
		p = new Place(20, 8, "Al Deewan",
				"Warm interior, an airy outdoor garden, polite, although a bit slow, service, and a family-oriented environment, which means minimal ogling. Known best for the grilled food and the traditional beverages, especially the mint and lemon juice. You can also get a shisha. ",
				15.310581, 44.188986, "http://media.example/images/dewan1.jpg", 0, 20, 0);
		addNewPlace(p);
		p = new Place(21, 8, "Al hamra",
				"A clean, safe interior, and excellent food. The kebabs and shwarma are highlights of the menu. Try the roasted leg of lamb if you intend to splurge. A charming outdoor  eating space with a fountain. Well-maintained toilets. A prayer area is also included. ",
				15.333718, 44.199148, "http://media.example/images/hamra2.jpg", 0, 21, 0);
		addNewPlace(p);
		p = new Place(22, 2, "Sheraton",
				"The Sheraton Sana'a Hotel is situated on a green hill overlooking Sanaa. The hotel is nestled in acres of gardens and is conveniently located close to the city center and not too far distance from the airport.  From the entrance of the hotel, it looks like a forte, the building is a modern one and nice as well with a prime location on a top of a hill. The lobby area is large in size with a big seating area and a piano in the middle to enjoy listening to music.  So far this is the best deluxe hotel in the city all the government and big delegations are using this hotel, there are good choices for dining, and it is suitable for both business as well as leisure travellers.  Guest rooms are medium in size, decorated and furnished in typical Sheraton style and accommodation includes all basic amenities.  The Lobby Lounge serving drinks,fresh juices and pastry. Jackies Bar and Grill where you can enjoy the best grill menus in the city. Tandoor Indian Restaurant serving the finest Indian dishes. Waves Poolside Bar and Restaurant a place to enjoy snacks and luhck/light meals while relaxing next to the swimming pool.",
				15.361616, 44.208975, "http://media.example/images/sheraton1.jpg", 0, 22, 0);
		addNewPlace(p);
		p = new Place(23, 2, "Arabia Felix",
				"Arabia Felix Hotel is a hotel in Sana'a, Yemen. It is located on the sa'ila in Sana'a in the old part of the city, in an old Yemeni house converted to a hotel for tourists.  Arabia Felix hotel consists of 4 traditional houses and lies in proximity to the markets, the national museum and post office. The hotel has a restaurant which serves Yemeni cuisine.",
				15.355958, 44.209804, "http://media.example/images/flex1.jpg", 0, 23, 0);
		addNewPlace(p);
		p = new Place(24, 2, "Al Bustan Luxurous hotel",
				"Albustan Luxurious Hotel is 5 start hotel, located in the heart of the upscale area of Haddah, Sanaa. Although Albustan Luxurious Hotel is considered a new hotel, It become a landmark and considered one of the top 3 hotels in Sanaa. The Location & accessibility , class service, security and Meeting & Banquet halls made Albustan # 1 choice for their activities in either rooms or Meeting events or regular restaurant.",
				15.300557, 44.19251, "http://media.example/images/bustan2.jpg", 1, 24, 0);
		addNewPlace(p);
		p = new Place(25, 1, "Al Maydan steam bath",
				" Old Sana'a contains within its archaeological walls a lot of  steam baths built in the Ottoman era . The steam baths generally a social ritual in many Arab and Islamic countries, but its presence in Yemen was not associated with the elements of the pursuit of physical comfort, but also to return at social occasions and the holidays came in response to the needs of the spirit and spirituality, and the embodiment of a religious duty sacred.",
				15.354709, 44.219177, "http://media.example/images/m1.jpg", 1, 25, 0);
		addNewPlace(p);
		p = new Place(26, 10, "Magical City FEC",
				"The center contains a variety of sections and games, meet the tastes of all members of the family, where there are modern games for adults and children, a bowling alley, billiards, video games, gift department, an Internet cafe and games network, and a section for educational entertainment. Also, the center contains a Magical City area restaurants and parking. Magical City Center is located in Algeria Street in the center of the Libyan trade",
				15.335069, 44.181365, "http://media.example/images/ma1.jpg", 1, 26, 0);
		addNewPlace(p);
		p = new Place(27, 7, "Al huda SuperMarket",
				"Al-Huda is a relatively small but well-stocked supermarket, very popular amongst the locals, and almost always crowded. You can buy electronic household appliances, including refrigerators, ovens, stoves, hair dryers, and the like. Eatables like cheese, confectionery, cereals, nuts and canned/tinned food are also available here. Many of the goods in the eatables section are packaged under the Supermarket\u2019s own brand name, which gives an assurance of quality.  A little to the left there are shelves with meat products (including sausages and hot dogs, a rarity around town), ice cream, and frozen vegetables. Although Al-Huda is a bit expensive, you can be sure to find a large variety of items not commonly available at other markets in Sana'a. Be sure you shop for groceries elsewhere, and then come here to catch up on the remaining items!",
				15.346642, 44.201618, "http://media.example/images/huda1.jpg", 1, 27, 0);
		addNewPlace(p);
		p = new Place(28, 7, "Shumaila Hari super store",
				"Here you can find everything from food to electronics and traditional handicrafts. This modern and trendy mall consists of two floors",
				15.356344, 44.219801, "http://media.example/images/shu1.jpg", 0, 28, 0);
		addNewPlace(p);
		// Ids 28 and 29 share exactly the same coordinates, as do ids 31 and 32 further down.
		p = new Place(29, 1, "Al Bakiriya Mosque",
				"one of the most beautifull mosques in old Sana'a city.  built by the Ottoman Empire in Sana'a in 1597. ",
				15.356344, 44.219801, "http://media.example/images/ba1.jpg", 1, 29, 0);
		addNewPlace(p);
		p = new Place(30, 1, "Saleh Mosque",
				"The Saleh Mosque or Al Saleh Mosque is the largest and most modern mosque in Sana'a", 15.325033,
				44.208222, "http://media.example/images/sa1.jpg", 1, 30, 0);
		addNewPlace(p);
		p = new Place(31, 2, "Tourist City",
				"It is a tourist complex hotel is equipped with the latest equipment tourist tourist city is located southeast of the capital Sanaa area Sheraton has established and designed in an area of \u200b\u200babout 153,000 square meters. The city is located on the four streets surrounded them from all directions, East, West and South and North. The city is surrounded by a fence outside the protection from all directions height of five meters. In addition to protecting clasped the railing height of three meters. The city has a number of security guard towers surrounding them from all sides.",
				15.376469, 44.233124, "http://media.example/images/tour1.jpg", 0, 31, 0);
		addNewPlace(p);
		p = new Place(32, 10, "Tourist City Health Club",
				"This health club is equipped with the latest amenities and recreation and consists of two sections, one for men and the other women.Here you can enjoy  \u064dswimming pool, steam bath,jacuzzi,sauna and gym .",
				15.376469, 44.233124, "http://media.example/images/club1.jpg", 1, 32, 0);
		addNewPlace(p);
		p = new Place(33, 1, "Great Mosque of Sana'a",
				"Great Mosque of Sana'a is an ancient mosque in Sana'a, Yemen, just east of the old Ghumdan Palace site. Dating to the seventh century, it was reportedly built in part from the materials of the Ghumdan palace",
				15.353437, 44.214869, "http://media.example/images/g1.jpg", 1, 33, 0);
		addNewPlace(p);
		p = new Place(34, 7, "Alkomaym Mall",
				"It is one of the most popular shopping center in sanaa,You cant find  so many brands in this mall . However the prices are quite reasnoble.This mall is famous for gold jewelry (weighed and sold per gram), toiletries, make up, perfume and clothing exclusively for women. Mainly from Turkey and Syria.",
				15.337599, 44.198264, "http://media.example/images/kom1.jpg", 0, 34, 0);
		addNewPlace(p);
		p = new Place(35, 7, "Dhamran Trading Center",
				"It is one of the most famouse shopping center in sanaa, it is located in sixty street infront of city max , The mall consist of two floors , the first floor is a huge supermarket and the second floor contains resturants and shops.A reasonably comprehensive mall with facilities such as a modern coffee shop, a Red Tag clothing store, Zinati cosmetics and a warehouse sized supermarket downstairs. You will find everything you will find in other supermarkets but in bigger quantities.There is a kids' play area upstairs and ample, secured parking outside.",
				15.329923, 44.183517, "http://media.example/images/dham1.jpg", 0, 35, 0);
		addNewPlace(p);
		p = new Place(36, 2, "Sana'a Nights Hotel",
				"Known for its splendid d\u00e9cor and tapestries, which seem to have been magically pulled out from the Arabian Nights, this charming little place will whisk you off to a night full of fantasy \u2013 and that too, at a very affordable price.",
				15.354538, 44.211873, "http://media.example/images/layali1.jpg", 0, 36, 0);
		addNewPlace(p);
		p = new Place(37, 7, "Ali Mohsen Market",
				"The best place in sanaa where you can find fresh vegetables .The market is large enough and prices are so reasonable. ",
				15.399008, 44.180924, "http://media.example/images/mohsen1.jpg", 1, 37, 0);
		addNewPlace(p);
		p = new Place(38, 10, "Althawrah park",
				"A nice park located in hasabah area , the park is suitable for family hanging out.", 15.389577,
				44.211422, "http://media.example/images/thawrah1.jpg", 1, 38, 0);
		addNewPlace(p);
		p = new Place(39, 8, "Bisbas",
				"A very good resturant which offer several cooking styles such as American, Barbeque ,Breakfast , Burgers ,Fast Food ,Pizza and Sandwiches",
				15.305157, 44.185874, "http://media.example/images/bis1.jpg", 1, 39, 0);
		addNewPlace(p);
		p = new Place(40, 8, "Coffee Corner",
				"a very clean and lovely cafe, which offer good quality coffee and home made cakes", 15.334805,
				44.193499, "http://media.example/images/corn3.jpg", 1, 40, 0);
		addNewPlace(p);
		p = new Place(41, 2, "Dawood Hotel",
				"Situated in the heart of old Sana'a DAWOOD HOTEL occupies an original old Sana'a family residence dating back to the 17th century. It rises seven stories providing spectacular views of the old city. the seventh floor balcony and the garden terrace cafe overlook beautiful MAKSHAMAT DAWOOD a community owned garden. this unique tower house and the terrace garden were designed and renovated in consultation with a team of Italian archaeologists working on the great mosque restoration.",
				15.354458, 44.212732, "http://media.example/images/daw1.jpg", 0, 41, 0);
		addNewPlace(p);
		p = new Place(42, 8, "La Pranzo Restaurant & Coffee",
				"Restaurant and cafe serving delicious pizzas, drinks and shisha :: Internet WIFI .. prices are very suitable ..",
				15.335657, 44.181851, "http://media.example/images/la1.jpg", 1, 42, 0);
		addNewPlace(p);
		p = new Place(43, 2, "The Mercure Sanaa Al Saeed Hotel",
				"The Mercure Sanaa Al Saeed Hotel is located in the heart of Sana'a, and has a free airport shuttle. It features city views and 4-star rooms.  The hotel offers an outdoor pool and a sauna, as well as an express check-in and check-out feature. The hotel staff are available 24-hours a day and can help with booking tours and tickets.  All the rooms at the Mercure include a hair dryer, a TV and ironing facilities. Newspapers, a telephone and a bathtub can be found in each room.  The Mercure Sanaa Al Saeed Hotel's restaurant is open for breakfast, providing guests with a convenient dining experience close to their room.  Sana'a International Airport is less than a 30-minute drive from the Mercure.",
				15.344859, 44.191345, "http://media.example/images/mu1.jpg", 1, 43, 0);
		addNewPlace(p);
		// No place with id 44 is seeded: ids jump from 43 to 45. The highest id, 104, is therefore
		// one more than the 103 places inserted.
		p = new Place(45, 10, "Ice Arena rink",
				"It's an ice rink belong to Fun City , the first of it's kind in Yemen,There is also a bunny hungry restaurant  for snacks and there is also diffirent Games .",
				15.320107, 44.20185, "http://media.example/images/ar1.jpg", 1, 45, 0);
		addNewPlace(p);
		p = new Place(46, 1, "Wadi Thahr",
				"Wadi Dhahr is located about 15km northwest of Sana\u2019a in a very fertile valley and small villages. It is green most of the year with fields of qat and Mediterranean fruits in clay-walled orchids. Above the wadi on the sandstone rocky cliff, visitors can get a great view and spot the famous Rock Palace (Dar al-Hajar).",
				15.435805, 44.135408, "http://media.example/images/wadi1.jpg", 0, 46, 0);
		addNewPlace(p);
		p = new Place(47, 10, "Zoo",
				"For just 100 riyals ($0.46), visitors of the Sana\u2019a Zoo in Yemen\u2019s capital can peruse a bizarre collection of animals that showcases pigeons over monkeys and alligators \u2013 and that hosts Arabian Leopards sixteen times as rare as the Giant Panda.  The animals are unhealthy, the cages are small, and the care is rudimentary at best. But the zoo\u2019s low but quirky standards are not enough to deter pleasure-seeking Yemenis from enjoying the wildlife.  As one of the few green spaces among the city\u2019s urban sprawl, the zoo is a weekend and holiday destination for Yemenis looking for an afternoon of entertainment amid the grinding poverty and rising insecurity that have come to characterize the country in recent years.   Some come for a picnic, a large number go to chew qat (a mildly narcotic plant popular in Yemen), and others have relented to endless demands from their children.",
				15.289286, 44.245238, "http://media.example/images/zoo1.jpg", 0, 47, 0);
		addNewPlace(p);
		p = new Place(48, 1, "Military Museum",
				"At the entrance of the Military Museum in Sana\u2019a, six life-size statues are strategically placed on the ground, depicting the imam\u2019s forces.  The museum courtyard is a line of parked, vintage vehicles, all dating back to the imam\u2019s reign in North Yemen. The museum has 11 halls, many named after national occasions such as the Sept. 26 revolution.  Photos hanging on the Sept. 26 Hall depict revolutionaries who fought against the imam\u2019s rule. Old guns and weapons lay against walls and on the ground.  Visitors\u2019 attention is captured as they move slowly from one photo to another, reading descriptions and taking everything in.",
				15.353378, 44.205025, "http://media.example/images/mil1.jpg", 1, 48, 0);
		addNewPlace(p);
		p = new Place(49, 1, "Bayt Baws",
				"Bayt Baws is a cliff top village on the southern outskirts of Sana'a. It was abandoned in the 1990'ies after the inhabitants sold their land to accommodate the expansion of Sana'a. The village was inhabited for 2,500 years and according to my guidebook it was a Jewish village. ",
				15.281126, 44.207354, "http://media.example/images/baos1.jpg", 0, 49, 0);
		addNewPlace(p);
		p = new Place(50, 2, "Golden Dar hotel",
				"Golden Dar Hotel is a traditional typical tower house situated on the old city of Sana\u2019a harat talha 'zone' Golden dar hotel is seven floors each floor is 4 rooms with a relatively small staircase to reach all floors. . The Golden Dar turned out to be one of the best places in the old city, with an extremely friendly and helpful staff; it is close to the markets, the national museum, and the post office. So, if you are looking for peace, quiet and comfort, come to Golden Dar where the Oriental atmosphere of Yemen mingles with its generous hospitality. Its location makes it not only possible for guests to enjoy all the services Golden Dar has available but also to benefit from the numerous possibilities in terms of activities and leisure that Golden Dar and its surroundings have to offer.",
				15.354404, 44.210923, "http://media.example/images/gold1.jpg", 0, 50, 0);
		addNewPlace(p);
		p = new Place(51, 8, "Al Bahar Restaurant ",
				"Great for seafood although smothered in sauce, it's flown in fresh everyday. No English and food runs out after lunchtime, so get there early. Seperate ladies and families section.the resraurant  in Sanaa in Hadah City in the Huda Soltan Street earlier Iran street",
				15.303352, 44.191598, "http://media.example/images/bah1.jpg", 1, 51, 0);
		addNewPlace(p);
		p = new Place(52, 1, "Midan At-Tahrir",
				"This large square is the administrative heart of the city where the post office, the museum of traditional arts and cafts, shops and several telecoms are. Though not impressive, it is a meting point for locals. Specially interesting is to visit At-Tahrir on Friday morning where a lot of local men have their leisure walk and street vendors sell things like books. We also saw some photographers owing nicely decorated horses which you could ride and have a nice photo. ",
				15.354052, 44.206014, "http://media.example/images/tah1.jpg", 0, 52, 0);
		addNewPlace(p);
		p = new Place(53, 8, "Deja Vu restaurant & cafe",
				"Small caf\u00e9 with a rather scrumptious selection of fast food, finger snacks, and meals on the go. Very well-maintained interior, and an outdoor court for the evening. Ideal for small business get-togethers. A full meal can get expensive, but light snacks and coffee for a small group are quite manageable.",
				15.318167, 44.198698, "http://media.example/images/de1.jpg", 1, 53, 0);
		addNewPlace(p);
		p = new Place(54, 8, "Remas Restaurant",
				"One of the best,crowded and mostly visited  restaurants in sanaa , it is located in haddah street near KFC and Sabaeen Park . ",
				15.327645, 44.199878, "http://media.example/images/rem1.jpg", 0, 54, 0);
		addNewPlace(p);
		p = new Place(55, 8, "PappaRoti cafe",
				"PappaRoti finally arrives in Yemen as the first international famous Franchise brand name coffee shop in the country with its heavenly tasting addictive signature buns. But still it is not just about the Buns! While our Buns are definitely unique, our beverages are equally exceptional and precisely selected to perfectly accompany the inimitable taste of our Buns.  PappaRoti Yemen, has a convenient location, and its stylish indoor area, beautiful garden lounge, great roof top view and tranquilizing sound of fountain waters and soothing music provides you with a relaxing atmosphere and a wonderful retreat from work and life stress. In addition, PappaRoti allows you to have free access to fast internet connection and the possibility to hold workshops. ",
				15.301881, 44.189554, "http://media.example/images/pa1.jpg", 1, 55, 0);
		addNewPlace(p);
		p = new Place(56, 1, "Ghumdan Palace",
				" Ghumdan Palace, \u0430ls\u043e Qasir Ghumdan \u043er Ghamdan Palace, \u0456s \u0430n ancient palace \u0430nd fortress \u0456n Sana'a, Yemen. \u0406t w\u0430s located \u0458ust west \u043ef where the Great Mosque \u043ef Sana'a w\u0430s later built, \u0430nd \u0456s part \u043ef the UNESCO World Heritage Site \u043ef the Old City \u043ef Sana'a.  It may date t\u043e pre-Islamic times, constructed by the Sabaeans \u0456n the mid 3rd century by the last great Sabaean King Ilsharah Yahdub. S\u043eme historians date \u0456t t\u043e the beginning \u043ef the 2nd century \u043er the 1st century. The palace w\u0430s destroyed by Caliph Uthman, \u043er even earlier, by the Abyssinian conqueror Abrahah Al-Hubashi. Restored several times, the palace history \u0456s represented \u0456n numerous legends \u0430nd tales. \u0406t \u0456s mentioned \u0456n many pieces \u043ef Arabic poetry, the poets singing \u0430b\u043eut \u0456ts beauty. Ghumdan Palace tower, \u0430 20-storey high-rise building, \u0456s believed by s\u043eme t\u043e h\u0430ve been the world's earliest skyscraper. ",
				15.353425, 44.21469, "http://media.example/images/gam1.jpg", 0, 56, 0);
		addNewPlace(p);
		p = new Place(57, 1, "House of Folklore",
				"House of Folklore is a museum in central Sana'a, Yemen. It is located southwest of the Al-Tahrir Square and south of the Egyptian Embassy and north of the Chinese Embassy.[1] Founded on 11 April 2004 under the permission of the Ministry of Culture, it is a cultural, research, non-profit and non-governmental organization works on collecting and documenting the Yemeni Folklore",
				15.348779, 44.19989, "http://media.example/images/folk1.jpg", 0, 57, 0);
		addNewPlace(p);
		p = new Place(58, 8, "Mummbai Durbar Indian Restaurant ",
				"It's the leading Indian restaurant in Yemen that is highly popular because of its exotic spices, delicate herbs with vegetables or meat. We have a wide menu list that includes delish dishes like AATISH -E-TANDOORI, MURG-BAHAR, GOSH -E - BAHAR,GOSH -E - BAHAR, VEGETABLES-E-TANDOORI,ROTI KA KHAZANA, Beverages, Ice Creams and more. Our tasty meals are appreciated by clients for their amazing flavor and spice. Moreover, our dishes are available at most affordable rates.",
				15.332756, 44.184262, "http://media.example/images/bo2.jpg", 1, 58, 0);
		addNewPlace(p);
		// This is id 59 with position 10, the other half of the swap with id 10.
		p = new Place(59, 7, "Metro Mall",
				"Metro Mall is categorized as Department Store, Mall, Shopping Center in Alharbi St, sana'a, Yemen.Open 10 am to 10 pm  Food court, beauty, mobile phone and clothing stores. Bossini, Caffe latte, Bis Bas, Max clothing, Baby Shop.  Owned and operated largely by Diamond Trading company. ",
				15.2874, 44.227439, "http://media.example/images/metro1.jpg", 1, 10, 0);
		addNewPlace(p);
		p = new Place(60, 8, "Al Tanoor restaurant ",
				"It is one of Yemen's finest restaurant that makes very good Yemeni cuisine.", 15.319567, 44.180575,
				"http://media.example/images/ta1.jpg", 1, 60, 0);
		addNewPlace(p);
		p = new Place(61, 1, "Ghorqat Al-Qulais",
				"Is the church built by and garnish in Yemen Abraha Abyssinian for pilgrimage Arabs instead of the Kaaba, when they did not find the demand by the Arabs came out with a great army on the backs of elephants to destroy the Kaaba, but God let down he and his army Btir Ababil Rmthm stones of baked clay Fjolhm Kaacef uneaten. The church is situated in Sanaa. Of them did not stay for the time being misplaced hole and a few trees Sajtha Cooperation Authority for the development of the civil year (1976 AD), located in the lane herd near a mosque in the old city champion in Western Palace arms.",
				15.354239, 44.218034, "http://media.example/images/qol1.jpg", 0, 61, 0);
		addNewPlace(p);
		p = new Place(62, 1, "SAMSARAT AL-NAHASS",
				"It is one of the main attractions in old sanaa ,It is an area of Suq Al Milh on the road that leads north from Bab Al-Yemen, sells wide range of traditional arts and crafts.It is old but full of life and people , so reach with historical heritage.",
				15.35397, 44.21585, "http://media.example/images/samsar2.jpg", 1, 62, 0);
		addNewPlace(p);
		p = new Place(63, 1, "Bab al-Yemen Gallery",
				"The Gallery is situated in the historical main gate of the old city of Sana\u00b4a - the Bab Al-Yemen.   Opening hours Saturday to Thursday 9-12 AM and 4-7 PM Friday 4-7 PM ",
				15.351223, 44.216161, "http://media.example/images/gal1.jpg", 0, 63, 0);
		addNewPlace(p);
		p = new Place(64, 10, "Armed Forces Officers Club",
				"It is a sport club dedicated for Military members , however , outsiders are allowed to step in . In this club you can enjoy swimming , walking , billiards, gym and ping pong. ",
				15.347076, 44.20549, "http://media.example/images/milit1.jpg", 1, 64, 0);
		addNewPlace(p);
		p = new Place(65, 2, "Shahran Hotel",
				"Shahran hotel is a luxurious boutique style hotel located in the quite suburbs of Sana\u2019a close to the diplomatic quarter of hadda area. ",
				15.293812, 44.203358, "http://media.example/images/shah1.jpg", 0, 65, 0);
		addNewPlace(p);
		p = new Place(66, 10, "Althawra Sports City Stadium",
				"is a multi-purpose stadium in San\u2018a\u2019, Yemen. It is currently used mostly for football matches. The stadium holds 30,000 people and was opened in 1986. It is currently the home ground of the Yemen national football team.",
				15.415462, 44.19926, "http://media.example/images/thaw1.jpg", 0, 66, 0);
		addNewPlace(p);
		p = new Place(67, 8, "NEJOOM ALSHAM",
				"If you want to enjoy an amazing , deliciouse,and tasty food , this restaurant is a very good choice , However , if you want to have a quite and romantic envirounment , this would be a terrible option . This restaurant is famouse of its rice dishes such as mandi , haneeth . It really worths a visit.",
				15.300128, 44.199582, "http://media.example/images/nej1.jpg", 1, 67, 0);
		addNewPlace(p);
		p = new Place(68, 8, "Al Tazaj",
				"Al Tazaj is a BBQ chicken Arabic fast casual restaurant chain headquartered in Jeddah, Saudi Arabia, but has since expanded to many countries in the Middle East.The chain serves limited meals including, rice and kofta (elongated meatballs), kofta sandwiches, whole chickens with rice, fries, chicken wings, and a few local meals depending on the country. Their speciality is wood charcoal-grilled chicken which is butterflied and marinated in garlic and lime sauce. Half or whole chicken is served with freshly baked pita bread, rice or corn on the cob.",
				15.304155, 44.184466, "http://media.example/images/taz1.jpg", 1, 68, 0);
		addNewPlace(p);
		p = new Place(69, 8, "Alfagih Restaurant",
				"A restaurant which is specializing in making a unique Yemeni cuisine which is called 'salta', This meal is the main meal in most of the families lunch in Sanaa.",
				15.381881, 44.166959, "http://media.example/images/fagih1.jpg", 0, 69, 0);
		addNewPlace(p);
		p = new Place(70, 10, "Bani Matar Waterfall",
				"Waterfall Bani Matar is the hometown of fresh water located in Bani Matar 70 kiolmeters away from sanaa.This waterfall is usually packed of visitors and tourists.It is a very good place if you are looking to get away from the city and enjoy some nature beauty and fresh air .",
				15.204687, 43.993978, "http://media.example/images/matar1.jpg", 1, 70, 0);
		addNewPlace(p);
		p = new Place(71, 1, "Al-Sabeen Square",
				"Named in remembrance of the two-month long siege during 1967-68, after which the Republican Armed Forces established a Republican Government in the country after overthrowing the Royal Forces and the monarchy. This large public square commemorates the battles fought during that siege. It holds a few monuments, including the popular Monument to the Unknown Soldier. The square features beautiful landscaping, and is accented with charming illumination at night. Modern day Sana'a sees the Square as the starting point of cultural parades and processions, and as a gathering place for large .",
				15.323385, 44.205026, "http://media.example/images/sab1.jpg", 0, 71, 0);
		addNewPlace(p);
		p = new Place(72, 10, "Attan Park",
				"A large green space for the public, located close to the Expo Apollo on al-Jazair Road.  Splendid landscape, rich variety of flowering shrubs, and shaded sitting areas positioned strategically to give magnificent views, this is the place you would want to retreat to after a long, tiring walk in the Old Town. ",
				15.332609, 44.17587, "http://media.example/images/attan1.jpg", 0, 72, 0);
		addNewPlace(p);
		p = new Place(73, 1, "Museum of Traditional Arts and Crafts ",
				"Located near al-Mutawakkil Mosque, inside the former abode of a revered religious scholar, this museum focuses more on the culture rather than the history of the region. You will find costumes, accessories, domestic d\u00e9cor, jewelry, items of everyday use, and quite a number of other displays that provide a delightful insight into a centuries-old lifestyle. In fact, you can also find quite a number of representational room sets complete with furniture, fabrics, and mannequins \u2013 for example, a \u201cMafraj\u201d, a covered or semi-covered rooftop terrace where men of the house gather in the late afternoons to chew on qat and talk about issues. The museum is accompanied by a pleasant little courtyard with flowering hedges, which makes for a charming sitting space for the evening. ",
				15.355945, 44.206275, "http://media.example/images/art1.jpg", 0, 73, 0);
		addNewPlace(p);
		p = new Place(74, 2, "Sam City Hotel ",
				"The hotel for the traveler on a shoestring budget. Constructed in 1982, this hotel is cozy, relatively safe, and has quite hospitable multilingual staff \u2013 at least, for such a low price. It also provides currency exchange and car rental services. ",
				15.358634, 44.206975, "http://media.example/images/sam1.jpg", 0, 74, 0);
		addNewPlace(p);
		p = new Place(75, 2, "Shammr Hotel and Suites  ",
				"An affordable 4 star hotel for business travelers as well as tourists. The hotel is located in the most happening of all places in the city, a hip residential area, containing a busy food street and commercial belt, the Hadda Street. Shammr Hotel offers a warm, safe environment and maintains hygienic standards expected of any upscale hotel, and the friendly staff makes staying here a pleasurable experience. A currency exchange desk and car rental facilities are available at the registration desk.",
				15.312374, 44.195391, "http://media.example/images/shamar1.jpg", 0, 75, 0);
		addNewPlace(p);
		p = new Place(76, 2, "Taj Talha Hotel",
				"Built as a majestic country house in the 18th century, this place was just recently transformed into a hotel. It is yet another delightful little building that cannot be distinguished as a hotel from all the other similar-looking houses around it. The hotel is in close proximity to the local market (Souk al Melh), the National Art Center, the Great Mosque, and the steam baths. The hotel provides currency exchange facility for US$ and the Euro, as well as baggage storage.",
				15.354449, 44.211761, "http://media.example/images/talha1.jpg", 0, 76, 0);
		addNewPlace(p);
		// This is id 77 with position 11, the other half of the swap with id 11.
		p = new Place(77, 7, "Bab al-Sabah Street Market ",
				"open-air market, much smaller than the main Souq, but with almost the same atmosphere. Come here for really cheap meat and poultry products, green groceries, and spices. Bargaining can be ridiculously unbelievable, especially if you bring along a local friend. Do carry cash, preferably in YER, as most stalls do not accept foreign currency. ",
				15.354964, 44.207849, "http://media.example/images/sabah1.jpg", 0, 11, 0);
		addNewPlace(p);
		p = new Place(78, 7, "Happyland",
				"A newly established, upcoming business enterprise, Happyland promises to be quite an enthralling addition to the shopping scene in Sana'a. With the objective of supplying a large variety of goods and services under one roof to a diverse target group, this place has epitomized the concept of a departmental store. The mall offers virtually anything you can think of \u2013 ranging from mother and baby care items and apparel for the entire family, to exclusive fashion accessories, to the latest electronic gadgets, and back to the more mundane groceries like canned food, fresh vegetables, and loaves of bread. In short, it is your one-stop shop when you want to spend less time shopping and more time exploring the city. The place has its own brand of fruit juices and freshly prepared salads. The in-house bakery produces delightful cookies, brownies, and a special dessert every month. The store also has a home delivery option \u2013 call to check. To add that touch of hospitality, you can have birthday parties organized by a dedicated event manager present at the mall.",
				15.33472, 44.197469, "http://media.example/images/happi1.jpg", 0, 78, 0);
		addNewPlace(p);
		p = new Place(79, 8, "Beijing Cuisine",
				"Some of the best Chinese cuisine you could get at such prices. Chefs are Chinese. Polite service.  ",
				15.325717, 44.193975, "http://media.example/images/chin1.jpg", 0, 79, 0);
		addNewPlace(p);
		p = new Place(80, 8, "Dar Fez Restaurant ",
				"A traditional Moroccan atmosphere awaits you at the Dar Fez Restaurant. This place is ideal for couples and business groups, due to its serene ambience and polite service. The food isn\u2019t that bad either \u2013 you will get to experience some of the best authentic Moroccan cuisine outside of Morocco. ",
				15.362346, 44.232206, "http://media.example/images/fez1.jpg", 0, 80, 0);
		addNewPlace(p);
		p = new Place(81, 8, "Palestine Restaurant ",
				"For the tourist on the move! Grab a quick take-away meal, choosing from a spicy local and fast food menu. The waiters roam around on the street outside, more than willing to read out the whole menu to you over and over, and to help you select a quick bite and chilled drinks. Or if you prefer, step inside and rest a little while your food is delivered to your table. This place gives a whole new meaning to the phrase \u201cfast food\u201d with its speedy service.",
				15.350811, 44.206301, "http://media.example/images/palas1.jpg", 0, 81, 0);
		addNewPlace(p);
		p = new Place(82, 8, "Tandoori Nights ",
				"Part of the international pizza chain. You can get pizzas at reasonable prices, with a wide selection of toppings to choose from including chicken, veggie, Mexican and more. A selection of fine salads and other side-dishes like gingerbread, French fries, potato peels, and beverages are sure to make dining here  afeast to remember. Recommended for student groups, young couples, and families. ",
				15.306531, 44.18906, "http://media.example/images/tan1.jpg", 0, 82, 0);
		addNewPlace(p);
		p = new Place(83, 8, "Zijing Restaurant ",
				"An excellent Chinese menu, with almost every Chinese delight you could imagine! From roasted duck and tantalizing seafood to spicy noodles and a variety of soups, this place will give you one finger-licking dining experience. Reservations are necessary in advance, as the place is usually booked for buffet dinners by Chinese companies.",
				15.299533, 44.187345, "http://media.example/images/zij1.jpg", 0, 83, 0);
		addNewPlace(p);
		p = new Place(84, 8, "Zorba\u2019s ",
				" coffee in the morning, special milkshakes and lemon and mint juices in the afternoon, and a Greek menu all day long. Also available are pizzas, sandwiches, finger snacks, desserts, and soups. Outdoor seating in the evenings. Take-away and delivery options also available. Friendly staff, clean and well-maintained interior. Appropriate for couples. ",
				15.304981, 44.186266, "http://media.example/images/zorb1.jpg", 0, 84, 0);
		addNewPlace(p);
		p = new Place(85, 8, "Mokha Bunn cafe", "nice coffee shop,clean interior and good service", 15.301344,
				44.191529, "http://media.example/images/mokh1.jpg", 0, 85, 0);
		addNewPlace(p);
		p = new Place(86, 7, "Al azani Clothing Center",
				"One of the largest clothing shopping centers in sanaa , It has three branches located in appropraite locations around sanaa .",
				15.318594, 44.198411, "http://media.example/images/azan1.jpg", 1, 86, 0);
		addNewPlace(p);
		p = new Place(87, 7, "Mogadishu Street",
				"This street is famouse of selling computers and its accessories ,There are so many shops in that street which are selling all what is needed to participate the technology such as computers , printers ,accessories , and networking .",
				15.338567, 44.195598, "http://media.example/images/mag1.jpg", 0, 87, 0);
		addNewPlace(p);
		p = new Place(88, 10, "Jodi Ladies Club",
				"This club is only for ladies , the lady here can enjoy swimming , sauna , jaccuzi and massage . ",
				15.358532, 44.187047, "http://media.example/images/jodi1.jpg", 1, 88, 0);
		addNewPlace(p);
		p = new Place(89, 7, "Italian Clothing Center",
				"It is mainly famouse of its male formal suits . The price is not exaggerated . ", 15.351161, 44.202363,
				"http://media.example/images/ital1.jpg", 0, 89, 0);
		addNewPlace(p);
		p = new Place(90, 7, "Max",
				"Sells clothes and accessories for the entire family as well as a selection of household goods. Good place to buy clothes for the kids as the quality is not the best and thus not durable. Nice selection of bedding and crockery.",
				15.334672, 44.196918, "http://media.example/images/Max1.jpg", 1, 90, 0);
		addNewPlace(p);
		p = new Place(91, 10, "6D Cinema ",
				"Taking cinema to a new level, the  6D cinema which is located inside Metro Mall creates the ambience with environmental elements (rain, wind, fog) and enhances it by chair movement.",
				15.287359, 44.22745, "http://media.example/images/6d1.jpg", 0, 91, 0);
		addNewPlace(p);
		p = new Place(92, 2, "Lamar Hotel",
				"It is 4 stars hotel which is based in Hadda indeed widely known for its beautiful weather and fascinating views.  It takes only 25 minutes drive from Sana'a Airport to Lamar Hotel. ",
				15.322134, 44.198891, "http://media.example/images/lam1.jpg", 0, 92, 0);
		addNewPlace(p);
		p = new Place(93, 2, "Royal Sana'a Hotel",
				"is located in the middle of Taiz commercial road 45th. Round About 25 minutes far from Sana'a International Airport and 10 minutes from city center, built with 12 floors and consisting 102 rooms and suites, the unique location of the hotel allows the guests to enjoy the seeing of the outstanding beauty of Sana'a.",
				15.326177, 44.228071, "http://media.example/images/roy1.jpg", 0, 93, 0);
		addNewPlace(p);
		p = new Place(94, 2, "Eagle Tourism Hotel ",
				"Located in cairo street , 25 minutes away from the airport.It consists of two towers of nine floors.It has rooms,suites,furnished apartments,conference rooms,and health club",
				15.369293, 44.191157, "http://media.example/images/eag1.jpg", 0, 94, 0);
		addNewPlace(p);
		p = new Place(95, 2, "Hilton Hotel Sanaa",
				"The Hiltown Hotel Sanaa is located right in the heart of the city.  The Hiltown Hotel Sanaa has comfortable rooms, furnished to accommodate the needs of any traveller.  Sana'a International Airport is under a 25-minute drive from the Hiltown Hotel Sanaa.",
				15.358357, 44.205442, "http://media.example/images/hilt1.jpg", 0, 95, 0);
		addNewPlace(p);
		p = new Place(96, 2, "Haddah Hotel",
				"It is among the first modern hotels in sanaa , it has 138 rooms, including 8 suits.It is located in a high-class area 35 minutes away from Sanaa International Airport.Has a business center, 24-hour service restaurant, spa, swimming pool, steam baths, sauna, tennis court, in addition to a conference room.",
				15.304339, 44.183471, "http://media.example/images/had1.jpg", 0, 96, 0);
		addNewPlace(p);
		p = new Place(97, 2, "Istanbul Hotel",
				"Located in 'Hadda area' which is Sana'a business and diplomatic area know by its enchanting weather and its attracting views, surrounded by 10 acres of garden, a mere 20 minutes from Sana'a international airport and 10 minutes drive from downtown .  Istanbul Hotel is classified as a 4 stars hotel, built with 8 floors including deluxe 50 Rooms & Suites .",
				15.326763, 44.192587, "http://media.example/images/ist1.jpg", 0, 97, 0);
		addNewPlace(p);
		p = new Place(98, 2, "Al-Shathrawan Hotel & Suites",
				"The Hotel has been built upon an architectural design that best fulfills customer needs from: rooms, suits, luxurious suits, small apartments, medium-sized apartments, and big apartments. All this is in addition to the beauty of furniture. located in Sana\u2019a, about 20 km from Sana\u2019a Airport and close to many malls such as: International Exhibition, Shumaila Harry Market, Bab Al-Yemen, and most traditional markets.",
				15.295093, 44.237663, "http://media.example/images/shath1.jpg", 0, 98, 0);
		addNewPlace(p);
		p = new Place(99, 2, "Sky Home Hotel",
				"Sky Home Hotel is font of 'SabaFon telecom co.' in 'Alzubairy st',Only 30 minutes away from Sana'a airport to hotel, and 8 minutes away to downtown .  The hotel have 6 floors including 8 Deluxe suite ,64 rooms with new furniture .  Sky Home Hotel stands in one of the attractive places in the heart of capital Sana'a, where the beauty, calmness and safety area .",
				15.341836, 44.179799, "http://media.example/images/sky1.jpg", 0, 99, 0);
		addNewPlace(p);
		p = new Place(100, 7, "Azal City Souvenir Shop",
				"If you are looking forward to souvenir shopping then head for Azal City. It is an excellent shop owned by Karim Nasser. It is situated in Old Sana'a city, close to the Dawud Mosque and the Taiha Hotel. The shop offers a paraphernalia of things-postcards, ceramics, jewelery, Jambiyas and other handicrafts. Jambiyas are daggers with curved broad blades. The shop also arranges tours and excursions in and around Sana'a.",
				15.354537, 44.213426, "http://media.example/images/azal1.jpg", 0, 100, 0);
		addNewPlace(p);
		p = new Place(101, 7, "Sam City",
				"Another great place to go for shopping in the city is the Sam city. It is situated in Bab Al Shabah. It sells mainly women's clothes. Besides it sells scarves, pashminas, shawls. Shopping in Sana'a in Yemen is great fun.",
				15.355217, 44.207838, "http://media.example/images/samcity1.jpg", 0, 101, 0);
		addNewPlace(p);
		p = new Place(102, 7, "Aljeel al-jadeed group",
				"founded in 1958 as ALJEEL ALJADEED GROUP in the field of buying and selling books, newspapers, and magazines for a short period, and then the focus was on import and now named (ALJEEL ALJADEED GROUP) and includes a series of branches up to more than 18 branches throughout the Republic. aljeel aljadeed group aims to raise the cultural level and education of members of the community and all institutions and companies at home and abroad through print and publish all kinds of books, and the manufacture and import of stationery and school stationery with good quality and the latest technology.",
				15.390989, 44.191214, "http://media.example/images/jeel1.jpg", 0, 102, 0);
		addNewPlace(p);
		p = new Place(103, 7, "City Mart",
				"This mall sells groceries, cosmetics, cleaning products, school supplies, toys, household goods, electronics. They do not sell clothes.",
				15.3604, 44.189267, "http://media.example/images/mart5.jpg", 0, 103, 0);
		addNewPlace(p);
		p = new Place(104, 10, "Berlin Park",
				"This park is located in nuqum,Its location was a dam of rain water .It is a green and nice park.",
				15.356572, 44.2282, "http://media.example/images/berlin1.jpg", 0, 104, 0);
		// Last seeded row. Every place above is inserted with blocked 0, so right after seeding,
		// getAllPlaces returns all 103 places ordered by position.
		addNewPlace(p);

	}

	/**
	 * Writes all three image columns including the id. If that id is already stored,
	 * SQLiteDatabase.insert returns -1 and adds nothing, and this method does not pass that result
	 * on.
	 */
	public void addNewImage(Image img) {

		SQLiteDatabase db = this.getWritableDatabase();

		// The keys are column-name constants, so the order of the put calls has no effect. Only a
		// misspelt key changes what reaches the table.
		ContentValues values = new ContentValues();
		values.put(KEY_IMAGES_ID, img.id);
		values.put(KEY_IMAGES_PLACE_ID, img.placeId);
		values.put(KEY_IMAGES_URL, img.url);

		db.insert(TABLE_IMAGES, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Only the URL is written; SQLite assigns fid. Calling this twice with one URL stores two
	 * rows.
	 */
	public void addNewfImage(String img) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_fImages_URL, img);
		db.insert(TABLE_fImages, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * The id is written as given. Inserting an id already in cat makes insert return -1 and leaves
	 * the stored name unchanged.
	 */
	public void addNewCat(int id, String cat) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_CAT_ID, id);
		values.put(KEY_CAT_NAME, cat);
		db.insert(TABLE_CAT, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Appends a row with no check for an existing label. Calling it twice for one label leaves two
	 * rows, and getAllVers returns both.
	 */
	public void addNewVer(Ver v) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_VER_TABLE, v.table);
		values.put(KEY_VER_VERSION, v.version);
		db.insert(TABLE_VERS, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Writes like.id as the key, so a Like whose id is already stored is not added. Place and
	 * device together carry no uniqueness; only the id does.
	 */
	public void addNewLike(Like like) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_Likes_ID, like.id);
		values.put(KEY_likes_Place_ID, like.placeId);
		values.put(KEY_likes_Device_ID, like.device);
		db.insert(TABLE_Likes, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Writes all seven review columns with rev.id as the key. A repeated id fails the insert and
	 * keeps the earlier review.
	 */
	public void addNewRev(Rev rev) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_Reviews_ID, rev.id);
		values.put(KEY_Reviews_Place_ID, rev.placeId);
		values.put(KEY_Reviews_Device_ID, rev.device);
		values.put(KEY_Reviews_TITLE, rev.title);
		values.put(KEY_Reviews_Review, rev.review);
		values.put(KEY_Reviews_RATING, rev.rating);
		values.put(KEY_Reviews_DATE, rev.date);
		db.insert(TABLE_Reviews, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Stores only the place id, without checking for an existing favourite. Adding place 5 twice
	 * gives two rows; getAllFavs then returns 5 twice, and one deleteFav(5) removes both.
	 */
	public void addFav(int place) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_FAVS_Place_ID, place);
		db.insert(TABLE_FAVS, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * Writes every place column including placeId. Re-adding a stored id fails and keeps the old
	 * row. This class has no update method, so replacing a place means calling deletePlace (or
	 * clearPlaces) and then addNewPlace.
	 */
	public void addNewPlace(Place p) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_PLACE_ID, p.id);
		values.put(KEY_CAT_ID, p.catId);
		values.put(KEY_PLACE_NAME, p.name);
		values.put(KEY_PLACE_DESC, p.desc);
		values.put(KEY_PLACE_LAT, p.lat);
		values.put(KEY_PLACE_LNG, p.lng);
		values.put(KEY_PLACE_MAIN_IMG, p.image);
		values.put(KEY_PLACE_SUG, p.sug);
		values.put(KEY_PLACE_POS, p.pos);
		values.put(KEY_PLACE_BLOCKED, p.blocked);
		db.insert(TABLE_PLACE, null, values);
		db.close(); // Closing database connection
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_fImages);
		// Drops every table that onCreate makes, then recreates them empty. Stored likes, reviews
		// and favourites are lost along with the seed, and addDefaultData is not called here. This
		// runs only when DATABASE_VERSION is raised above the version stored on the device.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLACE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CAT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Likes);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_VERS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Reviews);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Returns places whose blocked value is not 1, sorted by position, each rebuilt from columns 0
	 * to 9. When no row passes the filter it returns null rather than an empty list, and any
	 * failure midway discards the rows already read and also returns null.
	 */
	public ArrayList<Place> getAllPlaces() {
		ArrayList<Place> item = new ArrayList<Place>();
		String query =

				"SELECT * FROM place WHERE blocked != 1 ORDER BY position ";
		// Opened writable even though it only reads. If the database file does not exist yet,
		// getWritableDatabase also creates the tables through onCreate.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				// The result of moveToFirst is not tested. On an empty result the do-while body
				// still runs once and the first cursor read throws, which is how the empty case
				// ends up in the catch.
				cursor.moveToFirst();
				do {
					// Indexes follow the CREATE column order: 0 placeId, 1 catid, 2 name, 3
					// description, 4 and 5 latitude and longitude, 6 image URL, 7 placesug, 8
					// position, 9 blocked. Reordering the columns in onCreate would shift every
					// value read here.
					Place t = new Place(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
							cursor.getDouble(4), cursor.getDouble(5), cursor.getString(6), cursor.getInt(7),
							cursor.getInt(8), cursor.getInt(9));
					// Rows are appended in cursor order, which the ORDER BY makes ascending
					// position.
					item.add(t);
				} while (cursor.moveToNext());
				// The cursor is released before the database, on the success path as in the catch.
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				// Null stands for both an empty result and a read failure, and callers can't tell
				// the two apart. Callers must test for null before iterating.
				item = null;
			}
		}

		// The list built at the top is returned unchanged only when rawQuery gave no cursor.
		return item;
	}

	/**
	 * Returns only category names (index 1 of each cat row) and drops the ids. An empty cat table
	 * gives null, not an empty list.
	 */
	public ArrayList<String> getAllCats() {
		ArrayList<String> item = new ArrayList<>();
		// There is no ORDER BY, so the query itself fixes no order for the names.
		String query = "SELECT * FROM cat";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// Index 1 is catname. Index 0, the catid, is never read, so this list can't be
					// joined back to places by id.
					item.add(cursor.getString(1));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Returns the url column (index 1) of every fimages row, dropping the fid values. An empty
	 * table gives null.
	 */
	public ArrayList<String> getAllfImages() {
		ArrayList<String> item = new ArrayList<>();
		String query = "SELECT * FROM fimages";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// If seeding ran twice, repeated URLs appear here once per stored row.
					item.add(cursor.getString(1));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Rebuilds each Image from imagesId, placeId and url, in that column order. Images for all
	 * places come back together, so any grouping by place happens in the caller.
	 */
	public ArrayList<Image> getAllImages() {
		ArrayList<Image> item = new ArrayList<Image>();
		String query = "SELECT * FROM images";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// The three indexes match the CREATE order imagesId, placeId, url.
					item.add(new Image(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Each Like gets likesid, likesplace and device from columns 0, 1 and 2. Likes from every
	 * device are returned, not only one device's.
	 */
	public ArrayList<Like> getAllLikes() {
		ArrayList<Like> item = new ArrayList<Like>();
		String query = "SELECT * FROM likes";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// getInt(1) is the liked place's id and getString(2) the device string.
					item.add(new Like(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Returns every stored review across all places and devices, each rebuilt from seven columns.
	 * An empty table gives null.
	 */
	public ArrayList<Rev> getAllRevs() {
		ArrayList<Rev> item = new ArrayList<Rev>();
		String query = "SELECT * FROM reviews";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// Indexes 0 to 6 map to id, place, device, title, review text, rating and
					// date. Only index 5 is read with getInt; the date comes back as the stored
					// text.
					item.add(new Rev(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
							cursor.getString(4), cursor.getInt(5), cursor.getString(6)));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Each Ver is built from the label at index 1 and the version at index 2; verid at index 0 is
	 * skipped. Duplicate labels therefore stay as separate entries, and an empty table gives null.
	 */
	public ArrayList<Ver> getAllVers() {
		ArrayList<Ver> item = new ArrayList<Ver>();
		String query = "SELECT * FROM vers";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					item.add(new Ver(cursor.getString(1), cursor.getInt(2)));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Returns the place id from each favs row, dropping favsid. A place stored twice appears
	 * twice, and an empty table gives null.
	 */
	public ArrayList<Integer> getAllFavs() {
		ArrayList<Integer> item = new ArrayList<Integer>();
		String query = "SELECT * FROM favs";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		if (cursor != null) {

			try {
				cursor.moveToFirst();
				do {

					// Index 1 is the likesplace column of favs. The int read here is boxed into an
					// Integer for the list.
					item.add(cursor.getInt(1));
				} while (cursor.moveToNext());
				cursor.close();
				db.close();
			} catch (Exception e) {
				cursor.close();
				db.close();
				item = null;
			}
		}

		return item;
	}

	/**
	 * Deletes every images row but keeps the table. A plain DELETE does not reset the
	 * AUTOINCREMENT counter, though addNewImage supplies its own ids anyway.
	 */
	public void clearImages() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM images";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Removes every like for every device and place at once. getAllLikes returns null afterwards
	 * until a like is added.
	 */
	public void clearLikes() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM likes";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Removes all places but leaves categories, images, likes, reviews and favourites that refer
	 * to place ids. Nothing here cascades between tables.
	 */
	public void clearPlaces() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM place";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Empties favs, so getAllFavs returns null until addFav runs again.
	 */
	public void clearFavs() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM favs";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Removes every review regardless of place or device.
	 */
	public void clearRevs() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM reviews";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Emptying vers makes getAllVers return null until new rows are added. Running addDefaultData
	 * afterwards adds the six seed labels again.
	 */
	public void clearVers() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM vers";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Empties fimages. addNewfImage then continues with fid values above any previously used,
	 * because AUTOINCREMENT keeps its counter.
	 */
	public void clearfImages() {
		SQLiteDatabase db = this.getWritableDatabase();
		String deleteSQL = "DELETE FROM fimages";

		db.execSQL(deleteSQL);
		db.close();
	}

	/**
	 * Removes likes only where both the place and the device match, so place 5 liked from two
	 * devices loses just the given device's row. The place id is bound as the text "5", and the
	 * column's INTEGER affinity makes SQLite compare it as the number 5.
	 */
	public void deleteLike(int place, String device) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_Likes, KEY_likes_Place_ID + " = ? AND " + KEY_likes_Device_ID + "=?",
				new String[] { String.valueOf(place), device });

		db.close(); // Closing database connection
	}

	/**
	 * Deletes every favs row for the place, so duplicates added by addFav all go in one call. A
	 * place that isn't stored simply deletes nothing.
	 */
	public void deleteFav(int place) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_FAVS, KEY_FAVS_Place_ID + " = ? ", new String[] { String.valueOf(place) });

		db.close(); // Closing database connection
	}

	/**
	 * Matches the image's own id, not its place. An id with no row deletes nothing.
	 */
	public void deleteImage(int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_IMAGES, KEY_IMAGES_ID + " = ? ", new String[] { String.valueOf(id) });

		db.close(); // Closing database connection
	}

	/**
	 * Deletes only the place row. Its images, likes, reviews and favourites are keyed by the place
	 * id in other tables and remain.
	 */
	public void deletePlace(int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_PLACE, KEY_PLACE_ID + " = ? ", new String[] { String.valueOf(id) });

		db.close(); // Closing database connection
	}

	/**
	 * Matches the review's own id. Other reviews for the same place or device are untouched.
	 */
	public void deleteRev(int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_Reviews, KEY_Reviews_ID + " = ? ", new String[] { String.valueOf(id) });

		db.close(); // Closing database connection
	}

	/**
	 * This overload deletes by the likes row's own id, while deleteLike(int, String) deletes by
	 * place and device. Passing a place id here removes the like whose id equals that number, not
	 * the likes for that place.
	 */
	public void deleteLike(int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_Likes, KEY_Likes_ID + " = ? ", new String[] { String.valueOf(id) });

		db.close(); // Closing database connection
	}

}
