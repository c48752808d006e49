/*
 * Shows one news article in a scrolling column built in code: image, headline, byline and HTML
 * body. The data and the views may arrive in either order: populateData stores the NewsData and
 * fills the views if they exist, and onCreateView fills them from stored data once built. As a
 * result, show runs only when both are present.
 */
package com.belravel.nba.mobile.media.news;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

/**
 * A news article's text: its image, headline, author and date, and its HTML body.
 * ARTICLE_TEXT_SIZE is the user's article text size (application settings), which the other
 * article screens take over.
 */
public class ArticleFragment extends Fragment {

	/**
	 * This is read when the views are built, so a change applies to articles opened afterwards;
	 * the headline uses it plus 6, for example 22sp at the default 16.
	 */
	public static int ARTICLE_TEXT_SIZE = 16;

	private ImageView image;
	private TextView headline;
	private TextView byline;
	private TextView body;
	private NewsData newsData;

	public static ArticleFragment getInstance() {
		return new ArticleFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scrollView = new ScrollView(inflater.getContext());
		LinearLayout column = new LinearLayout(inflater.getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		column.setPadding(padding, padding, padding, padding);
		image = new ImageView(inflater.getContext());
		image.setAdjustViewBounds(true);
		headline = new TextView(inflater.getContext());
		headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, ARTICLE_TEXT_SIZE + 6);
		byline = new TextView(inflater.getContext());
		body = new TextView(inflater.getContext());
		body.setTextSize(TypedValue.COMPLEX_UNIT_SP, ARTICLE_TEXT_SIZE);
		// This lets links inside the HTML body be tapped.
		body.setMovementMethod(LinkMovementMethod.getInstance());
		column.addView(image);
		column.addView(headline);
		column.addView(byline);
		column.addView(body);
		scrollView.addView(column);
		if (newsData != null) {
			show();
		}
		return scrollView;
	}

	/** Shows this article (now, or once the views exist). */
	public void populateData(NewsData newsData) {
		this.newsData = newsData;
		// body is set only in onCreateView, so a null body means the views do not exist yet and
		// show must wait.
		if (body != null) {
			show();
		}
	}

	private void show() {
		headline.setText(newsData.headline);
		// Author and date become "author | date"; with one of them empty only the other is shown,
		// and with both empty the byline is hidden below.
		String by = TextUtils.isEmpty(newsData.author) ? newsData.date
				: TextUtils.isEmpty(newsData.date) ? newsData.author : newsData.author + " | " + newsData.date;
		byline.setText(by);
		byline.setVisibility(TextUtils.isEmpty(by) ? View.GONE : View.VISIBLE);
		body.setText(Html.fromHtml(newsData.body == null ? "" : newsData.body, Html.FROM_HTML_MODE_LEGACY));
		// Without an image URL the image takes no space.
		if (TextUtils.isEmpty(newsData.imageUrl)) {
			image.setVisibility(View.GONE);
		} else {
			image.setVisibility(View.VISIBLE);
			Picasso.get().load(newsData.imageUrl).into(image);
		}
	}
}
