/*
 * Builds a depth chart screen as a grid of views that is rebuilt from scratch each time the view
 * model publishes a selected team. onCreate inflates the binding, adds three tabs whose selection
 * is passed to the view model as a tab index, then creates the view model, registers observers and
 * asks it to fetch data. Each team update clears the chart container and adds a fixed position
 * column, a separator and a horizontally scrolling row of four player columns, all built from the
 * team's positions and headers. A second observed flag shows or hides a spinner.
 */
package com.belravel.nba.mobile.depth.redesigndepthchart.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.nba.mobile.depth.data.Position
import com.belravel.nba.mobile.depth.redesigndepthchart.viewmodel.RedesignDepthChartViewModel
import com.belravel.nba.mobile.depth.redesigndepthchart.viewmodel.ViewModelFactory
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.ActivityRedesignDepthChartBinding

class RedesignDepthChartActivity : YinzMenuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in setupViewModel, after the tabs exist, which is why onTabSelected checks
     * isInitialized before using it.
     */
    private lateinit var depthChartViewModel: RedesignDepthChartViewModel
    private lateinit var binding: ActivityRedesignDepthChartBinding
    /**
     * Used by every column and header builder, so it must be set before any team update reaches
     * the observer.
     */
    private lateinit var inflater: LayoutInflater

    /**
     * Chooses which column to build: POSITION shows each position's name, and FIRST to FOURTH read
     * player and header indexes 0 to 3.
     */
    enum class PlayerPositionInfo { POSITION, FIRST, SECOND, THIRD, FOURTH }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ActivityRedesignDepthChartBinding.inflate(inflater)
        setContentView(binding.root)

        // Falls back to a default analytics key when none is set; getAnalyticsMajorString returns
        // this value.
        if (TextUtils.isEmpty(analyticsMajorRes)) {
            analyticsMajorRes = "DEPTH"
        }

        // The view model must exist before observers are registered, and the fetch comes last so
        // its results reach observers that are already in place.
        setupUI()
        setupViewModel()
        setupVMObservers()
        depthChartViewModel.fetchDepthChartData()
    }

    private fun setupUI() {
        // The listener is attached before any tab is added, so adding the first tab can report a
        // selection while the view model is still uninitialized.
        binding.redesignDepthChartTabLayout.setOnTabSelectedListener(this)
        // The order of the tabs sets the index sent to the view model: 0 offense, 1 defense, 2
        // special teams.
        binding.redesignDepthChartTabLayout.newTab().also {
            it.text = resources.getString(R.string.offense_lower)
        }.also {
            binding.redesignDepthChartTabLayout.addTab(it)
        }
        binding.redesignDepthChartTabLayout.newTab().also {
            it.text = resources.getString(R.string.defense_lower)
        }.also {
            binding.redesignDepthChartTabLayout.addTab(it)
        }
        binding.redesignDepthChartTabLayout.newTab().also {
            it.text = resources.getString(R.string.special_teams_lower)
        }.also {
            binding.redesignDepthChartTabLayout.addTab(it)
        }
        binding.redesignDepthChartTabLayout.setOnTabSelectedListener(this)
    }

    private fun setupViewModel() {
        val application = this.application
        val viewModelFactory = ViewModelFactory(application)
        depthChartViewModel = ViewModelProvider(this, viewModelFactory)[RedesignDepthChartViewModel::class.java]
    }

    private fun setupVMObservers() {
        // A null team is ignored and the previous chart stays on screen.
        depthChartViewModel.selectedDepthChartTeam.observe(this) {
            it?.let { team ->
                binding.redesignDepthChart.removeAllViews()
                // The container is cleared first so that repeated updates do not stack columns.
                // The position column sits outside the scroller, so names stay visible while the
                // player columns scroll.
                binding.redesignDepthChart.addView(
                        getPlayerPositionInfoColumn(team.positionsList, team.headers, PlayerPositionInfo.POSITION))

                addVerticalSeparator()

                // Only the four player columns go inside this scroller.
                val horizontalScroller = HorizontalScrollView(this)
                horizontalScroller.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.redesignDepthChart.addView(horizontalScroller)

                val horizontalStatsLayout = LinearLayout(this)
                horizontalStatsLayout.layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                horizontalStatsLayout.orientation = LinearLayout.HORIZONTAL
                horizontalScroller.addView(horizontalStatsLayout)

                // Exactly four depth slots are built, so a fifth player or any later player in a
                // position is never shown.
                horizontalStatsLayout.addView(getPlayerPositionInfoColumn(team.positionsList, team.headers, PlayerPositionInfo.FIRST))
                horizontalStatsLayout.addView(getPlayerPositionInfoColumn(team.positionsList, team.headers, PlayerPositionInfo.SECOND))
                horizontalStatsLayout.addView(getPlayerPositionInfoColumn(team.positionsList, team.headers, PlayerPositionInfo.THIRD))
                horizontalStatsLayout.addView(getPlayerPositionInfoColumn(team.positionsList, team.headers, PlayerPositionInfo.FOURTH))
            }
        }
        // The flag drives the spinner; a null value leaves it unchanged.
        depthChartViewModel.spinnerAction.observe(this) {
            it?.let {
                if (it) postShowSpinner()
                else postHideSpinner()
            }
        }
    }

    /**
     * Builds a header cell followed by one row per position, in list order. Every column uses the
     * same positions list, so row n in each column refers to the same position and the rows line
     * up across the grid.
     */
    private fun getPlayerPositionInfoColumn(positions: List<Position>, headers: List<String>, requestedInfo: PlayerPositionInfo): LinearLayout {
        // Column Container
        val columnContainer = inflater.inflate(R.layout.card_stats_f22_column, binding.redesignDepthChart, false) as LinearLayout
        columnContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        columnContainer.addView(getHeaderItem(getPlayerPositionInfoHeader(requestedInfo, headers)))

        positions.forEachIndexed { index, position ->
            val positionItemRow = inflater.inflate(R.layout.activity_redesign_injuries_row_data, columnContainer, false) as LinearLayout
            val itemTextView = positionItemRow.findViewById<FontTextView>(R.id.activity_redesign_injuries_row_player_stat)
            itemTextView.text = getPlayerPositionInfo(position, requestedInfo)

            // The header is not counted, so data rows 0, 2 and 4 are shaded gray and rows 1, 3 and
            // 5 keep the default background, giving alternating stripes.
            if (index.rem(2) == 0) {
                positionItemRow.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_redesign_injuries_BG_gray))
            }

            columnContainer.addView(positionItemRow)
        }

        return columnContainer
    }

    private fun getHeaderItem(headerText: String): LinearLayout {
        // Uses the same row layout as the data rows but with the colors inverted so the header
        // stands out; the caller adds it to the column.
        val positionItemView = inflater.inflate(R.layout.activity_redesign_injuries_row_data, null, false) as LinearLayout
        val itemTextView = positionItemView.findViewById<FontTextView>(R.id.activity_redesign_injuries_row_player_stat)
        itemTextView.text = headerText
        itemTextView.setTextColor(ContextCompat.getColor(this, R.color.cards_BG_color))
        positionItemView.setBackgroundColor(ContextCompat.getColor(this, R.color.cards_tint_primary_color))
        return positionItemView
    }

    /**
     * Returns an empty string when the slot is missing. For example, with a position that has two
     * players, FIRST gives players[0].name and THIRD gives "" because a size of 2 is not greater
     * than 2.
     */
    private fun getPlayerPositionInfo(position: Position, requestedInfo: PlayerPositionInfo) = when (requestedInfo) {
        PlayerPositionInfo.POSITION -> position.name
        PlayerPositionInfo.FIRST -> if (position.players.size > 0 && position.players[0].name.isNotEmpty()) position.players[0].name else ""
        PlayerPositionInfo.SECOND -> if (position.players.size > 1 && position.players[1].name.isNotEmpty()) position.players[1].name else ""
        PlayerPositionInfo.THIRD -> if (position.players.size > 2 && position.players[2].name.isNotEmpty()) position.players[2].name else ""
        PlayerPositionInfo.FOURTH -> if (position.players.size > 3 && position.players[3].name.isNotEmpty()) position.players[3].name else ""
    }

    /**
     * The POSITION header is a fixed literal; the other headers come from the headers list by
     * index, and a missing entry becomes "".
     */
    private fun getPlayerPositionInfoHeader(requestedInfo: PlayerPositionInfo, headers: List<String>) = when (requestedInfo) {
        PlayerPositionInfo.POSITION -> "Position"
        PlayerPositionInfo.FIRST -> if (headers.size > 0 && headers[0].isNotEmpty()) headers[0] else ""
        PlayerPositionInfo.SECOND -> if (headers.size > 1 && headers[1].isNotEmpty()) headers[1] else ""
        PlayerPositionInfo.THIRD -> if (headers.size > 2 && headers[2].isNotEmpty()) headers[2] else ""
        PlayerPositionInfo.FOURTH -> if (headers.size > 3 && headers[3].isNotEmpty()) headers[3] else ""
    }

    /**
     * A 3dp bar that fills the chart's height, placed between the fixed position column and the
     * scroller.
     */
    private fun addVerticalSeparator() {
        val verticalSeparator = View(this)
        verticalSeparator.layoutParams = LinearLayout.LayoutParams(UiUtils.dpToPixels(3), ViewGroup.LayoutParams.MATCH_PARENT)
        verticalSeparator.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_redesign_injuries_vertical_separator_bg))
        binding.redesignDepthChart.addView(verticalSeparator)
    }

    /**
     * Returns the key set by the caller, or the default chosen in onCreate.
     */
    override fun getAnalyticsMajorString(): String {
        return analyticsMajorRes
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Tabs are added before the view model exists, so the first selection may arrive early
            if (::depthChartViewModel.isInitialized) {
                // tab.position is the zero-based index in the order the tabs were added in
                // setupUI.
                depthChartViewModel.depthChartSelectedTabAction(it.position)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No Op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No Op
    }
}
