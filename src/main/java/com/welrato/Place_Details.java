/*
 * Shows the detail screen for one place. It reads the place's fields from the launching Intent's
 * extras, then loads places, images, likes, reviews and favourites from the local DBHandler store
 * and keeps only the rows whose place id matches. Like and unlike change the local store and post
 * to the server through the shared Volley queue, while save toggles a favourite locally. Review
 * rows are built in code in onCreate and rebuilt from a fresh database read in onResume. When the
 * network is up at creation, a likes request for this device clears and refills the local likes
 * table once it answers.
 */
package com.welrato;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nullwire.trace.ExceptionHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Place_Details extends BaseActivity{
	private TableLayout com_list;
	/**
	 * Image pager whose adapter gets placeImages; paging is switched off when there is exactly one
	 * image.
	 */
	Pager pager;
	/**
	 * All places from the database; onCreate scans it for the current id when the "images"
	 * preference is false.
	 */
	ArrayList<Place> items=new ArrayList<Place>();
	ArrayList<Place> items2=new ArrayList<Place>();
	/**
	 * Images holds every stored image; placeImages holds only the ones for this place id and is
	 * what the pager shows.
	 */
	ArrayList<Image>Images=new ArrayList<Image>();
	ArrayList<Image>placeImages=new ArrayList<Image>();
	AdView ad;
	/**
	 * device starts empty, so the first getLikes call or onCreate fills it from
	 * Settings.Secure.ANDROID_ID; it is sent with every like, unlike and likes request.
	 */
	String device="",name,desc,comments;
DBHandler db;
ArrayList<Integer>favs=new ArrayList<Integer>();
	TextView title;
	ExpandableTextView row_desc;
	TextView row_likes,row_comments,distance;
	private RatingBar ratingbar1;
	private Button like,save,rev,addPhoto;
	/**
	 * Likes and Revs hold whole database tables; placeRevs holds only the reviews for this place
	 * and is rebuilt on each resume.
	 */
	ArrayList<Like>Likes=new ArrayList<Like>();
	ArrayList<Rev>Revs=new ArrayList<Rev>();
	ArrayList<Rev>placeRevs=new ArrayList<Rev>();
	RatingBar rb;
	private Button map;
	double lat,lng;
	/**
	 * likes counts stored likes for this place from all devices; the like button's handler raises
	 * and lowers it so the label stays current without a reload.
	 */
	int id,likes;
	/**
	 * Distance read from the extras; values above 1 are shown in km, others are scaled by 1000 and
	 * shown as meters.
	 */
	Float dist;
	DisplayImageOptions options;
	   @Override
		protected void onStop() {
		   super.onStop();

		   // Matches activityStart in onStart so analytics can close the screen session.
		   EasyTracker.getInstance(this).activityStop(this);
		}
	   @Override
		protected void onStart() {
		   super.onStart();
		   EasyTracker.getInstance(this).activityStart(this);
		}
/** Called when the activity is first created. */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.place_details);
ad=(AdView)findViewById(R.id.adView);
        // Ads, crash reporting and the likes fetch only start when a connection exists; offline,
        // the ad view is hidden so it takes no space.
        if(isNetworkAvailable())
        {
        	ExceptionHandler.register(this);
        	ExceptionHandler.register(this, "http://places.example/api/server.php");
	        AdRequest adRequest = new AdRequest.Builder().build();
	        ad.loadAd(adRequest);
	        // Volley delivers the response on the main thread after onCreate returns, so db,
	        // assigned further down, is set before the listener uses it.
	        ApplicationController.getInstance().addToRequestQueue(getLikes());
        }
        else
        {
        	ad.setVisibility(View.GONE);
        }
    com_list=(TableLayout)findViewById(R.id.com_list);
    ratingbar1 = (RatingBar) findViewById(R.id.ratingBar1);
    addPhoto=(Button)findViewById(R.id.add_photo);
	  // getExtras() is read without a null check, so the caller must supply extras; absent keys
	  // fall back to the defaults given here.
	  Bundle bundle=getIntent().getExtras();
	  lat=bundle.getDouble("lat",0.0);
	  lng=bundle.getDouble("lng",0.0);
	  name=bundle.getString("name", "");
	  showActionBar(name);
	  // getFloat returns 0 when "dist" is absent, which later shows as "0.00 Meters away".
	  dist=bundle.getFloat("dist");
	  map=(Button)findViewById(R.id.map);
	  map.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The map screen needs a connection, so offline users get a toast and stay here.
			if(isNetworkAvailable())
            {
			Intent i=new Intent(Place_Details.this,MapActivity.class);
			i.putExtra("lat",lat);
			i.putExtra("lng",lng);
			i.putExtra("name",name);
			startActivity(i);
            }
			else
            {
            	Toast.makeText(Place_Details.this, "Please make sure that you are connected to the internet", Toast.LENGTH_LONG).show();
            }
			
		}
	});
	 // id defaults to 0 when absent; every later filter, like, favourite and review link uses this
	 // value.
	 id=bundle.getInt("id",0);
	 addPhoto.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i=new Intent(Place_Details.this,Picture_Selection.class);
			i.putExtra("id", id);
			i.putExtra("placeName",name);
			startActivity(i);
			
		}
	});
	 rev=(Button)findViewById(R.id.rev);
	 rev.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i=new Intent(Place_Details.this,WriteReview.class);
			i.putExtra("place", id);
			startActivity(i);
			
		}
	});
	 desc=bundle.getString("desc", "");
	 comments=bundle.getString("comments", "");
	  db=new DBHandler(this);
	  
	  items=db.getAllPlaces();
	Images=db.getAllImages();
	 Likes=db.getAllLikes();
	 Revs=db.getAllRevs();
	       // device is only blank here when the offline branch skipped getLikes, which otherwise
	       // already filled it.
	       if (device == null || device.length() == 0) {
	    	   device = android.provider.Settings.Secure.getString(this.getContentResolver(),
	    	           android.provider.Settings.Secure.ANDROID_ID);
	       }
	       SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	       // With the "images" flag false, each matching place's own image field becomes a single
	       // Image with the fixed id 7000; with it true, the images table is filtered by placeId.
	       if(pref.getBoolean("images", false)==false)
	  		{
	    	   placeImages.clear();
	    	   for(int i=0;i<items.size();i++)
	    	   {
	    		   if(items.get(i).id==id)
	    		   {
	    			   Image img= new Image(7000,items.get(i).id,items.get(i).image);
	    			   placeImages.add(img);
	    		   }
	    	   }
	  		}
	    else
	    {
    		   placeImages.clear();
    		   for(int i=0;i<Images.size();i++)
	    	   {
	    		   if(Images.get(i).placeId==id)
	    		   {
	    			   placeImages.add(Images.get(i));
	    		   }
	    	   }
	    	
	    }
	    row_likes=(TextView)findViewById(R.id.likes);
	    
	    save=(Button)findViewById(R.id.save);
	    distance=(TextView)findViewById(R.id.distance);
	   
	    // Picks the unit by size: dist 3.6 gives "4 Km away" because %.0f rounds, and dist 0.4567
	    // gives 456.70 in "Meters away".
	    if(dist>1)
		{
		distance.setText(String.format("%.0f",dist)+" Km away");
		}
		else
		{
			
			float pn=dist*1000;
		distance.setText(String.format("%.2f",pn)+" Meters away");
		}
	  favs=db.getAllFavs();
    try{
    // If this place's id is in the favourites list, the button starts as "UnSave"; a duplicate
    // entry only sets the same text again.
    for(int i=0;i<favs.size();i++)
    {
    	if(favs.get(i)==id)
    	{
    		save.setText("UnSave");
    	}
    }}
    catch (Exception ex)
    {
    	
    }
	    save.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The button's text acts as the saved state, so the labels "Save" and "UnSave"
				// must stay exactly these strings.
				if(save.getText().toString().equals("Save"))
				{
					db.addFav(id);
					save.setText("UnSave");
				}
				else
				{
					db.deleteFav(id);
					save.setText("Save");
				}
			}
		});
	    like=(Button)findViewById(R.id.like);
	    try{
	    // Counts likes for this place from every device, and switches the button to "UnLike" if
	    // one of them came from this device.
	    for(int i=0;i<Likes.size();i++)
	    {
	    	if(Likes.get(i).placeId==id)
	    	{
	    		likes++;
	    		if(Likes.get(i).device.equals(device))
	    		{
	    			like.setText("UnLike");
	    		}
	    	}
	    	
	    }}catch(Exception ex){}
	    like.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(isNetworkAvailable())
	            {
				// The text "Like" means this device has not liked yet; any other text takes the
				// unlike path.
				if(like.getText().toString().equals("Like"))
				{
					like.setText("UnLike");
					likes++;
					// nextInt(499999) returns 0 to 499998, so adding 1 gives a local like id from
					// 1 to 499999.
					Random r = new Random();
					 int n = 499999;
					int i1 = r.nextInt(n) + 1;
					Like l=new Like(i1, id, device);
					db.addNewLike(l);
					// The server gets only the place id and device; the random local id stays in
					// the local database.
					StringRequest myReq = new StringRequest(Method.POST,
							"http://places.example/api/like.php",
							createMyReqSuccessListener(),
							createMyReqErrorListener()) {
						protected Map<String, String> getParams()
								throws com.android.volley.AuthFailureError {
							Map<String, String> params = new HashMap<String, String>();
							params.put("id", String.valueOf(id));
							params.put("device", device);
							return params;
						};
					};
					ApplicationController.getInstance().addToRequestQueue(myReq);
					
				}
				else
				{
					// Unliking removes the local row by place and device, not by the random id,
					// then tells the server.
					like.setText("Like");
					likes--;
					db.deleteLike(id, device);
					StringRequest myReq = new StringRequest(Method.POST,
							"http://places.example/api/dislike.php",
							createMyReqSuccessListener(),
							createMyReqErrorListener()) {
						protected Map<String, String> getParams()
								throws com.android.volley.AuthFailureError {
							Map<String, String> params = new HashMap<String, String>();
							params.put("id", String.valueOf(id));
							params.put("device", device);
							return params;
						};
					};
					ApplicationController.getInstance().addToRequestQueue(myReq);
				}
				// Singular label only for exactly one like, so 0 and 2 both read "Likes".
				if(likes==1)
				{
					row_likes.setText(String.valueOf(likes)+" Like");	
				}
				else
				{
					row_likes.setText(String.valueOf(likes)+" Likes");	
				}
	            }
				else
	            {
	            	Toast.makeText(Place_Details.this, "Please make sure that you are connected to the internet", Toast.LENGTH_LONG).show();
	            }
			}
		});
	    
	    
		title=(TextView)findViewById(R.id.name);
		 row_desc=(ExpandableTextView)findViewById(R.id.row_desc);
		row_comments=(TextView)findViewById(R.id.comments);
		title.setText(name);
		row_desc.setText(desc);
		if(likes==1)
		{
			row_likes.setText(String.valueOf(likes)+" Like");
		}
		else
		{
			row_likes.setText(String.valueOf(likes)+" Likes");
		}
		int revs=0;
		float rating=0;
		// Averages ratings over this place's reviews: ratings 4 and 5 give 9/2 = 4.5. With no
		// matching reviews, float 0/0 yields NaN rather than throwing, so the catch is not
		// reached.
		try{
		for(int i=0;i<Revs.size();i++)
		{
			if(Revs.get(i).placeId==id)
			{
				revs++;
				rating=rating+Revs.get(i).rating;
				placeRevs.add(Revs.get(i));
			}
		}
		rating=rating/revs;
		ratingbar1.setRating(rating);}
		catch(Exception e){}
		if(revs==1)
		{
			row_comments.setText(String.valueOf(revs)+" Review ");
		}
		else
		{
			row_comments.setText(String.valueOf(revs)+" Reviews ");
		}
		
		try{
	     // Each review becomes a TableRow holding its own RelativeLayout, so the child ids 1 to 4
	     // only need to be unique within one row for the RIGHT_OF and BELOW rules to resolve.
	     for(int i=0;i<placeRevs.size();i++)
			{
			   Rev r=placeRevs.get(i);
			   
			   final  TableRow row = new TableRow(this);
				final TableRow.LayoutParams lp = new TableRow.LayoutParams(
	                      TableRow.LayoutParams.WRAP_CONTENT);
				row.setLayoutParams(lp);
				RelativeLayout rel=new RelativeLayout(this);
				
				row.setPadding(0, 10, 0, 10);
				RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp1.setMargins(10, 0, 10, 0);
				TextView tv=new TextView(this);
				tv.setText("'"+r.title+"'");
				tv.setTypeface(Typeface.DEFAULT_BOLD);
				tv.setTextColor(Color.BLACK);
				tv.setLayoutParams(lp1);
				tv.setId(1);
				rel.addView(tv);
				RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The date sits right of the title (id 1) and aligns with its bottom edge.
				lp2.addRule(RelativeLayout.RIGHT_OF,1);
				lp2.addRule(RelativeLayout.ALIGN_BOTTOM,1);
				TextView date=new TextView(this);
				date.setText(r.date);
				date.setTextSize(10);
				date.setTextColor(Color.BLACK);
				date.setLayoutParams(lp2);
				date.setId(2);
				rel.addView(date);
				
				RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The review text goes below the date (id 2), and the indicator bar goes below the
				// text (id 3).
				lp3.addRule(RelativeLayout.BELOW,2);
				lp3.setMargins(10, 7, 10, 2);
				TextView com1=new TextView(this);
				com1.setText(r.review);
				com1.setTextSize(13);
				com1.setTextColor(Color.BLACK);
				com1.setLayoutParams(lp3);
				com1.setId(3);
				com1.setMaxEms(20);
				com1.setSingleLine(false);
				rel.addView(com1);
				
				RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp4.addRule(RelativeLayout.BELOW,3);
				lp4.setMargins(10, 1, 10, 1);
				RatingBar bar=new RatingBar(this, null, android.R.attr.ratingBarStyleIndicator);
				bar.setRating(r.rating);
				bar.setLayoutParams(lp4);
				bar.setIsIndicator(true);
				bar.setStepSize(1);
				bar.setNumStars(5);
				bar.setId(4);
				rel.addView(bar);
				
				// One-pixel black divider placed below the bar (id 4) inside the same row layout.
				View v=new View(this);
				RelativeLayout.LayoutParams v2 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, 1);
				v2.addRule(RelativeLayout.BELOW,4);
				v.setLayoutParams(v2);
				v.setBackgroundColor(Color.BLACK);
				rel.addView(v);
				row.addView(rel);
				com_list.addView(row);
	           
				
			}
		}catch (Exception e) {}
		 // Built before the pager's adapter is set, because instantiateItem reads this field for
		 // every page; RGB_565 uses less memory than ARGB_8888, and images fade in over 300 ms.
		 options = new DisplayImageOptions.Builder()
         .showImageForEmptyUri(R.drawable.ic_empty)
         .showImageOnFail(R.drawable.ic_error)
         .resetViewBeforeLoading(true)
         .cacheOnDisk(true)
         .cacheInMemory(true)
         .bitmapConfig(Bitmap.Config.RGB_565)
         .considerExifParams(true)
         .displayer(new FadeInBitmapDisplayer(300))
         .build();
		 
		  pager = (Pager) findViewById(R.id.pager);
		  pager.setAdapter(new ImagePagerAdapter(placeImages));
		  // A single image gets no swiping; with zero images the adapter's count is 0 and the
		  // pager shows nothing.
		  if(placeImages.size()==1)
		  {
			  pager.setPagingEnabled(false);
		  }
		  // Same view as ratingbar1, looked up again; the listener set on it does nothing.
		  rb=(RatingBar)findViewById(R.id.ratingBar1);
			rb.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
				
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating,
						boolean fromUser) {
				        }});
		 
}
@Override
protected void onResume() {
    super.onResume();
    // The null checks let onResume run without throwing if onCreate left any of these fields
    // unset.
    if(ad!=null)
    ad.resume();
// Recounts and redraws reviews from a fresh database read, so a review saved in WriteReview
// appears when the user comes back.
if(ratingbar1!=null && Revs!=null && placeRevs!=null && db!=null && row_comments!=null){
	int revs=0;
	float rating=0;
	// Both lists are cleared first; otherwise the reviews collected in onCreate would be counted
	// twice.
	Revs.clear();
	placeRevs.clear();
	Revs=db.getAllRevs();
	System.out.println(Revs.size());
	try{
	for(int i=0;i<Revs.size();i++)
	{
		if(Revs.get(i).placeId==id)
		{
			revs++;
			placeRevs.add(Revs.get(i));
			rating=rating+Revs.get(i).rating;
		}
	}
	rating=rating/revs;
	ratingbar1.setRating(rating);}
catch(Exception e){}
	if(revs==1)
	{
		row_comments.setText(String.valueOf(revs)+" Review ");
	}
	else
	{
		row_comments.setText(String.valueOf(revs)+" Reviews ");
	}
	try{
	// Clears the rows onCreate just built, since onResume always follows onCreate and redraws them
	// all.
	com_list.removeAllViews();
    for(int i=0;i<placeRevs.size();i++)
		{
		   Rev r=placeRevs.get(i);
		   final  TableRow row = new TableRow(this);
			final TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.FILL_PARENT,TableRow.LayoutParams.WRAP_CONTENT);
			row.setLayoutParams(lp);
			RelativeLayout rel=new RelativeLayout(this);
			
			row.setPadding(0, 10, 0, 10);
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp1.setMargins(10, 0, 10, 0);
			TextView tv=new TextView(this);
			tv.setText("'"+r.title+"'");
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setTextColor(Color.BLACK);
			tv.setLayoutParams(lp1);
			tv.setId(1);
			rel.addView(tv);
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.RIGHT_OF,1);
			lp2.addRule(RelativeLayout.ALIGN_BOTTOM,1);
			TextView date=new TextView(this);
			date.setText(r.date);
			date.setTextSize(10);
			date.setTextColor(Color.BLACK);
			date.setLayoutParams(lp2);
			date.setId(2);
			rel.addView(date);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp3.addRule(RelativeLayout.BELOW,2);
			lp3.setMargins(10, 7, 10, 2);
			// Here the review text is an ExpandableTextView, and the divider is added to the table
			// after each row instead of inside the row's layout.
			ExpandableTextView com1=new ExpandableTextView(this);
			com1.setText(r.review);
			com1.setTextSize(13);
			com1.setTextColor(Color.BLACK);
			com1.setLayoutParams(lp3);
			com1.setId(3);
			com1.setMaxEms(20);
			com1.setSingleLine(false);
			rel.addView(com1);
			
			RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp4.addRule(RelativeLayout.BELOW,3);
			lp4.setMargins(10, 1, 10, 1);
			RatingBar bar=new RatingBar(this, null, android.R.attr.ratingBarStyleIndicator);
			bar.setRating(r.rating);
			bar.setLayoutParams(lp4);
			bar.setIsIndicator(true);
			bar.setStepSize(1);
			bar.setNumStars(5);
			bar.setId(4);
			rel.addView(bar);
			row.addView(rel);
			com_list.addView(row);
            View v=new View(this);
			RelativeLayout.LayoutParams v2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT, 1);
			v.setLayoutParams(v2);
			v.setBackgroundColor(Color.BLACK);
			com_list.addView(v);
		}
    }catch(Exception r){}
}
}

