/*
 * Shows one game's box score, either as a schedule card or as a period-by-period score table, with
 * team layouts, labels and extra cards that change with the `Config` app checks. `newInstance`
 * stores the game id, and the superclass load for `TYPE` comes back through `loadWithNode`, which
 * parses the node into a `BoxScoreData`; `populate` then reads it with `getData()` and fills the
 * views. `onCreateView` must run before `populate`, because it binds the view fields and creates
 * the two `ScoreHolder` rows that `populateScoreGrid`, `clearScores` and `populateScores` write
 * into. In some apps the home holder's row shows the away team, and the team names, scores and
 * logos are all swapped to match. When a pass finishes, a parent fragment that implements
 * `LoadingCompleteListener` is told, using `TAG`.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxPeriod;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

public class ScoreGridFragment extends GameLoadingFragment<BoxScoreData>
{
	/**
	 * Passed to the parent's `onLoadingComplete` so it can tell which child finished loading.
	 */
	public final static String TAG = "ScoreGridFragment";

	/**
	 * Wrappers for the two table rows, rebuilt on every `onCreateView`; "home" and "away" name the
	 * row, not always the team shown in it.
	 */
	private ScoreHolder mAwayScoreHolder, mHomeScoreHolder;

	View mScheduleItemView;
	View mHomeScores;
	View mAwayScores;

	FontTextView mGameState;
	FontTextView mHeader1;
	FontTextView mHeader2;
	FontTextView mHeader3;
	FontTextView mHeader4;
	FontTextView mHeaderOverTime;
	TableLayout mScoreGridView;
	FontTextView mHeaderFinal;

	ImageView mScheduleItemLogoLeft;
	ImageView mScheduleItemLogoRight;

	FontTextView gameStatsNFLInfo;
	CardView gameStatsNFLInfoCard;

	/**
	 * Load type given to the superclass constructor; `populate` and `loadWithNode` act only on
	 * this value and ignore any other type.
	 */
	private static final int TYPE = 2;

	/**
	 * Caches every view that the populate methods touch; `populateNFLInfoView` checks the two
	 * info-card fields for null before using them, so a layout may leave them out.
	 */
	private void bind(View view) {
		mScheduleItemView = view.findViewById(R.id.box_score_schedule_item_view);
		mHomeScores = view.findViewById(R.id.home_scores);
		mAwayScores = view.findViewById(R.id.away_scores);
		mGameState = (FontTextView) view.findViewById(R.id.game_state);
		mHeader1 = (FontTextView) view.findViewById(R.id.header_one);
		mHeader2 = (FontTextView) view.findViewById(R.id.header_two);
		mHeader3 = (FontTextView) view.findViewById(R.id.header_three);
		mHeader4 = (FontTextView) view.findViewById(R.id.header_four);
		mHeaderOverTime = (FontTextView) view.findViewById(R.id.header_overtime);
		mScoreGridView = (TableLayout) view.findViewById(R.id.game_stats_scores_table);
		mHeaderFinal = (FontTextView) view.findViewById(R.id.header_final);
		mScheduleItemLogoLeft = (ImageView) view.findViewById(R.id.schedule_item_logo_left);
		mScheduleItemLogoRight = (ImageView) view.findViewById(R.id.schedule_item_logo_right);
		gameStatsNFLInfo = (FontTextView) view.findViewById(R.id.game_stats_nfl_info);
		gameStatsNFLInfoCard = (CardView) view.findViewById(R.id.game_stats_nfl_info_card);
	}

	/**
	 * Puts the game id in the arguments bundle under "ARG_GAME_ID", which the fragment framework
	 * keeps across re-creation, unlike constructor parameters.
	 */
	public static Fragment newInstance(String gameID){
		Bundle bundle = new Bundle();
		bundle.putSerializable("ARG_GAME_ID", gameID);

		Fragment f = new ScoreGridFragment();
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Tags this fragment's loads with `TYPE` so that the later `populate` and `loadWithNode` calls
	 * can match on it.
	 */
	public ScoreGridFragment() {
		super(TYPE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates without attaching (false), because the fragment manager adds the returned view
		// to the container itself.
		View v = inflater.inflate(R.layout.games_stats_scores, container, false);
		bind(v);

		// New holders are bound to the freshly inflated rows, so a later `populate` never writes
		// into views from an old hierarchy.
		mHomeScoreHolder = new ScoreHolder();
		mAwayScoreHolder = new ScoreHolder();

		mHomeScoreHolder.bind(mHomeScores);
		mAwayScoreHolder.bind(mAwayScores);

		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean shouldAutoupdate() {
		return true;
	}

	@Override
	protected void populate(int type) {
		super.populate(type);

		switch (type) {
			case TYPE:
				BoxScoreData data = getData();

				// In these three apps both the card and the grid are filled, and neither
				// visibility is set here; `populateScoreGrid` itself hides the grid for MLS or
				// when `boxData` is null.
				if (Config.isNRLApp() || Config.isBigEastApp() || Config.isMLSApp()) {
					populateScheduleView();
					populateScoreGrid(mScoreGridView, data);

				} else {
					// Other apps show only the schedule card before the game, and only the grid
					// once it has started or finished.
					if(data.box_state == BoxScoreData.BoxState.PREVIEW) {
						populateScheduleView();
						mScheduleItemView.setVisibility(View.VISIBLE);
						mScoreGridView.setVisibility(View.GONE);
					}
					else{
						populateScoreGrid(mScoreGridView, data);
						mScheduleItemView.setVisibility(View.GONE);
						mScoreGridView.setVisibility(View.VISIBLE);
					}

					// The possession/broadcast card is filled for the NFL app or when `APP_ID` is
					// exactly "NBA_CLE".
					if (Config.isNFLApp() || Config.APP_ID.equals("NBA_CLE")) {
						populateNFLInfoView(data);
					}
				}
				
				// Runs for every handled load, whichever branch ran above, so the parent hears
				// back even when the grid was hidden.
				Fragment parentFragment = getParentFragment();
				
				if ((parentFragment != null) && (parentFragment instanceof LoadingCompleteListener)) {
					((LoadingCompleteListener)parentFragment).onLoadingComplete(TAG);
				}
		}
	}

	/**
	 * Null data returns with the container's visibility left unchanged, while null `boxData` or
	 * the MLS app hides the container.
	 */
	private void populateScoreGrid(View fragmentScoreContainer, BoxScoreData data){
		if (data == null) {
			return;
		}

		BoxScoreBoxData boxData = data.boxData;
		if ((boxData == null) 
				|| Config.isMLSApp()){
			fragmentScoreContainer.setVisibility(View.GONE);
			return;
		}
		fragmentScoreContainer.setVisibility(View.VISIBLE);
		
		// Switches on the box-level state in `boxData`, not on `data.box_state`, which `populate`
		// uses.
		switch (boxData.box_state){

			case PREVIEW:
				// The state cell shows the date and time joined with ", ", for example "Sat, 7:30
				// PM".
				format.formatTextView(fragmentScoreContainer, R.id.box_score_row_score_state, data.date_formatted + ", " + data.time_formatted);

				// NRL and Big East layouts use only headers three, four and final; the AFL labels
				// apply only when the AFL check also holds inside that branch.
				if (Config.isNRLApp() || Config.isBigEastApp()) {
					if (Config.isAFLApp()) {
						format.formatTextView(mHeader1, "Q1");
						format.formatTextView(mHeader2, "Q2");
						format.formatTextView(mHeader3, "Q3");
						format.formatTextView(mHeader4, "Q4");
						format.formatTextView(mHeaderFinal, "FT");
					} else {
						format.formatTextView(mHeader3, "1");
						format.formatTextView(mHeader4, "2");
						format.formatTextView(mHeaderFinal, "T");
					}
				}
				else {
					format.formatTextView(mHeader1, "1");
					format.formatTextView(mHeader2, "2");
					format.formatTextView(mHeader3, "3");
					format.formatTextView(mHeader4, "4");
					format.formatTextView(mHeaderFinal, "T");
				}
				// NRL and NBL show the teams the other way round
				if (Config.isNRLApp() || Config.isNBLApp()) {
					format.formatTextView(mHomeScoreHolder.mTeamName, boxData.awayTeam);
					format.formatTextView(mAwayScoreHolder.mTeamName, boxData.homeTeam);
				}else {
					format.formatTextView(mAwayScoreHolder.mTeamName, boxData.awayTricode);
					format.formatTextView(mHomeScoreHolder.mTeamName, boxData.homeTricode);
				}
				// Blanks the period cells so that earlier scores don't show on a preview; the
				// final cell shows "--".
				clearScores(mHomeScoreHolder);
				clearScores(mAwayScoreHolder);

				// Column index 5 is the one the overtime branch below shows, so a preview always
				// hides it.
				mScoreGridView.setColumnCollapsed(5, true);
				mScoreGridView.forceLayout();
				break;

			case CURRENT:
			case FINAL:
				BoxScoreBoxPeriod Q1;
				BoxScoreBoxPeriod Q2; 
				BoxScoreBoxPeriod Q3; 
				BoxScoreBoxPeriod Q4; 
				BoxScoreBoxPeriod QT;
				// AFL data is keyed by the Q1–Q4/FT columns and every other app by ONE–FOUR/TOTAL,
				// so headers and scores must read the matching set.
				if(Config.isAFLApp()){
					Q1 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q1);
					Q2 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q2);
					Q3 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q3);
					Q4 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q4);
					QT = boxData.periods.get(BoxScoreBoxPeriod.Column.FT);
				}else{
					Q1 = boxData.periods.get(BoxScoreBoxPeriod.Column.ONE);
					Q2 = boxData.periods.get(BoxScoreBoxPeriod.Column.TWO);
					Q3 = boxData.periods.get(BoxScoreBoxPeriod.Column.THREE);
					Q4 = boxData.periods.get(BoxScoreBoxPeriod.Column.FOUR);
					QT = boxData.periods.get(BoxScoreBoxPeriod.Column.TOTAL);
				}
				// The first period decides whether there is anything to show; without it the whole
				// container is hidden and no header, score or logo is changed.
				if (Q1 != null){
					format.formatTextView(mGameState, boxData.state);

					if(Config.isAFLApp()){
						format.formatTextView(mHeader1, Q1.column.toString());
						format.formatTextView(mHeader2, Q2.column.toString());
						format.formatTextView(mHeader3, Q3.column.toString());
						format.formatTextView(mHeader4, Q4.column.toString());
						format.formatTextView(mHeaderFinal, QT.column.toString());
					}else if (Config.isNRLApp() || Config.isBigEastApp()){
						format.formatTextView(mHeader3, Q1.name);
						format.formatTextView(mHeader4, Q2.name);
						format.formatTextView(mHeaderFinal, QT.name);

					} else {
						format.formatTextView(mHeader1, Q1.name);
						format.formatTextView(mHeader2, Q2.name);
						if(Q3 != null)
							format.formatTextView(mHeader3, Q3.name);
						if(Q4 != null)
							format.formatTextView(mHeader4, Q4.name);
						format.formatTextView(mHeaderFinal, QT.name);
					}

					// Fills both rows; `populateScores` applies the same per-app team swap as the
					// team names in the preview.
					populateScores(boxData, mHomeScoreHolder, BoxScoreBoxData.Team.HOME);
					populateScores(boxData, mAwayScoreHolder, BoxScoreBoxData.Team.AWAY);

					String homeLogoUrl, awayLogoUrl, homeContentDesc, awayContentDesc;

					// NBL swaps the logos and their accessibility text to match the swapped team
					// names, so the home holder gets the away team's logo.
					if (Config.isNBLApp()) {
						awayLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
						homeLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);

						awayContentDesc = getString(R.string.acc_team_logo_name_tricode, data.homeTeam.triCode);
						homeContentDesc = getString(R.string.acc_team_logo_name_tricode, data.awayTeam.triCode);
					} else {
						homeLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
						awayLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);

						homeContentDesc = getString(R.string.acc_team_logo_name_tricode, data.homeTeam.triCode);
						awayContentDesc = getString(R.string.acc_team_logo_name_tricode, data.awayTeam.triCode);
					}

					// Picasso loads each logo asynchronously into its view.
					Picasso.get().load(homeLogoUrl).into(mHomeScoreHolder.mLogo);
					Picasso.get().load(awayLogoUrl).into(mAwayScoreHolder.mLogo);

					mHomeScoreHolder.mLogo.setContentDescription(homeContentDesc);
					mAwayScoreHolder.mLogo.setContentDescription(awayContentDesc);

					// Overtime fills the header and both overtime cells, then shows column 5;
					// without overtime the column stays collapsed.
					if (boxData.hasOT){
						BoxScoreBoxPeriod OT = boxData.periods.get(BoxScoreBoxPeriod.Column.OT);
						format.formatTextView(mHeaderOverTime, OT.name);
						format.formatTextView(mAwayScoreHolder.mScoreOverTime, OT.away);
						format.formatTextView(mHomeScoreHolder.mScoreOverTime, OT.home);
						mScoreGridView.setColumnCollapsed(5, false);
					}else{
						mScoreGridView.setColumnCollapsed(5, true);
					}
					// Asks for a new measure and layout so the table picks up the collapsed-column
					// change on this pass.
					mScoreGridView.forceLayout();
					mScoreGridView.requestLayout();
				} else {
					fragmentScoreContainer.setVisibility(View.GONE);
				}
		}
	}

	/**
	 * Only the NRL and Big East apps leave cells three and four untouched; every app sets the
	 * final cell to "--".
	 */
	private void clearScores(ScoreHolder scorer){
		format.formatTextView(scorer.mScore1, "");
		format.formatTextView(scorer.mScore2, "");
		if (!Config.isNRLApp() && !Config.isBigEastApp()) {
			format.formatTextView(scorer.mScore3, "");
			format.formatTextView(scorer.mScore4, "");
		}
		format.formatTextView(scorer.mScoreFinal, "--");
	}

	/**
	 * Writes one row for `team`: the name cell, the period cells for the app's column set, the
	 * final total and the accessibility text.
	 */
	private void populateScores(BoxScoreBoxData data, ScoreHolder scorer, BoxScoreBoxData.Team team){
		if (Config.isAFLApp()) {
			format.formatTextView(scorer.mTeamName, data.getTeamTricode(team));
			format.formatTextView(scorer.mScore1, data.getScore(BoxScoreBoxPeriod.Column.Q1, team));
			format.formatTextView(scorer.mScore2, data.getScore(BoxScoreBoxPeriod.Column.Q2, team));
			format.formatTextView(scorer.mScore3, data.getScore(BoxScoreBoxPeriod.Column.Q3, team));
			format.formatTextView(scorer.mScore4, data.getScore(BoxScoreBoxPeriod.Column.Q4, team));
		} else if (Config.isNRLApp() || Config.isBigEastApp()){
			// NRL rows show the opposite team; for the home holder, `teamp` becomes AWAY for both
			// the name and the scores.
			BoxScoreBoxData.Team teamp = team;
			if (Config.isNRLApp()) {
				//send the opposite team for AWAY/HOME
				if (team == BoxScoreBoxData.Team.HOME) teamp = BoxScoreBoxData.Team.AWAY;
				else teamp = BoxScoreBoxData.Team.HOME;
			}
			format.formatTextView(scorer.mTeamName, data.getTeamName(teamp));

			// The two halves go into cells three and four, under the headers `populateScoreGrid`
			// sets for these apps.
			format.formatTextView(scorer.mScore3, data.getScore(BoxScoreBoxPeriod.Column.ONE, teamp));
			format.formatTextView(scorer.mScore4, data.getScore(BoxScoreBoxPeriod.Column.TWO, teamp));
		}else {
			
			// NBL puts the opposite team's tricode in the name cell; the period cells below are
			// still read for `team`.
			if (Config.isNBLApp()) {
				//send the opposite team for AWAY/HOME
				BoxScoreBoxData.Team teamp;
				if (team.equals(BoxScoreBoxData.Team.HOME)) teamp = BoxScoreBoxData.Team.AWAY;
				else teamp = BoxScoreBoxData.Team.HOME;
				format.formatTextView(scorer.mTeamName, data.getTeamTricode(teamp));
			} else {

				format.formatTextView(scorer.mTeamName, data.getTeamTricode(team));
				scorer.mTeamName.setContentDescription(data.getTeamNameFullName(team));
				
			}
			format.formatTextView(scorer.mScore1, data.getScore(BoxScoreBoxPeriod.Column.ONE, team));
			// The accessibility text is built from the full team name, the period column and that
			// period's score, through the `acc_game_period_description` format.
			scorer.mScore1.setContentDescription(getString(R.string.acc_game_period_description, data.getTeamNameFullName(team), BoxScoreBoxPeriod.Column.ONE, data.getScore(BoxScoreBoxPeriod.Column.ONE, team)));

			format.formatTextView(scorer.mScore2, data.getScore(BoxScoreBoxPeriod.Column.TWO, team));
			scorer.mScore2.setContentDescription(getString(R.string.acc_game_period_description, data.getTeamNameFullName(team), BoxScoreBoxPeriod.Column.TWO, data.getScore(BoxScoreBoxPeriod.Column.TWO, team)));


			format.formatTextView(scorer.mScore3, data.getScore(BoxScoreBoxPeriod.Column.THREE, team));
			scorer.mScore3.setContentDescription(getString(R.string.acc_game_period_description, data.getTeamNameFullName(team), BoxScoreBoxPeriod.Column.THREE, data.getScore(BoxScoreBoxPeriod.Column.THREE, team)));


			// The fourth period is written only when the periods map has it, otherwise the cell
			// keeps whatever it showed before.
			if(data.periods.containsKey(BoxScoreBoxPeriod.Column.FOUR))
				format.formatTextView(scorer.mScore4, data.getScore(BoxScoreBoxPeriod.Column.FOUR, team));
		}
		if (Config.isAFLApp()){
			format.formatTextView(scorer.mScoreFinal, data.getScore(BoxScoreBoxPeriod.Column.FT, team));
		}else{
			// NRL reads the total from the opposite team, matching the name cell; for example, the
			// home holder shows the away total.
			BoxScoreBoxData.Team totalTeam = team;
			if (Config.isNRLApp()) {
				totalTeam = (team == BoxScoreBoxData.Team.HOME) ? BoxScoreBoxData.Team.AWAY : BoxScoreBoxData.Team.HOME;
			}
			format.formatTextView(scorer.mScoreFinal, data.getScore(BoxScoreBoxPeriod.Column.TOTAL, totalTeam));
			scorer.mScoreFinal.setContentDescription(getString(R.string.acc_game_score_description, data.getTeamNameFullName(totalTeam), BoxScoreBoxPeriod.Column.TOTAL, data.getScore(BoxScoreBoxPeriod.Column.TOTAL, totalTeam)));

		}
		// Only the accessibility text is set here; `populateScoreGrid` writes the visible overtime
		// text.
		if(data.hasOT){
			scorer.mScoreOverTime.setContentDescription(getString(R.string.acc_game_period_description, data.getTeamNameFullName(team), BoxScoreBoxPeriod.Column.OT, data.getScore(BoxScoreBoxPeriod.Column.OT, team)));
		}
	}

	/**
	 * Reads the data itself through `getData()`, so it works only after the load has set the data.
	 */
	private void populateScheduleView() {
		BoxScoreData data = getData();

		String leftLogoUrl = "";
		String rightLogoUrl = "";

		// NRL and AFL put the home team on the left and the away team on the right, with "v"
		// between them; all other apps put away on the left.
		if (Config.isNRLApp() || Config.isAFLApp()) {
			format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team, data.homeTeam.name);
			format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_record, data.homeTeam.record);

			format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team, data.awayTeam.triCode);
			format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_record, data.awayTeam.triCode);

			leftLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
			rightLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
			format.formatTextView(mScheduleItemView, R.id.schedule_item_logo_divider, "v");
		} else {
			format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team, data.awayTeam.triCode);
			format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team, data.homeTeam.triCode);

			// Big East takes the logo URLs straight from the team data and sets no records.
			if (Config.isBigEastApp()) {
				leftLogoUrl = data.awayTeam.logoUrl;
				rightLogoUrl = data.homeTeam.logoUrl;
			}
			else {
				leftLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
				rightLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);

				format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_record, data.awayTeam.record);
				format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_record, data.homeTeam.record);
			}
		}

		// MLS fills both score cells, but this code makes them visible only once the game state is
		// FINAL.
		if (Config.isMLSApp()) {
			format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_score, data.awayTeam.score);
			format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_score, data.homeTeam.score);
			if(data.box_state == BoxScoreData.BoxState.FINAL){
				mScheduleItemView.findViewById(R.id.schedule_item_right_team_score).setVisibility(View.VISIBLE);
				mScheduleItemView.findViewById(R.id.schedule_item_left_team_score).setVisibility(View.VISIBLE);
			}
		}

		// The left side shows the date with its day of week and the right side shows the kick-off
		// time.
		format.formatTextView(mScheduleItemView, R.id.schedule_item_left_time, data.date_formatted_dow);
		mScheduleItemView.findViewById(R.id.schedule_item_left_tv).setVisibility(View.GONE);

		format.formatTextView(mScheduleItemView, R.id.schedule_item_right_time, data.time_formatted);

		// Radio is appended only when present, so "A" with radio "B" gives "A, B".
		String tv = data.tv;
		if (!data.radio.isEmpty()) {
			tv = tv + ", " + data.radio;
		}
		format.formatTextView(mScheduleItemView, R.id.schedule_item_left_tv, tv, true);

		Picasso.get().load(leftLogoUrl).into(mScheduleItemLogoLeft);
		Picasso.get().load(rightLogoUrl).into(mScheduleItemLogoRight);
	}

	/**
	 * Sets the extra info card by game state: broadcast text before the game, possession during
	 * it, and hidden once it is final.
	 */
	private void populateNFLInfoView(BoxScoreData data) {
		if (gameStatsNFLInfoCard != null && gameStatsNFLInfo != null) {
			switch (data.box_state) {
				case PREVIEW:
					if (TextUtils.isEmpty(data.tv)) {
						gameStatsNFLInfoCard.setVisibility(View.GONE);
					} else {
						gameStatsNFLInfoCard.setVisibility(View.VISIBLE);
						// Removes any football icon that an earlier pass during the game may have
						// set on this same view.
						gameStatsNFLInfo.setCompoundDrawables(null, null, null, null);
						String tv = data.tv;
						if (!TextUtils.isEmpty(data.radio)) {
							tv = tv + ", " + data.radio;
						}
						gameStatsNFLInfo.setText(tv);
					}
					break;
				case CURRENT:
					if (!data.homeTeam.hasPossession && !data.awayTeam.hasPossession) {
						gameStatsNFLInfoCard.setVisibility(View.GONE);
					} else {
						gameStatsNFLInfoCard.setVisibility(View.VISIBLE);
						Drawable footballDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_football);
						DrawableCompat.wrap(footballDrawable);
						// `mutate()` gives this drawable its own state, so the grey tint does not
						// change other uses of the same resource.
						DrawableCompat.setTint(footballDrawable.mutate(), Color.parseColor("#666666"));
						gameStatsNFLInfo.setCompoundDrawablesWithIntrinsicBounds(footballDrawable, null, null, null);
						gameStatsNFLInfo.setCompoundDrawablePadding(dpToPx(5));
						String currentPossessionTriCode;
						// If both teams are flagged, the home team's tricode is shown; the text
						// reads like "ABC: " followed by the down string.
						if (data.homeTeam.hasPossession) {
							currentPossessionTriCode = data.homeTeam.triCode;
						} else {
							currentPossessionTriCode = data.awayTeam.triCode;
						}
						gameStatsNFLInfo.setText(String.format("%s: %s", currentPossessionTriCode, data.down));
					}
					break;
				case FINAL:
					gameStatsNFLInfoCard.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * Scales by the screen's horizontal dpi over the 160 baseline; for example, an xdpi of 320
	 * gives 2.0, so 5 dp becomes 10 px.
	 */
	private int dpToPx(int dp) {
		float density = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
		return Math.round(dp * density);
	}

	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
	}

	/**
	 * Views of one table row, which `bind` finds by the same ids inside each row, so both rows
	 * share ids.
	 */
	public static class ScoreHolder{
		ImageView mLogo;
		FontTextView mTeamName;
		FontTextView mScore1;
		FontTextView mScore2;
		FontTextView mScore3;
		FontTextView mScore4;
		FontTextView mScoreOverTime;
		FontTextView mScoreFinal;

		private void bind(View view) {
			mLogo = (ImageView) view.findViewById(R.id.team_logo);
			mTeamName = (FontTextView) view.findViewById(R.id.team_name);
			mScore1 = (FontTextView) view.findViewById(R.id.score_one);
			mScore2 = (FontTextView) view.findViewById(R.id.score_two);
			mScore3 = (FontTextView) view.findViewById(R.id.score_three);
			mScore4 = (FontTextView) view.findViewById(R.id.score_four);
			mScoreOverTime = (FontTextView) view.findViewById(R.id.score_overtime);
			mScoreFinal = (FontTextView) view.findViewById(R.id.score_final);
		}
	}

	@Override
	protected void loadWithNode(int type, Node node) {
		switch (type) {
			case TYPE:
				setData(new BoxScoreData(node));
		}
	}
}
