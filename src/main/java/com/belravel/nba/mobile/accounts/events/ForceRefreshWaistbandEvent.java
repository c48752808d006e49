package com.belravel.nba.mobile.accounts.events;

/** Asks the home screen to load its waistband again (posted after the user's segmentation changed). */
public class ForceRefreshWaistbandEvent {
}
