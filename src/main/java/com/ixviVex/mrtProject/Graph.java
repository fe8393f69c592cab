/*
 * Keeps an adjacency list from each name to its distinct subs; the list is created on first add,
 * and re-adding a pair changes nothing.
 */
package com.ixviVex.mrtProject;

import java.util.ArrayList;
import java.util.HashMap;

public class Graph {
	private HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();

	public void AddNodes(String name, String sub) {

		if (this.map.containsKey(name) == false) {
			ArrayList<String> temp = new ArrayList<String>();
			temp.add(sub);
			this.map.put(name, temp);
		} else if (this.map.get(name).contains(sub) == false) {
			this.map.get(name).add(sub);
		}
	}
}
