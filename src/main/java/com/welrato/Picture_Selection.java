/*
 * Adds a photo to a place: the user picks a picture with the system's picker, sees it, and
 * uploads it. Place_Details opens it with the extras "id" (the place) and "placeName". The upload
 * posts the picture as a Base64 JPEG; the server answers the new image row, which is stored in the
 * local images table before the activity closes.
 */
package com.welrato;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Picture_Selection extends BaseActivity {

	/**
	 * Request code that onActivityResult checks to recognise the picker's answer.
	 */
	private static final int PICK_IMAGE = 1;
	ImageView picture;
	Bitmap bitmap;
	/**
	 * The device's ANDROID_ID, sent with each upload.
	 */
	String device;
	/**
	 * The place the picture belongs to; 0 when the "id" extra is missing.
	 */
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_selection);
		Bundle bundle = getIntent().getExtras();
		id = bundle.getInt("id", 0);
		showActionBar(bundle.getString("placeName", ""));
		device = android.provider.Settings.Secure.getString(this.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		picture = (ImageView) findViewById(R.id.picture);
		findViewById(R.id.choose).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.setType("image/*");
				startActivityForResult(i, PICK_IMAGE);
			}
		});
		findViewById(R.id.upload).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checked first, so upload never runs without a decoded bitmap.
				if (bitmap == null) {
					Toast.makeText(Picture_Selection.this, "Please choose a picture first", Toast.LENGTH_LONG).show();
				} else if (isNetworkAvailable()) {
					upload();
				} else {
					Toast.makeText(Picture_Selection.this, "Please make sure that you are connected to the internet", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an answer without a URI leaves the earlier picture and bitmap in
		// place.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				// decodeStream returns null for data it cannot decode; bitmap is then null and a
				// later upload tap asks for a picture again.
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
				picture.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void upload() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// JPEG at quality 90, encoded in full in memory before the request is built.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		// Final so the anonymous request below can capture it; Base64.DEFAULT wraps the output in
		// lines.
		final String image = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		StringRequest myReq = new StringRequest(Method.POST,
				"http://places.example/api/upload_image.php",
				new Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							// The reply must be a JSON object with ImgId, Placeid and ImgUrl; if
							// parsing fails the trace is printed and the activity stays open with
							// no message.
							JSONObject object = new JSONObject(response);
							new DBHandler(Picture_Selection.this).addNewImage(new Image(object.getInt("ImgId"),
									object.getInt("Placeid"), object.getString("ImgUrl")));
							Toast.makeText(Picture_Selection.this, "Your picture has been uploaded", Toast.LENGTH_LONG).show();
							// Closes only after the new image row is stored, so returning to the
							// place shows it.
							finish();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				},
				createMyReqErrorListener()) {
			// Volley form-encodes these fields as the POST body: place id, device id and the
			// Base64 image.
			protected Map<String, String> getParams()
					throws com.android.volley.AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("place", String.valueOf(id));
				params.put("device", device);
				params.put("image", image);
				return params;
			};
		};
		// Queued on the application-wide queue, whose listeners run on the main thread.
		ApplicationController.getInstance().addToRequestQueue(myReq);
	}
}
