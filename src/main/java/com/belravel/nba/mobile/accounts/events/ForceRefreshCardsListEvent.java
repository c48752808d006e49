package com.belravel.nba.mobile.accounts.events;

/** Asks the shown card lists to load their cards again (posted after the user's segmentation changed). */
public class ForceRefreshCardsListEvent {
}
