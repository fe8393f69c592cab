/*
 * Data holder for one station: id, name, location and an int cum_time, each read through a getter
 * and replaceable through a setter.
 */
package com.ixviVex.mrtProject;

public class Station {

	String id;

	String name;
	/**
	 * Stored as given, with no range check, both here and in setCum_time.
	 */
	int cum_time;

	String location;
	public Station() {
	}

	/**
	 * The no-arg constructor leaves the strings null and cum_time 0.
	 */
	public Station(String stId, String stName, int cumTime, String stLocation) {
		id = stId;
		cum_time = cumTime;
		name = stName;
		location = stLocation;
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
