/*
 * Shows a season's transactions as month cards with day rows, a year dropdown that reloads a
 * chosen season, and one inline ad slot. onCreate wires click handlers, gets the view model,
 * registers observers and then requests the latest data. The transactionsData observer rebuilds
 * the whole list and the year filter on each emission, while separate observers drive the loading
 * spinner and fill the ad slot. The year list, the selected year and the dropdown visibility flag
 * are shared by the observer, the dropdown builder and each row's click handler. Choosing a year
 * asks the view model for that season, and its emission rebuilds the list again.
 */
package com.belravel.nba.mobile.transactions.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ads.AdsData.InlineAds
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.consents.YCConsentManager
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.statistics.player.data.FilterData.Filter
import com.belravel.nba.mobile.statistics.player.data.FilterData.FilterItem
import com.belravel.nba.mobile.transactions.data.TransactionData
import com.belravel.nba.mobile.transactions.viewmodel.RedesignTransactionsViewModel
import com.belravel.nba.mobile.transactions.viewmodel.TransactionsViewModelFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.ActivityRedesignTransactionsBinding

class RedesignTransactionsActivity : YinzMenuActivity() {

    private lateinit var transactionsViewModel : RedesignTransactionsViewModel
    /**
     * Ad slot inflated by the latest transactions emission with at least two months;
     * populateInlineAds returns early while it is null.
     */
    private var inlineAdView: View? = null
    /**
     * Mirrors whether the dropdown is shown; every path that shows or hides it also sets this
     * flag, so the container click can toggle with one tap.
     */
    private var isYearFilterDropdownVisible = false

    private lateinit var binding : ActivityRedesignTransactionsBinding

    /**
     * Year items in server order, refilled on each transactions emission; the dropdown is built
     * from this list.
     */
    private val yearFilters = ArrayList<FilterItem>()
    /**
     * Read by the dropdown only while yearFilters is non-empty, and the observer always assigns it
     * before that list is used, so opening the dropdown before data arrives does not touch it.
     */
    private lateinit var selectedYear : FilterItem
    private lateinit var inflater : LayoutInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This one inflater is reused for every month, day, filter row and ad slot built later.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ActivityRedesignTransactionsBinding.inflate(inflater)
        setContentView(binding.root)

        // Keeps a value already set on the activity and falls back only when none is present; the
        // string is both the analytics major string and the key passed to fetchInlineAdsData.
        if (TextUtils.isEmpty(analyticsMajorRes)) {
            analyticsMajorRes = "TRANSACTIONS"
        }

        // Order matters: the view model is lateinit, so setupViewModel must run before observers
        // are registered and before the fetch, or the access throws.
        setupUI()
        setupViewModel()
        setupVMObservers()

