/*
 * Shows a day's events as list rows backed by an internal list, which setData replaces wholesale
 * before redrawing every row. Each bind fills a recycled holder from the event at its position and
 * attaches a click handler for that event. The listener is looked up when a row is tapped, so it
 * can be set before or after the data arrives.
 */
package com.belravel.nba.mobile.calendar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list under the calendar grid: the events of the selected day, each with its time, title,
 * sub-venue and image. A tap on a row goes to the {@link OnItemClickListener}.
 */
public class RedesignCalendarRecyclerViewAdapter extends RecyclerView.Adapter<RedesignCalendarRecyclerViewAdapter.EventViewHolder> {

	/** Told which event's row was tapped. */
	public interface OnItemClickListener {
		void onItemClick(VenueEvent event);
	}

	/**
	 * Owned by the adapter: setData copies the given events in, so later changes to the caller's
	 * list are not shown.
	 */
	private final List<VenueEvent> events = new ArrayList<>();
	private OnItemClickListener listener;

	/** Shows these events in place of the ones shown. */
	public void setData(List<VenueEvent> data) {
		events.clear();
		events.addAll(data);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redesign_calendar_list_item, parent, false);
		return new EventViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
		final VenueEvent event = events.get(position);
		holder.time.setText(event.dow_time);
		holder.title.setText(event.title);
		holder.venue.setText(event.subVenue);
		// A null or empty sub-venue hides the line, so it leaves no blank space.
		holder.venue.setVisibility(TextUtils.isEmpty(event.subVenue) ? View.GONE : View.VISIBLE);
		// Both branches set visibility because holders are recycled: without the else, a row
		// reused from an event with an image would keep showing that image.
		if (!TextUtils.isEmpty(event.image_url)) {
			holder.image.setVisibility(View.VISIBLE);
			Picasso.get().load(event.image_url).into(holder.image);
		} else {
			holder.image.setVisibility(View.GONE);
		}
		// Reads the listener field at tap time; with none set, taps do nothing.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(event);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return events.size();
	}

	static class EventViewHolder extends RecyclerView.ViewHolder {
		final TextView time;
		final TextView title;
		final TextView venue;
		final ImageView image;

		EventViewHolder(View itemView) {
			super(itemView);
			time = itemView.findViewById(R.id.redesign_calendar_item_time);
			title = itemView.findViewById(R.id.redesign_calendar_item_title);
			venue = itemView.findViewById(R.id.redesign_calendar_item_venue);
			image = itemView.findViewById(R.id.redesign_calendar_item_image);
		}
	}
}
