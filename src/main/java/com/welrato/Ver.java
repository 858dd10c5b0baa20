/*
 * Pairs a table name with its version number from the server.
 */
package com.welrato;

public class Ver {

	public String table; 
	public int version; 

	public Ver(String table,int version){
		this.table = table; 
		this.version = version; 
	}
	

}
