/*
 * Binds a list of places to rows of the near_row layout. Each row shows the place's name and
 * description, its average review rating, its review and like counts, its distance, a category
 * icon and an image loaded in the background through the Universal Image Loader. Likes and reviews
 * are read from the local database when the adapter is built and again in refresh(), then counted
 * for each place on every row bind by matching placeId to Place.id. Two lists drive filtering:
 * places holds the full list and items holds what is shown, and getFilter narrows items from
 * places.
 */
package com.welrato;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class NearAdapter extends BaseAdapter implements Filterable {

	private Context c;
	DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new ImageListActivity.AnimateFirstDisplayListener();

	/**
	 * Full unfiltered list; every filter pass searches this one, so an empty query brings back
	 * every place.
	 */
	List<Place> places = new ArrayList<Place>();
	/**
	 * The list currently shown; getCount and getView read it, publishResults replaces it, and the
	 * constructor and reBuild set it to the same list as places.
	 */
	List<Place> items = new ArrayList<Place>();

	/**
	 * When true, the category icon of each bound row is set invisible.
	 */
	Boolean hide ;

	DBHandler db;
	ArrayList<Like> Likes = new ArrayList<Like>();
	ArrayList<Rev> Revs = new ArrayList<Rev>();

	/**
	 * The context must be an Activity, because getView casts it to get a layout inflater.
	 */
	public NearAdapter(Context context, List<Place> items , Boolean hide) {
		this.c = context;
		this.places = items;
		this.items = items;
		// Images with an empty URI show ic_empty and failed loads show ic_error; loaded images are
		// cached in memory and on disk and drawn with corners rounded by 10.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).resetViewBeforeLoading(true)
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(10))
				.build();
		db = new DBHandler(c);
		Likes = db.getAllLikes();
		Revs = db.getAllRevs();
		this.hide = hide;

	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {

		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final ViewHolder holder;
		Place p = items.get(position);
		// Views are inflated and looked up only for a new row; a recycled row gets its holder back
		// from the tag.
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) c).getLayoutInflater();
			row = inflater.inflate(R.layout.near_row, parent, false);

			holder = new ViewHolder();
			holder.desc = (TextView) row.findViewById(R.id.row_desc);
			holder.image = (ImageView) row.findViewById(R.id.row_icon2);
			holder.likes = (TextView) row.findViewById(R.id.likes);
			holder.comments = (TextView) row.findViewById(R.id.comments);
			holder.name = (TextView) row.findViewById(R.id.row_title2);
			holder.Distance = (TextView) row.findViewById(R.id.distance);
			holder.Cat = (ImageView) row.findViewById(R.id.cat);
			holder.bar = (RatingBar) row.findViewById(R.id.ratingBar1);

			holder.spinner = (ProgressBar) row.findViewById(R.id.loading);

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		holder.name.setText(p.name);
		holder.desc.setText(p.desc);

		// The rating is the sum of the matching reviews' ratings divided by their count, e.g.
		// ratings 4 and 5 give 9 / 2 = 4.5 stars and the label 2 Reviews.
		int revs = 0;
		float rating = 0;
		int i = 0;
		try {
			while (i < Revs.size()) {
				if (Revs.get(i).placeId == p.id) {
					revs += 1;
					rating += Revs.get(i).rating;
				}
				i++;
			}
			rating = rating / revs;
		} catch (Exception e) {
		}

		holder.bar.setRating(rating);
		if (revs == 1) {
			holder.comments.setText(String.valueOf(revs) + " Review ");
		} else {
			holder.comments.setText(String.valueOf(revs) + " Reviews ");
		}

		int likes = 0;
		i = 0;
		try {
			while (i < Likes.size()) {
				if (Likes.get(i).placeId == p.id) {
					likes += 1;

				}
				i++;
			}

		} catch (Exception e) {
		}

		if (likes == 1) {
			holder.likes.setText(String.valueOf(likes) + " Like ");

		} else {
			holder.likes.setText(String.valueOf(likes) + " Likes ");
		}

		// A distance of 0 means it is not computed yet. Above 1 it is rounded to whole kilometres,
		// e.g. 1.6 shows as 2 Km away. Otherwise it is multiplied by 1000 into metres, e.g. 0.35
		// shows as 350.00 Meters away, and exactly 1 shows as 1000.00 Meters away.
		if (p.getPlaceDistance() == 0) {
			holder.Distance.setText("calculating ");
		} else if (p.getPlaceDistance() > 1) {

			holder.Distance
					.setText(String.format("%.0f", p.getPlaceDistance())
							+ " Km away");
		} else {
			float pn = p.getPlaceDistance() * 1000;
			holder.Distance.setText(String.format("%.2f", pn) + " Meters away");
		}

		if (hide == true) {
			holder.Cat.setVisibility(View.INVISIBLE);
		}

		// Only category ids 1, 2, 7, 8 and 10 have icons; any other id clears the image, so a
		// recycled row does not keep the previous place's icon.
		switch (p.catId) {
		// museum
		case 1:
			holder.Cat.setImageResource(R.drawable.museum);
			break;
		// hotel
		case 2:
			holder.Cat.setImageResource(R.drawable.hotel2);
			break;
		// market
		case 7:
			holder.Cat.setImageResource(R.drawable.shopping_cart);
			break;
		// restaurant
		case 8:
			holder.Cat.setImageResource(R.drawable.dining);
			break;
		// swimming
		case 10:
			holder.Cat.setImageResource(R.drawable.swimming_pool);
			break;
		default:
			holder.Cat.setImageDrawable(null);
			break;
		}

		// The row spinner shows while the image loads and hides on both failure and success;
		// holder is final so these callbacks can reach it.
		imageLoader.displayImage(p.image, holder.image, options,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						holder.spinner.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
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
						holder.spinner.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						holder.spinner.setVisibility(View.GONE);
					}
				});

		return row;
	}

	/**
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	private static class ViewHolder {

		TextView desc;
		TextView name;
		TextView likes;
		TextView Distance;
		TextView comments;
		RatingBar bar;
		ImageView image;
		ImageView Cat;
		ProgressBar spinner;
	}

	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				// Only items is replaced; places stays whole for the next filter pass.
				items = (List<Place>) results.values; // has the filtered
														// values
				if (results.count == 0){
					notifyDataSetInvalidated();
				}else{
					notifyDataSetChanged(); // notifies the data with new
											// filtered values
				}
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults(); // Holds the results
																// of a filtering
																// operation in
																// values
				ArrayList<Place> Filtered = new ArrayList<Place>();

				/********
				 * 
				 * If constraint(CharSequence that is received) is null or empty
				 * returns all places, else does the Filtering on name and
				 * description and returns the matches (Filtered)
				 * 
				 ********/
				if (constraint == null || constraint.length() == 0) {

					// set the Original result to return
					results.values = places;
					results.count = places.size();
				} else {
					// The query is lower-cased once, and each place's name and description are
					// lower-cased before the check, so a match ignores case, e.g. the query Mus
					// matches the name City Museum.
					constraint = constraint.toString().toLowerCase();
					for (int i = 0; i < places.size(); i++) {
						String dataNames = places.get(i).name;
						String dataDesc = places.get(i).desc;
						
						if (dataNames.toLowerCase().contains(
								constraint.toString())|| dataDesc.toLowerCase().contains(
										constraint.toString())) {
							Filtered.add(places.get(i));
						}
					}
					// set the Filtered result to return
					results.count = Filtered.size();
					results.values = Filtered;
					Log.e("VALUES", results.values.toString());
				}
				return results;
			}
		};
		return filter;
	}

	/**
	 * Re-reads likes and reviews from the database and redraws, so counts and ratings show changes
	 * made since construction; an exception silently ends the update at the step where it was
	 * thrown.
	 */
	public void refresh() {

		// redraw
		try{
		Likes = db.getAllLikes();
		Revs = db.getAllRevs();
		
		notifyDataSetChanged();
		}catch(Exception e){}
	}

	/**
	 * Sets both the full and the shown list to the new list, which drops any filter result, then
	 * redraws.
	 */
	public void reBuild(ArrayList<Place> items){
		System.out.println("the size of items are "+items.size());
		this.items = items;
		this.places = items;
		notifyDataSetChanged();
	}
}
