/*
 * Shows a weekly table of injured players with a week picker and one inline ad. onCreate sets a
 * default title and analytics code, wires the click handlers, gets the view model, registers
 * observers on its LiveData, and then requests the latest injuries and the inline ads. Each injury
 * emission clears the table and rebuilds it as a fixed player-name column, a separator and a
 * horizontally scrolling block of info columns. The dropdown and the previous/next arrows update
 * selectedWeek, set its label and call fetchWeeklyInjuriesData; the new data comes back through
 * the same observer.
 */
package com.belravel.nba.mobile.injury.redesigninjury.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.consents.YCConsentManager
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.injury.InjuryPlayer
import com.belravel.nba.mobile.injury.redesigninjury.viewmodel.RedesignInjuriesViewModel
import com.belravel.nba.mobile.injury.redesigninjury.viewmodel.ViewModelFactory
import com.belravel.nba.mobile.statistics.player.data.FilterData
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.ActivityRedesignInjuriesBinding

class RedesignInjuriesActivity : YinzMenuActivity() {
    companion object {
        // Defines the number of player injury records to be displayed by default
        const val DEFAULT_INJURY_ITEMS_TO_SHOW = 5
    }

    /**
     * Picks which column getPlayerInfo and getPlayerInfoHeader produce; the table adds the columns
     * explicitly in this same order.
     */
    enum class PlayerInfo {
        POSITION, INJURY, WED, THU, FRI, STATUS
    }