/**
 * Shared by like and unlike requests; it only logs the server's reply, and the local database and
 * labels are already updated by then.
 */
private Listener<String> createMyReqSuccessListener() {
    return new Listener<String>() {
        @Override
        public void onResponse(String response) {
        	System.out.println(response);
            if (response.equals("1")) {
            }
           
        }
    };
}
/**
 * Builds, but does not queue, a POST carrying only this device's id; the caller adds it to the
 * request queue and createLikesSuccessListener handles the reply.
 */
public StringRequest getLikes()
{
     if (device == null || device.length() == 0) {
  	   device = android.provider.Settings.Secure.getString(this.getContentResolver(),
  	           android.provider.Settings.Secure.ANDROID_ID);
     
     }
    StringRequest myReq = new StringRequest(Method.POST,
		"http://places.example/api/get_likes_by_Id.php",
		createLikesSuccessListener(),
		createMyReqErrorListener()) {
	protected Map<String, String> getParams()
			throws com.android.volley.AuthFailureError {
		Map<String, String> params = new HashMap<String, String>();
		params.put("device", device);
		return params;
	};
};
return myReq;
}
/**
 * The whole response must parse as a JSON array before clearLikes runs, so a malformed reply
 * leaves the local likes unchanged. A bad element is logged and skipped, while the others are
 * still stored. The "likes" preference is set to true only after a successful parse.
 */
