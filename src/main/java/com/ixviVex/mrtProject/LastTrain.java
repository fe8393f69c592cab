package com.ixviVex.mrtProject;

/**
 * One last_train row: the daily last train from a station towards one terminus.
 */
public class LastTrain {

	String id;
	String name;
	String towards;
	String time;
	String location;
}
