/*
 * Builds every row in code: onCreateViewHolder hands out a bare LinearLayout, and onBindViewHolder
 * clears it and fills it by the entry's kind. Media list rows come from setItems(MediaRow[]) and
 * "up next" entries from setItems(List<MediaItem>); any entry that is not a MediaRow is taken as a
 * MediaItem. Neither setter notifies the RecyclerView, so the caller must do so after setting.
 * addImage and text build the image and label views both kinds share.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.media.MediaOptionClickEvent;
import com.belravel.nba.mobile.media.MediaQueueCacheClearEvent;
import com.belravel.nba.mobile.media.VideoClickedEvent;
import com.belravel.nba.mobile.media.list.MediaRow;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The media lists' adapter: the rows of a media list (MediaActivity in cards-style apps), or the
 * media player's "up next" list (queue and list headers, and the items, the one playing next
 * marked). A tap on a media list item plays it; a tap on an "up next" row asks the player to play
 * that row, its options button opens the item's options and the queue header's action clears the
 * queue (each through its RxBus). Config says whether it shows the cropped media images.
 */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Read on each bind, so a change shows on rows bound after it; media list rows are also
	 * cropped when the row asks for it.
	 */
	public static boolean USE_CROPPED_MEDIA_IMAGES;

	/**
	 * Converted to pixels on each bind with the display density; at density 2.0 this is 16 px.
	 */
	private static final int PADDING_DP = 8;

	/** The rows, each a media list row or an "up next" item (positions match the given list). */
	private final List<Object> items = new ArrayList<>();

	/** Shows the rows of a media list. */
	public void setItems(MediaRow[] rows) {
		items.clear();
		for (MediaRow row : rows) {
			items.add(row);
		}
	}

	/** Shows the media player's "up next" list; header items stand for the queue and list headers. */
	public void setItems(List<MediaItem> mediaItems) {
		items.clear();
		items.addAll(mediaItems);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// One bare layout serves every row; no view type is given, so all rows share one pool and
		// their content is built at bind time.
		LinearLayout layout = new LinearLayout(parent.getContext());
		layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new RecyclerView.ViewHolder(layout) { };
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		LinearLayout layout = (LinearLayout) holder.itemView;
		// A recycled holder still has the last row's children, click listener and alpha, so these
		// are reset before the new row is built.
		layout.removeAllViews();
		layout.setOnClickListener(null);
		layout.setAlpha(1f);
		Context context = layout.getContext();
		int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		Object entry = items.get(position);
		// Entries only come from the two setters, so anything that is not a MediaRow is a
		// MediaItem.
		if (entry instanceof MediaRow) {
			bindMediaRow(layout, (MediaRow) entry);
		} else {
			bindUpNextItem(layout, (MediaItem) entry, holder);
		}
	}

	private void bindMediaRow(LinearLayout layout, MediaRow row) {
		Context context = layout.getContext();
		switch (row.type) {
			case HEADER:
				layout.addView(text(context, row.group.title, true));
				break;
			case NO_MEDIA:
				TextView none = text(context, "No media available", false);
				none.setGravity(Gravity.CENTER);
				layout.addView(none, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				break;
			// The ad row opens its click-through page in WebActivity; with no click-through url
			// the row takes no taps.
			case INLINE_AD:
				ImageView adImage = new ImageView(context);
				adImage.setAdjustViewBounds(true);
				if (!TextUtils.isEmpty(row.ad.image_url)) {
					Picasso.get().load(row.ad.image_url).into(adImage);
				}
				layout.addView(adImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				if (!TextUtils.isEmpty(row.ad.clickthrough_url)) {
					layout.setOnClickListener(v -> {
						Intent intent = new Intent(v.getContext(), WebActivity.class);
						intent.putExtra("YinzMenuActivity url param", row.ad.clickthrough_url);
						intent.putExtra("YinzMenuActivity title param", row.ad.title);
						intent.putExtra("YinzMenuActivity major res param", "AD_WEB");
						intent.putExtra("YinzMenuActivity minor res param", row.ad.id);
						v.getContext().startActivity(intent);
					});
				}
				break;
			default:
				// A large row puts the image above the title; others put it beside the title.
				layout.setOrientation(row.isLarge() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
				addImage(layout, row.item, row.isLarge(), row.topCropImage || USE_CROPPED_MEDIA_IMAGES);
				layout.addView(text(context, row.item.title, true));
				layout.setOnClickListener(v -> MediaActivity.playMediaItem(v.getContext(), row.item, row.item.getResourceMajor()));
				break;
		}
	}

	private void bindUpNextItem(LinearLayout layout, MediaItem item, RecyclerView.ViewHolder holder) {
		Context context = layout.getContext();
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// A header item is one of two kinds: with a header action it is the queue header, which
		// gets a "Clear" button, else the "Up Next" header.
		if (item.isMediaListHeader) {
			TextView header = text(context, item.hasHeaderAction ? "Queue" : "Up Next", true);
			// Zero width with weight 1 lets the title take the row's spare width and pushes
			// "Clear" to the end.
			layout.addView(header, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			if (item.hasHeaderAction) {
				TextView clear = text(context, "Clear", false);
				clear.setOnClickListener(v -> RxBus.getNamedInstance("MEDIA_PLAYER_QUEUE_CLEAR").post(new MediaQueueCacheClearEvent()));
				layout.addView(clear);
			}
			return;
		}
		addImage(layout, item, false, USE_CROPPED_MEDIA_IMAGES);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		if (item.isPlayingNext) {
			texts.addView(text(context, "Playing Next", false));
		}
		texts.addView(text(context, item.title, true));
		if (item.isMediaQueued) {
			texts.addView(text(context, "Queued", false));
		}
		// Same weighting as the header: the texts fill the width, leaving the options button at
		// the row's end.
		layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		// The label is a vertical ellipsis glyph; the content description gives screen readers a
		// word for it.
		TextView options = text(context, "\u22EE", true);
		options.setContentDescription("Options");
		options.setOnClickListener(v -> RxBus.getNamedInstance("MEDIA_PLAYER_OPTIONS").post(new MediaOptionClickEvent(item)));
		layout.addView(options);
		layout.setOnClickListener(v -> {
			// The position is read at tap time, so rows that moved since binding still post their
			// current index; a row already removed (NO_POSITION) posts nothing.
			int position = holder.getAdapterPosition();
			if (position != RecyclerView.NO_POSITION) {
				RxBus.getNamedInstance("VIDEO_Q_BUS").post(new VideoClickedEvent(position));
			}
		});
	}

	private static void addImage(LinearLayout layout, MediaItem item, boolean large, boolean cropped) {
		Context context = layout.getContext();
		ImageView image = new ImageView(context);
		float density = context.getResources().getDisplayMetrics().density;
		// 180 dp tall for large rows, 64 dp square otherwise; at density 3.0 that is 540 px and
		// 192 px.
		int size = (int) ((large ? 180 : 64) * density);
		image.setLayoutParams(new LinearLayout.LayoutParams(large ? ViewGroup.LayoutParams.MATCH_PARENT : size, size));
		image.setScaleType(cropped ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
		// Large rows prefer the full image and fall back to the thumbnail; small rows always use
		// the thumbnail.
		String url = large && !TextUtils.isEmpty(item.imageURL) ? item.imageURL : item.thumbUrl;
		if (!TextUtils.isEmpty(url)) {
			Picasso.get().load(url).into(image);
		} else {
			// With no url at all, a generic icon for the item's media type is shown.
			image.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));
		}
		layout.addView(image);
	}

	private static TextView text(Context context, String text, boolean bold) {
		TextView view = new TextView(context);
		// 4 dp of padding on every side, in pixels for the current density.
		int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		view.setText(text);
		if (bold) {
			view.setTypeface(Typeface.DEFAULT_BOLD);
		}
		return view;
	}
}