private Listener<String> createLikesSuccessListener() {
   return new Listener<String>() {
       @Override
       public void onResponse(String response) {
       	System.out.println("the response of get Likes is "+response);
    	   try {
				final JSONArray array = new JSONArray(response);
				db.clearLikes();
				for (int i = 0; i < array.length(); i++) {
					try {
						final JSONObject object = array.getJSONObject(i);
						// These locals shadow the activity's id and device fields only inside this
						// loop.
						int	id = object.getInt("id");
						int place = object.getInt("placeId");
						String device = object.getString("deviceId");
						Like like = new Like(id, place, device);
						db.addNewLike(like);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
        	    SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                Editor editor = pref.edit();
                editor.putBoolean("likes", true);
                editor.commit();
				
    	   } 
    	   catch (JSONException e) 
		{
			e.printStackTrace();
		};
          }};
          }
/**
 * Pager adapter over the list passed in; it keeps that list reference, so getCount follows its
 * current size.
 */
private class ImagePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private ArrayList<Image>images=new ArrayList<Image>();
	ImagePagerAdapter(ArrayList<Image>s) {
		images=s;
		inflater = getLayoutInflater();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object handed back by instantiateItem is the page view itself, so it can be removed
		// directly.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// Inflated with attachToRoot false and added by hand below, so the same view can be
		// returned as the page key for isViewFromObject.
		View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
		assert imageLayout != null;
		final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
		// Loads the image asynchronously with the shared options; the spinner shows while loading
		// and is hidden on both success and failure.
		imageLoader.displayImage(images.get(position).url, imageView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				spinner.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				switch (failReason.getType()) {
					case IO_ERROR:
						break;
					case DECODING_ERROR:
						break;
					case NETWORK_DENIED:
						break;
					case OUT_OF_MEMORY:
						break;
					case UNKNOWN:
						break;
				}
				// The spinner is hidden whatever the failure type, and the options then show the
				// error drawable.
				spinner.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				spinner.setVisibility(View.GONE);
			}
		});

		view.addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Returning null and ignoring restoreState means page positions are not kept across state
	 * restores.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}}

@Override
public void onPause() {

	// The ad is paused before super.onPause, and destroyed in onDestroy below, so it stops work
	// while the screen is hidden or gone.
	if(ad!=null)
	ad.pause();
  super.onPause();
}
@Override
public void onDestroy() {

	if(ad!=null)
	ad.destroy();
	
  super.onDestroy();
}
/**
 * The format pattern follows SimpleDateFormat syntax, and the result uses the device's default
 * time zone.
 */
public static String getDate(long milliSeconds, String dateFormat) 
{
    // Create a DateFormatter object for displaying date in specified format.
    DateFormat formatter = new SimpleDateFormat(dateFormat);
 
    // Create a calendar object that will convert the date and time value in milliseconds to date. 
    GregorianCalendar calendar = new GregorianCalendar();
    // The input is treated as seconds and scaled up, so 60 becomes 60000 ms, one minute past the
    // epoch.
    calendar.setTimeInMillis(milliSeconds * 1000);
    return formatter.format(calendar.getTime());
}
}
