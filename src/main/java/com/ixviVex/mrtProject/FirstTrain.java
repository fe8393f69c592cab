package com.ixviVex.mrtProject;

/**
 * One first_train row: the first train from a station towards one terminus, on weekdays,
 * Saturdays, and Sundays and holidays.
 */
public class FirstTrain {

	String id;
	String name;
	String towards;
	String weekday;
	String saturday;
	String holiday;
	String location;
}
