package com.belravel.nba.mobile.home.cards;

/** The card presets whose items are picked in an edit dialog (the top categories cards). */
public enum RedesignCardsListPopupType { F6, F6B, F65, F43 }