        transactionsViewModel.fetchLatestTransactionsData()

    }

    private fun setupUI() {
        binding.yearFilterContainer.setOnClickListener {
            if (isYearFilterDropdownVisible) {
                hideYearFiltersDropdown()
                isYearFilterDropdownVisible = false
            } else {
                isYearFilterDropdownVisible = true
                showYearFiltersDropdown()
            }
        }

        // Taps on the background close an open dropdown and do nothing when it is already closed.
        binding.parentLayout.setOnClickListener{
            if (isYearFilterDropdownVisible) {
                hideYearFiltersDropdown()
                isYearFilterDropdownVisible = false
            }
        }
    }

    private fun setupViewModel() {
        val factory = TransactionsViewModelFactory(application)
        // ViewModelProvider returns the same instance across configuration changes of this
        // activity, so observers re-attach to its existing LiveData.
        transactionsViewModel = ViewModelProvider(this, factory)[RedesignTransactionsViewModel::class.java]
    }

    private fun setupVMObservers() {

        // setup observers from the view model
        transactionsViewModel.transactionsData.observe(this) { transactionsData ->
            if (transactionsData != null) {

                // clear view before adding transactions
                binding.transactionsContainer.removeAllViews()

                // Set up the year filters and show the selected year
                if (transactionsData.yearFilter.filterItems != null && transactionsData.yearFilter.filterItems.isNotEmpty()) {
                    // Runs before the initialization check so that a matching currentSelectionId
                    // wins over the fallback to the first item.
                    setUpYearFilters(transactionsData.yearFilter)
                    // selectedYear is lateinit and set only when an item id equals
                    // currentSelectionId; if none matches on the first load, the first year is used.
                    if (!this::selectedYear.isInitialized) {
                        selectedYear = yearFilters[0]
                    }
                    binding.selectedYearFilter.text = selectedYear.name
                }

                // add transactions to the view
                if (transactionsData.months.isNotEmpty()) {
                    // Example: with months Jan, Feb, Mar the container gets Jan, the ad slot, Feb,
                    // Mar; with a single month no ad slot is created and no ad fetch is requested.
                    for ( i in transactionsData.months.indices) {

                        if (i == 1) {
                            // add inline ads
                            inlineAdView = inflater.inflate(R.layout.inline_ad_layout, binding.transactionsContainer, false)
                            binding.transactionsContainer.addView(inlineAdView)
                            // Requested after each rebuild with at least two months, so every new
                            // emission creates a fresh slot and a fresh request.
                            transactionsViewModel.fetchInlineAdsData(analyticsMajorRes, "")
                        }

                        binding.transactionsContainer.addView(getMonthTransactionView(transactionsData.months[i], binding.transactionsContainer))
                    }
                }
            }
        }

        // Null values are ignored; true and false post the spinner change.
        transactionsViewModel.spinnerAction.observe(this) { showSpinner ->
            if (showSpinner != null) {
                if (showSpinner) {
                    postShowSpinner()
                } else {
                    postHideSpinner()
                }
            }
        }

        // Each ad emission fills only the slot that exists at that moment.
        transactionsViewModel.inlineAdsData.observe(this) { inlineAds ->
            populateInlineAds(inlineAds)
        }

    }


    private fun getMonthTransactionView(month : TransactionData.Month, parent: ViewGroup) : View {

        // The cast requires the month layout's root to be a CardView, otherwise a
        // ClassCastException is thrown.
        val monthView = inflater.inflate(R.layout.activity_redesign_transactions_month, parent, false) as CardView
        val monthNameView = monthView.findViewById<FontTextView>(R.id.activity_redesign_transactions_month_name)
        val daysContainer = monthView.findViewById<ViewGroup>(R.id.activity_redesign_transactions_days_container)

        monthNameView.text = month.label

        // add days to this month
        for (day in month.days) {
            // Each day row is inflated against daysContainer for its layout params but attached
            // only by the addView below.
            val dayView = getDayTransactionView(day, daysContainer)
            daysContainer.addView(dayView)
        }

        // return the month view
        return monthView
    }

    private fun getDayTransactionView(day : TransactionData.Day, parent : ViewGroup ) : View {

        val dayView = inflater.inflate(R.layout.activity_redesign_transactions_day, parent, false) as ConstraintLayout
        val dayDateView = dayView.findViewById<FontTextView>(R.id.activity_redesign_transactions_day_date)
        val dayTransactionInfoView = dayView.findViewById<FontTextView>(R.id.activity_redesign_transactions_day_transaction_info)

        dayDateView.text = day.date
        dayTransactionInfoView.text = day.transaction

        return  dayView;
    }

    // Year filter related functions

    private fun setUpYearFilters(filter: Filter) {
        // Clearing first keeps repeated emissions from duplicating years; if no item matches
        // currentSelectionId, selectedYear keeps its previous value, such as a year the user
        // picked.
        yearFilters.clear()
        for (filterItem in filter.filterItems) {
            // When several items share the selection id, the last one wins.
            if (filterItem.id == filter.currentSelectionId) {
                selectedYear = filterItem
            }
            yearFilters.add(filterItem)
        }
    }

    private fun showYearFiltersDropdown() {
        // Rebuilt on every open so the rows reflect the current selectedYear.
        binding.yearFilterDropdownContainer.removeAllViews()

        for (filterItem in yearFilters) {
            // Example: with years 2024, 2023 and 2022 and 2023 selected, the dropdown shows two
            // rows, 2024 and 2022.
            if ( filterItem.id != selectedYear.id) { // make sure we don't show the selected filter again
                binding.yearFilterDropdownContainer.addView(getYearFilterView(binding.yearFilterDropdownContainer, filterItem))
            }
        }

        binding.yearFilterDropdownContainer.show()
    }

    private fun hideYearFiltersDropdown() {
        binding.yearFilterDropdownContainer.hide()
    }

    // function to return the filter view for each filter item
    private fun getYearFilterView(parent : ViewGroup  , filterItem : FilterItem) : View {
        val filterView = inflater.inflate(R.layout.activity_redesign_injuries_dropdown_filter_category, parent, false)
        filterView.setBackgroundColor(Color.WHITE)
        val filterText = filterView.findViewById<FontTextView>(R.id.roster_carousel_filter_category_name)
        filterText.text = filterItem.name

        filterView.setOnClickListener {
            // The label changes at once, before the new season arrives; the next emission may
            // reassign selectedYear if its currentSelectionId matches a different item.
            selectedYear = filterItem
            binding.selectedYearFilter.text = filterItem.name

            transactionsViewModel.fetchSeasonTransactionsData(filterItem.id)
            hideYearFiltersDropdown()
            isYearFilterDropdownVisible = false
        }

        return  filterView
    }

    // Inline ads related functions

    private fun populateInlineAds(inlineAds: InlineAds) {

        // Only the first ad in the list is used; an empty list leaves the slot as inflated.
        if (inlineAds.ads.isNotEmpty() ) {
            // the ad slot only exists once the second month has been added
            val inlineAdView = inlineAdView ?: return
            // The slot is shown before either branch, so an ad with neither image_url nor
            // doubleclick_id leaves a visible, empty slot.
            inlineAdView.show()

            // Get the views
            val adContainer = inlineAdView.findViewById<View>(R.id.adContainer)
            val adImage = inlineAdView.findViewById<ImageView>(R.id.adImage)
            val adViewContainer = inlineAdView.findViewById<ViewGroup>(R.id.adViewContainer)

            // if the ad image url is absent, then display the doubleclick inline ad, else the native inline ad
            if (!TextUtils.isEmpty(inlineAds.ads[0].image_url)) {
                adImage.visibility = View.VISIBLE
                adViewContainer.visibility = View.GONE

                Picasso.get().load(inlineAds.ads[0].image_url).into(adImage)
                adContainer.setOnClickListener {
                    // The click is logged before navigation, even when no clickthrough URL is
                    // present.
                    AnalyticsManager.registerInlineClickEvent(analyticsMajorString, null, inlineAds.ads[0].id, getString(R.string.app_id))

                    if (!TextUtils.isEmpty(inlineAds.ads[0].clickthrough_url)) {
                        val clickthrough_url = inlineAds.ads[0].clickthrough_url
                        var intent: Intent? = null
                        // The prefix check matches both http and https links, which open in
                        // WebActivity; any other value is handed to the URL resolver.
                        if (clickthrough_url.startsWith("http")) {
                            intent = Intent(
                                this,
                                WebActivity::class.java
                            )
                            intent.putExtra(
                                "YinzMenuActivity url param",
                                inlineAds.ads[0].clickthrough_url
                            )
                            intent.putExtra(
                                "YinzMenuActivity title param",
                                inlineAds.ads[0].title
                            )
                            intent.putExtra(
                                "YinzMenuActivity major res param",
                                "AD_WEB"
                            )
                            intent.putExtra(
                                "YinzMenuActivity minor res param",
                                inlineAds.ads[0].id
                            )
                        } else {
                            // DO_NOT_LAUNCH makes the resolver return an intent instead of
                            // starting it, so the null check below decides whether anything opens.
                            intent = YCUrlResolver.get().intentForUrl(
                                inlineAds.ads[0].clickthrough_url,
                                this,
                                URLResolver.LaunchType.DO_NOT_LAUNCH
                            )
                        }
                        if (intent != null) this.startActivity(intent)
                    }
                }
            } else if (inlineAds.ads[0].doubleclick_id != null) {
                adImage.visibility = View.GONE
                // Clearing first stops banners from stacking when ads are delivered more than once
                // for the same slot.
                adViewContainer.removeAllViews()

                val ad_view = AdManagerAdView(this)
                ad_view.setAdSize(AdSize.BANNER)
                ad_view.adUnitId = inlineAds.ads[0].doubleclick_id

                val builder = AdManagerAdRequest.Builder()
                val extras = Bundle()
                val isConsentGiven =
                    YCConsentManager.getInstance(this).adMobConsentStatus
                // An "npa" value of "1" asks AdMob for non-personalized ads, which is sent
                // whenever the consent status is false.
                extras.putString("npa", if (isConsentGiven) "0" else "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                ad_view.loadAd(builder.build())

                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                adViewContainer.addView(ad_view, lp)
                adViewContainer.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Returns the string settled in onCreate, which the ad click handler reads through
     * analyticsMajorString.
     */
    override fun getAnalyticsMajorString(): String {
        return analyticsMajorRes
    }

}
