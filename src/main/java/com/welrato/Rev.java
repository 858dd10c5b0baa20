/*
 * Holds one review of a place; placeId links it to Place.id, and NearAdapter averages rating per
 * place.
 */
package com.welrato;

public class Rev {

	public int id; 
	public int placeId; 
	public String device; 
	public String title; 
	public String review; 
	public int rating; 
	public String date ;


	public Rev(int id,int place,String device,String title,String review,int rating,String date ){
		this.id = id;placeId = place; this.device = device;
		this.title = title; this.review = review; this.rating = rating; this.date = date;
	}
	

}
