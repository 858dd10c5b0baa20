/*
 * Plain data holder that links an image URL to a place by its numeric id.
 */
package com.welrato;

public class Image {
	public int id;
	public int placeId;
	public String url;
	 
	//constructor
	public Image(int id, int placeId, String url){
	    this.id= id;
	    this.placeId = placeId;
	    this.url = url;
	}
}