    private lateinit var binding: ActivityRedesignInjuriesBinding
    private lateinit var injuriesViewModel: RedesignInjuriesViewModel
    /**
     * Used for every row and column inflation below, so it is assigned first in onCreate, before
     * binding or any builder runs.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Read by showWeekFiltersDropdown to leave the current week out of the list; written by
     * setUpWeekFilters, the first-load fallback, dropdown taps and the arrows.
     */
    private lateinit var selectedWeek: FilterData.FilterItem
    /**
     * Rebuilt from the filter on each injury emission; its order defines the index that the
     * previous/next arrows step through.
     */
    private val weekFilters = ArrayList<FilterData.FilterItem>()
    private var isWeekFilterDropdownVisible = false
    /**
     * Position of the selected week in weekFilters. setUpWeekFilters sets it from an id match, and
     * the arrows move it by one.
     */
    private var selectedWeekIndex = 0
    /**
     * Written only by showSeeMoreButton and hideSeeMoreButton, which keep it equal to the button's
     * visibility.
     */
    private var isSeeMoreActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflater must exist before the binding, because both the binding and every later
        // table builder inflate through it.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ActivityRedesignInjuriesBinding.inflate(inflater)
        setContentView(binding.root)
        // A title already set on the activity is kept; the injury string is only the fallback.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = resources.getString(R.string.redesign_injury)
        }
        // "INJ" becomes the analytics code, which is also passed to the ad request and returned by
        // getAnalyticsMajorString.
        if (TextUtils.isEmpty(analyticsMajorRes)) {
            analyticsMajorRes = "INJ"
        }
        // Order matters: injuriesViewModel is lateinit, so setupViewModel must run before the
        // observers are registered and before the fetch calls. The click listeners only read it
        // when tapped.
        setupUI()
        setupViewModel()
        setupVMObservers()
        injuriesViewModel.fetchLatestInjuriesData();
        // The ad fetch is keyed by the analytics code, with an empty string as its second
        // argument.
        injuriesViewModel.fetchInlineAdsData(analyticsMajorRes, "");
    }

    private fun setupUI() {
        // Tapping the selected week toggles the dropdown, keeping isWeekFilterDropdownVisible in
        // step with its visibility.
        binding.selectedWeekFilterContainer.setOnClickListener {
            if (isWeekFilterDropdownVisible) {
                isWeekFilterDropdownVisible = false
                hideWeekFiltersDropdown()
            } else {
                isWeekFilterDropdownVisible = true
                showWeekFiltersDropdown()
            }
        }
        // A tap on the page background only closes the dropdown, and only when it is open.
        binding.parentLayout.setOnClickListener {
            if (isWeekFilterDropdownVisible) {
                isWeekFilterDropdownVisible = false
                hideWeekFiltersDropdown()
            }
        }
        // The arrows ignore taps at the first or last week; see the guards in the two handlers.
        binding.prevWeekSelector.setOnClickListener {
            showPrevWeekInjuryData()
        }
        binding.nextWeekSelector.setOnClickListener {
            showNextWeekInjuryData()
        }
        binding.seeMoreButton.setOnClickListener {
            injuriesViewModel.seeMoreInjuriesDataAction()
        }
    }

    private fun setupViewModel() {
        // The view model is scoped to this activity through ViewModelProvider, so the same
        // instance is returned across configuration changes.
        val factory = ViewModelFactory(application)
        injuriesViewModel =
            ViewModelProvider(this, factory).get(RedesignInjuriesViewModel::class.java)
    }

    private fun setupVMObservers() {
        injuriesViewModel.injuryData.observe(this) { injuries ->
            injuries?.let {
                // The table is cleared on every emission, so a new week's data replaces the old
                // rows instead of being appended.
                binding.redesignInjuryTable.removeAllViews()
                // setup the week selector filter
                if (it.weekFilter?.filterItems?.isNotEmpty() == true) {
                    setUpWeekFilters(it.weekFilter)
                    // selectedWeek is lateinit and only assigned inside setUpWeekFilters on an id
                    // match. If no item matched currentSelectionId on the first load, the first
                    // week is used, in step with the default selectedWeekIndex of 0.
                    if (!this::selectedWeek.isInitialized) {
                        selectedWeek = weekFilters[0]
                    }
                    // The label is refreshed from selectedWeek after setUpWeekFilters, so it
                    // matches the week the server reports as current.
                    binding.selectedWeekFilter.text = selectedWeek.name
                    binding.weekFilter.show()
                } else {
                    binding.weekFilter.hide()
                }
                // populate the data table
                if (it.isNotEmpty() && it[0].isNotEmpty()) {
                    // PLAYER Name column
                    binding.redesignInjuryTable.addView(getInjuriesPlayerNamesColumn(it[0]))

                    // separator line
                    addVerticalSeparator()

                    // Scrollable container
                    val scrollableContainer = HorizontalScrollView(this)
                    // Zero width with weight 1 gives the scroll area whatever width is left after
                    // the name column and separator. The names stay fixed while the other columns
                    // scroll sideways.
                    val scrollContainerParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    scrollableContainer.layoutParams = scrollContainerParams
                    binding.redesignInjuryTable.addView(scrollableContainer)

                    // Every info column goes into one horizontal row inside the scroll view,
                    // because a HorizontalScrollView holds a single child.
                    val tableBodyLayout = LinearLayout(this)
                    tableBodyLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    tableBodyLayout.orientation = LinearLayout.HORIZONTAL
                    scrollableContainer.addView(tableBodyLayout)

                    // Position column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.POSITION))

                    // Injury column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.INJURY))

                    // Wednesday column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.WED))

                    // Thursday column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.THU))

                    // Friday column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.FRI))

                    // Status column
                    tableBodyLayout.addView(getInjuriesPlayerInfoColumn(it[0], PlayerInfo.STATUS))
                }
            }
        }
        // A null spinner value is ignored; true and false post the show and hide calls of the base
        // activity.
        injuriesViewModel.spinnerAction.observe(this) { shouldShowSpinner ->
            shouldShowSpinner?.let {
                if (it) this.postShowSpinner() else this.postHideSpinner()
            }
        }
        // Each ads emission, null included, is handed to populateInlineAds, which does nothing for
        // null.
        injuriesViewModel.inlineAdsData.observe(this) { inlineAdsData ->
            populateInlineAds(inlineAdsData)
        }
    }

    /**
     * Builds the fixed column: one header row, then one row per player showing "first last", or a
     * single "none" row for an empty list. The parent is passed only for inflation, and the layout
     * params are then replaced with wrap-content.
     */
    private fun getInjuriesPlayerNamesColumn(players: List<InjuryPlayer>): LinearLayout {
        // container
        val statColumn: LinearLayout =
            inflater.inflate(R.layout.card_stats_f22_column, binding.redesignInjuryTable, false) as LinearLayout
        statColumn.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // header row
        val header = resources.getString(R.string.card_injury_player)
        statColumn.addView(getHeaderItem(header))

        if (players.isEmpty()) {
            val dataRow: LinearLayout =
                inflater.inflate(
                    R.layout.activity_redesign_injuries_row_data,
                    statColumn,
                    false
                ) as LinearLayout
            val statTextView =
                dataRow.findViewById<View>(R.id.activity_redesign_injuries_row_player_stat) as FontTextView
            statTextView.text = resources.getString(R.string.card_injury_none)
            statColumn.addView(dataRow)
        } else {
            players.forEachIndexed { index, entry ->
                // data rows
                val dataRow: LinearLayout =
                    inflater.inflate(
                        R.layout.activity_redesign_injuries_row_data,
                        statColumn,
                        false
                    ) as LinearLayout
                val statTextView =
                    dataRow.findViewById<View>(R.id.activity_redesign_injuries_row_player_stat) as FontTextView
                statTextView.text = "${entry.firstName} ${entry.lastName}"
                // Data rows at even indexes (0, 2, 4…) are shaded gray. The header is a separate
                // view, so shading starts with the first player and alternates like the info
                // columns.
                if (index % 2 == 0) {
                    dataRow.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_redesign_injuries_BG_gray))
                }
                statColumn.addView(dataRow)
            }
        }

        return statColumn
    }

    /**
     * Builds one info column with the same header-plus-one-row-per-player shape as the name
     * column. Rows line up across columns because every column walks the same list in the same
     * order with the same row layout. An empty list yields a header only.
     */
    private fun getInjuriesPlayerInfoColumn(
        players: List<InjuryPlayer>,
        requestedInfo: PlayerInfo
    ): LinearLayout {
        // container
        val statColumn: LinearLayout =
            inflater.inflate(R.layout.card_stats_f22_column, binding.redesignInjuryTable, false) as LinearLayout
        statColumn.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // header row
        val header = getPlayerInfoHeader(requestedInfo)
        statColumn.addView(getHeaderItem(header))

        players.forEachIndexed { index, entry ->
            // data rows
            val dataRow: LinearLayout =
                inflater.inflate(
                    R.layout.activity_redesign_injuries_row_data,
                    statColumn,
                    false
                ) as LinearLayout
            val statTextView =
                dataRow.findViewById<View>(R.id.activity_redesign_injuries_row_player_stat) as FontTextView
            // The cell text comes from the field that matches requestedInfo.
            statTextView.text = getPlayerInfo(entry, requestedInfo)
            if (index % 2 == 0) {
                dataRow.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_redesign_injuries_BG_gray))
            }
            statColumn.addView(dataRow)
        }

        return statColumn
    }

    /**
     * Inflated with a null parent, so layout params from the row XML's root are not applied.
     * Colours are inverted compared with data rows: card background colour for the text, primary
     * tint for the background.
     */
    private fun getHeaderItem(headerText: String): LinearLayout {
        val row: LinearLayout =
            inflater.inflate(R.layout.activity_redesign_injuries_row_data, null, false) as LinearLayout
        val statTextView =
            row.findViewById<View>(R.id.activity_redesign_injuries_row_player_stat) as FontTextView
        statTextView.text = headerText
        statTextView.setTextColor(ContextCompat.getColor(this, R.color.cards_BG_color))
        row.setBackgroundColor(ContextCompat.getColor(this, R.color.cards_tint_primary_color))
        return row
    }

    /**
     * Copies the filter's weeks and finds the current one by currentSelectionId. For items [W1,
     * W2, W3] with current id W2, selectedWeek becomes W2 and selectedWeekIndex becomes 1. With
     * several matches the last wins; with none, both keep their earlier values.
     */
    private fun setUpWeekFilters(weekFilter: FilterData.Filter) {
        weekFilters.clear()
        weekFilter.filterItems.forEachIndexed { index, entry ->
            if (entry.id == weekFilter.currentSelectionId) {
                selectedWeek = entry
                selectedWeekIndex = index
            }
            weekFilters.add(entry)
        }
    }

    /**
     * Rebuilt on each opening, listing every week except the selected one by id comparison, so the
     * list reflects the latest filter and selection.
     */
    private fun showWeekFiltersDropdown() {
        binding.weekFilterDropdownContainer.removeAllViews()
        weekFilters.forEach {
            if (it.id != selectedWeek.id) {
                binding.weekFilterDropdownContainer.addView(
                    getWeekFilterView(binding.weekFilterDropdownContainer, it)
                )
            }
        }
        binding.weekFilterDropdownContainer.show()
    }

    private fun hideWeekFiltersDropdown() {
        binding.weekFilterDropdownContainer.hide()
    }

    /**
     * One dropdown row per week. Tapping it selects that week, updates the label, fetches that
     * week's data by id and closes the dropdown.
     */
    private fun getWeekFilterView(container: ViewGroup, category: FilterData.FilterItem): View {
        val filterView = inflater.inflate(
            R.layout.activity_redesign_injuries_dropdown_filter_category,
            container,
            false
        )
        val weekName = filterView.findViewById<View>(R.id.roster_carousel_filter_category_name)
        (weekName as FontTextView).text = category.name
        filterView.setOnClickListener {
            selectedWeek = category
            binding.selectedWeekFilter.text = category.name
            injuriesViewModel.fetchWeeklyInjuriesData(category.id)
            hideWeekFiltersDropdown()
            isWeekFilterDropdownVisible = false
        }
        return filterView
    }

    /**
     * Does nothing with no weeks or at the last index. With three weeks and index 1, the
     * pre-increment moves to index 2 before indexing; at index 2 it returns.
     */
    private fun showNextWeekInjuryData() {
        if (weekFilters.isEmpty() || selectedWeekIndex == weekFilters.size - 1) {
            return
        }
        // Pre-increment updates the field and reads the new index in one step.
        selectedWeek = weekFilters[++selectedWeekIndex]
        binding.selectedWeekFilter.text = selectedWeek.name
        injuriesViewModel.fetchWeeklyInjuriesData(selectedWeek.id)
        hideWeekFiltersDropdown()
        isWeekFilterDropdownVisible = false
    }

    /**
     * Mirror of showNextWeekInjuryData: returns at index 0, otherwise steps down before reading,
     * so index 1 selects week 0.
     */
    private fun showPrevWeekInjuryData() {
        if (weekFilters.isEmpty() || selectedWeekIndex == 0) {
            return
        }
        selectedWeek = weekFilters[--selectedWeekIndex]
        binding.selectedWeekFilter.text = selectedWeek.name
        injuriesViewModel.fetchWeeklyInjuriesData(selectedWeek.id)
        hideWeekFiltersDropdown()
        isWeekFilterDropdownVisible = false
    }

    /**
     * Hides the button and clears isSeeMoreActive together, so the flag matches what is on screen.
     */
    private fun hideSeeMoreButton() {
        binding.seeMoreButton.hide()
        isSeeMoreActive = false
    }

    private fun showSeeMoreButton() {
        binding.seeMoreButton.show()
        isSeeMoreActive = true
    }

    /**
     * The when covers every PlayerInfo constant, so no else branch is needed and each column gets
     * exactly one InjuryPlayer field.
     */
    private fun getPlayerInfo(player: InjuryPlayer, requestedInfo: PlayerInfo): String {
        when (requestedInfo) {
            PlayerInfo.POSITION -> {
                // POSITION
                return player.position
            }
            PlayerInfo.INJURY -> {
                // INJURY
                return player.injury
            }
            PlayerInfo.WED -> {
                // Wednesday injury status
                return player.wedStatus
            }
            PlayerInfo.THU -> {
                // Thursday injury status
                return player.thuStatus
            }
            PlayerInfo.FRI -> {
                // Friday injury status
                return player.friStatus
            }
            PlayerInfo.STATUS -> {
                // status
                return player.week_status
            }
        }
    }

    /**
     * Gives the header string resource for each column, covering the same constants as
     * getPlayerInfo.
     */
    private fun getPlayerInfoHeader(requestedInfo: PlayerInfo): String {
        when (requestedInfo) {
            PlayerInfo.POSITION -> {
                // POSITION
                return resources.getString(R.string.card_injury_position)
            }
            PlayerInfo.INJURY -> {
                // INJURY
                return resources.getString(R.string.card_injury_injury)
            }
            PlayerInfo.WED -> {
                // WED
                return resources.getString(R.string.card_injury_wed)
            }
            PlayerInfo.THU -> {
                // THU
                return resources.getString(R.string.card_injury_thu)
            }
            PlayerInfo.FRI -> {
                // FRI
                return resources.getString(R.string.card_injury_fri)
            }
            PlayerInfo.STATUS -> {
                // status
                return resources.getString(R.string.card_injury_status)
            }
        }
    }

    /**
     * Adds a 3dp, full-height coloured bar between the fixed name column and the scrolling area.
     */
    private fun addVerticalSeparator() {
        val separator = View(this)
        separator.layoutParams =
            LinearLayout.LayoutParams(UiUtils.dpToPixels(3), LinearLayout.LayoutParams.MATCH_PARENT)
        separator.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.activity_redesign_injuries_vertical_separator_bg
            )
        )
        binding.redesignInjuryTable.addView(separator)
    }

    /**
     * Only the first ad in the list is used. A non-empty image_url gets an image ad with its own
     * click handling; otherwise a non-null doubleclick_id gets an Ad Manager banner. If neither
     * holds, the container is shown and both children are left as they are.
     */
    private fun populateInlineAds(inlineAds: AdsData.InlineAds?) {
        inlineAds?.let {
            if (it.ads.isNotEmpty()) {
                binding.adContainer.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(it.ads[0].image_url)) {
                    binding.adImage.visibility = View.VISIBLE
                    binding.adViewContainer.visibility = View.GONE
                    Picasso.get().load(it.ads[0].image_url).into(binding.adImage)
                    // A click first logs the inline-ad event with the ad id and app id, then opens
                    // the clickthrough target if there is one.
                    binding.adContainer.setOnClickListener { _ ->
                        AnalyticsManager.registerInlineClickEvent(
                            analyticsMajorRes,
                            null, // The minor res
                            it.ads[0].id,
                            getString(R.string.app_id)
                        )
                        if (!TextUtils.isEmpty(it.ads[0].clickthrough_url)) {
                            var intent: Intent?
                            if (it.ads[0].clickthrough_url.startsWith("http")) {
                                intent = Intent(this@RedesignInjuriesActivity, WebActivity::class.java)
                                intent.putExtra("YinzMenuActivity url param", it.ads[0].clickthrough_url)
                                intent.putExtra("YinzMenuActivity title param", it.ads[0].title)
                                intent.putExtra("YinzMenuActivity major res param", "AD_WEB")
                                intent.putExtra("YinzMenuActivity minor res param", it.ads[0].id)
                            } else {
                                intent = YCUrlResolver.get().intentForUrl(it.ads[0].clickthrough_url, this, URLResolver.LaunchType.DO_NOT_LAUNCH)
                            }
                            // A null intent from the resolver means nothing is started.
                            intent?.let { startActivity(it) }
                        }
                    }
                } else if (it.ads[0].doubleclick_id != null) {
                    binding.adImage.visibility = View.GONE
                    // Old ad views are removed first, so a repeated ads emission does not stack
                    // banners.
                    binding.adViewContainer.removeAllViews()

                    val adView = AdManagerAdView(this)

                    // Standard banner size, with the unit id taken from the ad's doubleclick_id.
                    adView.setAdSize(AdSize.BANNER)
                    adView.setAdUnitId(it.ads[0].doubleclick_id)

                    val request = AdManagerAdRequest.Builder()

                    val extras = Bundle()
                    // "npa" set to "1" asks AdMob for non-personalized ads. That is sent when the
                    // consent manager reports no ad consent; "0" is sent when consent is given.
                    extras.putString("npa", if (YCConsentManager.getInstance(this).adMobConsentStatus) "0" else "1");
                    request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

                    adView.loadAd(request.build())

                    // The banner fills its container, which is made visible only after the view is
                    // added.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )

                    binding.adViewContainer.addView(adView, layoutParams)
                    binding.adViewContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Gives the analytics code from onCreate ("INJ" unless set before) to the base activity's
     * analytics.
     */
    override fun getAnalyticsMajorString(): String = analyticsMajorRes
}
