/*
 * Plain data holder that records a device identifier string against a place id.
 */
package com.welrato;

public class Like {
	public int id;
	public int placeId;
	public String device;
	 
	//constructor
	public Like(int id, int placeId, String device){
	    this.id= id;
	    this.placeId = placeId;
	    this.device = device;
	}
}
