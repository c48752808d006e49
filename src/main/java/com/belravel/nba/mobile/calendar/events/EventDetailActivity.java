package com.belravel.nba.mobile.calendar.events;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The detail screen of a venue event; the event's id travels in the "YinzMenuActivity id param"
 * extra, which the caller puts on the intent made by {@link #createIntent(Context)}.
 */
public class EventDetailActivity extends YinzMenuActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, EventDetailActivity.class);
	}
}
