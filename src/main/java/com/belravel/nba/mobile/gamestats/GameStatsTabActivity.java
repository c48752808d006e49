package com.belravel.nba.mobile.gamestats;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A game's stats in tabs (box score, play by play, ...), opened for the game named by the intent's
 * id param, on the tab given by the "Game stats tab activity extra selected type" extra.
 */
public class GameStatsTabActivity extends YinzMenuActivity {
}
