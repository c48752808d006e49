package com.belravel.nba.mobile.settings.events;

/** Posted when the preview mode of the hidden settings is switched, so that the menu loads again. */
public class InPreviewEvent {
}
