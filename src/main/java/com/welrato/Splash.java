/*
 * Startup screen that fills the local database before opening MainActivity. When the stored flags
 * images, likes and revs are all set, onCreate moves on at once. Otherwise, with a network, it
 * shows a progress dialog and starts LongOperation, which adds default data once and queues Volley
 * requests for images, likes, reviews and table versions, skipping steps already flagged. Each
 * finished request, successful or not, calls countOp, and the screen moves on when count reaches
 * opcount. A successful image, like or review load sets its flag, so a later start fetches only
 * what is still missing.
 */
package com.welrato;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.nullwire.trace.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends Activity {

	private ProgressDialog progressDialog;
	ArrayList<Ver> vers = new ArrayList<Ver>();
	DBHandler db = null;
	String device = "";
	int count = 0;
	/**
	 * Number of steps to wait for: default data, images, likes, reviews and versions. Each step
	 * skipped on this start lowers it by one, e.g. a start with default data and images already
	 * stored waits for 3 steps.
	 */
	int opcount = 5;
	/**
	 * Copies of the stored completion flags, read in onCreate and checked by LongOperation.
	 */
	Boolean images = false;
	Boolean likes = false;
	Boolean Reviews = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The exception handler is registered only when a network is available; the second call
		// also passes a server URL.
		if (isNetworkAvailable()) {
			ExceptionHandler.register(this);
			ExceptionHandler.register(this, "http://guide-api.example/api/server.php");
		}

		setContentView(R.layout.splash);
		// Shared Preference
		SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		this.images = pref.getBoolean("images", false); 
		this.likes = pref.getBoolean("likes", false); 
		this.Reviews = pref.getBoolean("revs", false); 
		// Used when all three data sets are already stored; on this path the version list is not
		// fetched again.
		if(this.images && this.likes && this.Reviews){
			// if all was done then carry on to the main activity
			Intent i = new Intent(Splash.this, MainActivity.class);
			startActivity(i);
			finish();
			
		}else{
			//Check Connection and get data if need be
			if (isNetworkAvailable()){
				progressDialog = new ProgressDialog(this);
				progressDialog.setMessage("Loading Data ... ");
				progressDialog.show();
				// load the data in the background so the spinner keeps spinning
				new LongOperation().execute("");
			}else{
				// Without a network nothing is loaded, and the splash stays on screen with this
				// message.
				Toast.makeText(this, "Please make sure that you are connected to the internet to load data ", Toast.LENGTH_LONG).show();
			}
			
		}

	}


	
	
	/**
	 * Finishes the activity whenever it is paused, so the splash does not stay behind the screens
	 * opened after it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
	
	private class LongOperation extends AsyncTask<String, Void, String> {
	

		@Override
		protected String doInBackground(String... params) {
			// initDb runs first, so db exists before any response callback writes to it, and its
			// change to count or opcount is made before any request can finish.
			initDb();

			// A flag that is already set means the step is skipped and taken off opcount instead
			// of queued.
			if(images == false){
				JsonArrayRequest req = getImages();
				ApplicationController.getInstance().addToRequestQueue(req);
			}else{
				opcount--;
			}
			
			if(likes == false){

				StringRequest req2 = getLikes();
				ApplicationController.getInstance().addToRequestQueue(req2);
			}else{
				opcount--;
			}
			if(Reviews == false){
				StringRequest req3 = getRevs();
				ApplicationController.getInstance().addToRequestQueue(req3);
			}else{
				opcount--;
			}
			// Versions are fetched on every run of this task and have no flag of their own.
			JsonArrayRequest r = getVers();
			ApplicationController.getInstance().addToRequestQueue(r);
			
			
			if(opcount == 0){
				Intent i = new Intent(Splash.this, MainActivity.class);
				startActivity(i);
				finish();
			}
			return "Executed";
		}

		@Override
		protected void onPostExecute(String result) {
			

		}

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected void onProgressUpdate(Void... values) {}
	}
	
	public JsonArrayRequest getImages(){
		String url = "http://guide-api.example/api/get_all_images.php";
		JsonArrayRequest req = new JsonArrayRequest(url,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						int id;
						int placeId;
						String url;
						for (int i = 0; i < response.length(); i++) {
							try {

								JSONObject object = response.getJSONObject(i);
								// Each element needs ImgId, Placeid and ImgUrl; an element missing
								// one is logged and skipped.
								id = object.getInt("ImgId");
								placeId = object.getInt("Placeid");
								url = object.getString("ImgUrl");
								
								Image img = new Image(id,placeId,url);
								db.addNewImage(img);


							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// remember that the images have been loaded
						
						SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
						

						// The images flag is set once the loop ends, even if some elements were
						// skipped.
						SharedPreferences.Editor editor = pref.edit();
						editor.putBoolean("images", true);
						 
				        // Commit the edits!
				        editor.commit();


						countOp();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request still counts as a finished step but leaves the flag
						// unset.
						VolleyLog.d("volley", "Error: " + error.getMessage());
						countOp();
					}
				});
		
		return req;
	}

	public StringRequest getLikes(){
		String url = "http://guide-api.example/api/get_likes_by_Id.php";
		// ANDROID_ID is read once and kept in device for both the likes and the reviews requests.
		if (device == null || device.length() == 0) {
			device = android.provider.Settings.Secure.getString(
					getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
		}

		StringRequest myReq = new StringRequest(Request.Method.POST, url,
				createLikesSuccessListener(), createMyReqErrorListener()) {
			// Volley calls this when it builds the POST body, so the request sends the value
			// device holds at that time.
			protected Map<String, String> getParams()
					throws com.android.volley.AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("device", device);
				return params;
			};
		};
		
		return myReq;
	}
	
	public StringRequest getRevs(){
		String url = "http://guide-api.example/api/get_revs.php";
		if (device == null || device.length() == 0) {
			device = android.provider.Settings.Secure.getString(
					getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
		}

		StringRequest myReq = new StringRequest(Request.Method.POST, url,
				createRevsSuccessListener(), createMyReqErrorListener()) {
			protected Map<String, String> getParams()
					throws com.android.volley.AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("device", device);
				return params;
			};
		};
		
		return myReq;
	}

	private Response.Listener<String> createLikesSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The whole body is parsed before clearLikes, so a body that is not a JSON
                    // array keeps the stored likes and only counts the step.
                    JSONArray array = new JSONArray(response);
                	db.clearLikes();
                    for (int i = 0; i < array.length(); i++) {
                        try {
                        	
                            JSONObject object = array.getJSONObject(i);
                            int id = object.getInt("id");
                            int place = object.getInt("placeId");
                            String device = object.getString("deviceId");
                            

                            Like like = new Like(id,place,device);
                            db.addNewLike(like);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
					

					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("likes", true);
					 
			        // Commit the edits!
			        editor.commit();

					System.out.println("second");
					countOp();
                } catch (JSONException e) {
                    e.printStackTrace();
                    countOp();
               }
            }
        };
    }
	
	private Response.Listener<String> createRevsSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                	// Same order as likes: parse, clear the stored reviews, then add each entry;
                	// an entry needs id, placeId, device, title, review, rating and time.
                	db.clearRevs();
                    for (int i = 0; i < array.length(); i++) {
                        try {
                        	
                            JSONObject object = array.getJSONObject(i);
                            int id = object.getInt("id");
                            int place = object.getInt("placeId");
                      
                            String device = object.getString("device");
                            
                            String title = object.getString("title");
                            String review = object.getString("review");
                            int rating = object.getInt("rating");
                            String date = object.getString("time");

                            Rev r = new Rev(id,place,device,title,review,rating,date);
                            db.addNewRev(r);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("revs", true);
					 
			        // Commit the edits!
			        editor.commit();

					countOp();
                } catch (JSONException e) {
                    e.printStackTrace();
                    countOp();
               }
            }
        };
    }
	
	/**
	 * Shared by the likes and reviews requests; a network error counts the step without setting
	 * its flag.
	 */
	private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            	countOp();
            }
        };
    }
	
	/**
	 * Counts a finished step, a failed one too, and opens the list after the last. A failed step's
	 * flag stays unset, so the next start syncs it again.
	 */
	private void countOp(){
		count++;
		// The check is for equality, so MainActivity starts on the report that brings count up to
		// opcount.
		if (count == opcount) {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			Intent i = new Intent(Splash.this, MainActivity.class);
			startActivity(i);
			finish();
		}
	}

	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // True only when there is an active network and it reports itself connected.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected() ;
	}
	
	public void initDb(){
	    db = new DBHandler(this);
	    SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	    // def defaults to true, so default data is added only on the first start and counts as one
	    // finished step; later starts take it off opcount instead.
	    Boolean def = pref.getBoolean("def", true);
	    if(def == true){
	    	db.addDefaultData();
	    	SharedPreferences.Editor editor = pref.edit();
	        editor.putBoolean("def", false);
	        // Commit the edits!
	        editor.commit();
	        count++;
	    }else{
	    	
	    	opcount--;
	    }

	    if (count == opcount) {
			progressDialog.dismiss();
			Intent i = new Intent(Splash.this, MainActivity.class);
			startActivity(i);
			finish();
		}
	}
	
	public JsonArrayRequest getVers(){
		String url = "http://guide-api.example/api/getVers.php";
		JsonArrayRequest req = new JsonArrayRequest(url,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						Log.d("volley vers", response.toString());
						// Stored versions are cleared only after a response arrives as a JSON
						// array, then each table and version pair is added.
						db.clearVers();
						for (int i = 0; i < response.length(); i++) {
							try {

								JSONObject object = response.getJSONObject(i);
								String table = object.getString("table");
								int version = object.getInt("version");

								Ver ver = new Ver(table,version);
								db.addNewVer(ver);
								

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						
						countOp();
						System.out.println("the count now is "+ count+" the opcount is "+opcount);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						countOp();
					}
				});
		
		
		return req;
	}

}
