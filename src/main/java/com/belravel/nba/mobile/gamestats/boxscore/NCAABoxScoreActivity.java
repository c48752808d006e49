package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A college game's box score; the game is the intent's id param.
 */
public class NCAABoxScoreActivity extends YinzMenuActivity {
}
