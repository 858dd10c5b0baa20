/*
 * Collects a titled review with a star rating for the place given as the "place" extra and sends
 * it. When both texts are filled and the network is up, sendReview stores the review locally under
 * a random id, queues a POST with the same fields, and the activity closes without waiting for the
 * server's answer.
 */
package com.welrato;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WriteReview extends BaseActivity {
	EditText title,review;
	RatingBar rating;
	Button send;
	String device;
	DBHandler db;
	int place;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_review);
		showActionBar(getString(R.string.rev));
		// 0 when the extra is missing.
		place=getIntent().getIntExtra("place", 0);
		db=new DBHandler(this);
		device = android.provider.Settings.Secure.getString(this.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		title=(EditText)findViewById(R.id.review_title);
		review=(EditText)findViewById(R.id.review_text);
		rating=(RatingBar)findViewById(R.id.review_rating);
		send=(Button)findViewById(R.id.send);
		send.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only title and text are required; a rating of zero stars is accepted.
				if(title.getText().length()==0 || review.getText().length()==0)
				{
					Toast.makeText(WriteReview.this, "Please write a title and a review", Toast.LENGTH_LONG).show();
				}
				else if(isNetworkAvailable())
				{
					sendReview();
					// Closes right after queuing; the request still runs from the application-wide
					// queue, and its empty success listener ignores the reply.
					finish();
				}
				else
				{
					Toast.makeText(WriteReview.this, "Please make sure that you are connected to the internet", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/** Stores the review with a new id and posts it to the places API. */
	private void sendReview()
	{
		Random r = new Random();
		int n = 499999;
		// nextInt(499999) gives 0 to 499998, so ids run from 1 to 499999; addNewRev skips a row
		// whose id already exists, as DBHandlerTest shows.
		final int i1 = r.nextInt(n) + 1;
		// The cast drops half stars, so 3.5 becomes 3; the time is the current second formatted by
		// Place_Details.getDate as "dd-MM-yyyy HH:mm".
		final Rev rev=new Rev(i1, place, device, title.getText().toString(), review.getText().toString(),
				(int)rating.getRating(), Place_Details.getDate(System.currentTimeMillis() / 1000, "dd-MM-yyyy HH:mm"));
		// Stored before the post, so the review shows locally even if the request fails.
		db.addNewRev(rev);
		StringRequest myReq = new StringRequest(Method.POST,
				"http://places.example/api/add_review.php",
				createMyReqSuccessListener(),
				createMyReqErrorListener()) {
			protected Map<String, String> getParams()
					throws com.android.volley.AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("id", String.valueOf(rev.id));
				params.put("place", String.valueOf(rev.placeId));
				params.put("device", rev.device);
				params.put("title", rev.title);
				params.put("review", rev.review);
				params.put("rating", String.valueOf(rev.rating));
				params.put("time", rev.date);
				return params;
			};
		};
		ApplicationController.getInstance().addToRequestQueue(myReq);
	}

	private Listener<String> createMyReqSuccessListener() {
		return new Listener<String>() {
			@Override
			public void onResponse(String response) {
			}
		};
	}
}
