package com.belravel.nba.mobile.gamestats.scores;

import java.io.Serializable;

/**
 * A team as a scores or schedule screen is opened for (passed in the intent): its id selects the
 * team's documents on the server.
 */
public class ScoresTeam implements Serializable {

	private static final long serialVersionUID = 6157794092145638211L;

	public String id;
}
