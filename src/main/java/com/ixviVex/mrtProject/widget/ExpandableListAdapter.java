/*
 * Feeds an ExpandableListView from two parallel lists: the group at index i takes its text from
 * groups.get(i) and its children from children.get(i), so both lists must have the same length and
 * order. Rows are drawn by inflating group_layout or child_layout and setting the one TextView in
 * each.
 */
package com.ixviVex.mrtProject.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixviVex.mrtProject.R;

import java.util.ArrayList;

/**
 * Shows one group per route, its text in group_layout, and the route's steps as its children in
 * child_layout.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final ArrayList<String> groups;
	/**
	 * One inner list per group, holding that group's child lines in display order; an index past
	 * its end throws in getChildrenCount, getChild or getChildView.
	 */
	private final ArrayList<ArrayList<String>> children;

	/**
	 * Keeps the caller's lists as given; later changes to them show in the view only when the
	 * adapter is told the data changed.
	 */
	public ExpandableListAdapter(Context context, ArrayList<String> groups,
			ArrayList<ArrayList<String>> children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	/**
	 * Ids are just positions, so they move when groups are reordered or removed; that is why
	 * hasStableIds reports false.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		// A recycled row arrives in convertView; inflating only when it is null avoids a new
		// layout per row, and passing false with the parent keeps its layout params without
		// attaching it twice.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.group_layout, parent, false);
		TextView tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
		tvGroup.setText(groups.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.child_layout, parent, false);
		TextView tvChild = (TextView) convertView.findViewById(R.id.tvChild);
		tvChild.setText(children.get(groupPosition).get(childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
