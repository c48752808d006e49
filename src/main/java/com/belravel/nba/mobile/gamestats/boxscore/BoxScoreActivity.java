package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A game's box score, for the apps without the tabbed game stats; the game is the intent's id param.
 */
public class BoxScoreActivity extends YinzMenuActivity {
}
