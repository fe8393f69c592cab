package com.ixviVex.mrtProject.widget;

/**
 * One entry of the station list, labelled "name (location)".
 */
public class HeadedTextItem {

	public String text;

	public HeadedTextItem(String text) {
		this.text = text;
	}
}
