package com.ixviVex.mrtProject;

public class Station {

	String id;

	String name;
	int cum_time;

	String location;
	public Station() {
	}

	/**
	 * Arguments run id, name, cum_time, location; the no-arg constructor leaves the strings null
	 * and cum_time 0.
	 */
	public Station(String val, String stName, int t, String l) {
		id = val;
		cum_time = t;
		name = stName;
		location = l;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getCum_time() {
		return cum_time;
	}

	public String getLocation() {
		return location;
	}
	public void setId(String val) {
		this.id = val;
	}

	public void setName(String value) {
		this.name = value;
	}
	public void setCum_time(int value) {
		this.cum_time = value;
	}
	public void setLocation(String value) {
		this.location = value;
	}
}
