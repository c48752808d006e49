/*
 * Lists links to other news articles as tappable text rows, one per entry of a label-to-id map, in
 * the map's order. The map comes from the NewsData given to getInstance, through the fragment's
 * arguments, or later from load. showLinks rebuilds the rows each time and does nothing until
 * onCreateView has made the container. A tap hands the article id to the hosting NewsActivity.
 */
package com.belravel.nba.mobile.media.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The links under a news article to other articles (one row per link, its label shown); a tap
 * opens that article in the same news screen.
 */
public class NewsNavigationFragment extends Fragment {

	private static final String ARG_LINK_MAP = "news navigation link map";

	private LinearLayout linkList;
	private LinkedHashMap<String, String> linkMap = new LinkedHashMap<>();

	public static NewsNavigationFragment getInstance(NewsData newsData) {
		NewsNavigationFragment fragment = new NewsNavigationFragment();
		Bundle args = new Bundle();
		if (newsData != null) {
			// The map travels in the arguments as a Serializable, so it is restored when the
			// fragment is recreated; a null newsData leaves no links.
			args.putSerializable(ARG_LINK_MAP, newsData.linkMap);
		}
		fragment.setArguments(args);
		return fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		linkList = new LinearLayout(inflater.getContext());
		linkList.setOrientation(LinearLayout.VERTICAL);
		if (getArguments() != null && getArguments().getSerializable(ARG_LINK_MAP) != null) {
			linkMap = (LinkedHashMap<String, String>) getArguments().getSerializable(ARG_LINK_MAP);
		}
		showLinks();
		return linkList;
	}

	/** Shows these links (label to article id) in place of the current ones. */
	public void load(LinkedHashMap<String, String> links) {
		linkMap = new LinkedHashMap<>(links);
		showLinks();
	}

	private void showLinks() {
		if (linkList == null) {
			return;
		}
		// Old rows are removed so that each call replaces the list rather than adding to it.
		linkList.removeAllViews();
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (Map.Entry<String, String> link : linkMap.entrySet()) {
			final String articleId = link.getValue();
			TextView row = new TextView(linkList.getContext());
			row.setPadding(padding, padding, padding, padding);
			row.setText(link.getKey());
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps do nothing when the fragment sits in any other activity.
					if (getActivity() instanceof NewsActivity) {
						((NewsActivity) getActivity()).loadArticle(articleId);
					}
				}
			});
			linkList.addView(row);
		}
	}
}
