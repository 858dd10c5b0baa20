/*
 * Holds one place: ids, name, description, image URI, coordinates and three integer fields, plus a
 * distance set after construction.
 */
package com.welrato;

public class Place {

	public int id;
	public int catId;
	public String name;
	public String desc;
	
	public String image;
	public double lat;
	public double lng;
	/**
	 * NearAdapter reads this as kilometres and shows 0 as still calculating.
	 */
	private float placeDistance;
	
	public int sug;
	public int pos;
	public int blocked;
	
	
	public Place(int id,int catId,String name,String desc,double lat,double lng,String image,int sug,int pos,int blocked){
		this.id = id; this.catId = catId;this.name = name;
		this.desc = desc;this.lat = lat;this.lng = lng;this.image = image;
		this.sug = sug;this.pos = pos; this.blocked = blocked;
	}

	public float getPlaceDistance() {
		return placeDistance;
	}

	public void setPlaceDistance(float placeDistance) {
		this.placeDistance = placeDistance;
	}
	
}
