/*
 * Runs a sequence of onboarding pages supplied by ModernOnboardingManager, showing each page as a
 * fragment in one container and keeping a bar or dot progress indicator in step. Pages report back
 * through the listener callbacks (button, skip, launch-actions and embedded callbacks) and through
 * RxBus events. These lead either to onClick for navigation or to handleActions, which turns page
 * actions into URL launches, push opt-in and runtime permission requests. Permission results come
 * back through onRequestPermissionsResult, which uses the request code and the shared fields
 * permissionStringList, pageOnReturn, goToNextPage, endOnReturn and gotoNextPageAfterPermision to
 * decide on follow-up dialogs, geofence start-up, moving on or finishing. Finishing records the
 * viewed version and resolves the post-onboarding URLs queued in companion state.
 */
package com.belravel.nba.mobile.onboarding.modern

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.belravel.common.android.bus.events.FinishOnboardingEvent
import com.belravel.common.android.bus.events.OpenNextOnboardingPageEvent
import com.belravel.common.android.bus.events.PermissionAskedEvent
import com.belravel.common.android.bus.events.PermissionGrantedEvent
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.onboarding.OnboardingPage
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager
import com.belravel.common.android.onboarding.modern.Page
import com.belravel.common.android.onboarding.modern.ProgressViewStyle
import com.belravel.common.android.onboarding.modern.Style
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.AbstractYcUrlFragmentResolver
import com.belravel.common.android.util.AppPackageInfoUtil
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.Popup
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.accounts.OnProfileUpdatedListener
import com.belravel.nba.mobile.c2dm.BetterC2DMManager
import com.belravel.nba.mobile.c2dm.BetterC2DMManager.RegistrationListener
import com.belravel.nba.mobile.geofence.GeofenceManager
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.fragment.CardListFragment
import com.belravel.nba.mobile.onboarding.EmbeddableFragmentListener
import com.belravel.nba.mobile.onboarding.EmbeddedFragmentColorChangeListener
import com.belravel.nba.mobile.onboarding.modern.listener.OnboardingPageInteractionListener
import com.belravel.nba.mobile.settings.application.CustomSettingsManager
import com.belravel.nba.mobile.ticketmaster.TicketmasterManager
import com.belravel.nba.mobile.util.PermissionUtil
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver.YCResolverStateListener
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBinding

import java.util.HashMap
import java.util.HashSet

import kotlin.jvm.JvmStatic

import rx.subscriptions.CompositeSubscription

class ModernOnboardingActivity : YinzMenuActivity(), OnboardingPageInteractionListener,
    EmbeddedFragmentColorChangeListener, EmbeddableFragmentListener, OnProfileUpdatedListener,
    CardListFragmentHost, AbstractYcUrlFragmentResolver{

    /**
     * Log tag passed to DLog in the permission and settings callbacks.
     */
    private val TAG = "ModernOnboardingActivity"
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Passed as the final argument of the pre-Android-13 push notification popup in handleActions.
     */
    private var cancelable = false
    /**
     * Page id to open once an action flow completes. When it is null or empty, onClick falls back
     * to the current page's nextPageId.
     */
    private var pageOnReturn: String? = null
    /**
     * Set by a skip with a null type or by an END_ONBOARDING action. onClick then ends onboarding
     * when the current page has no nextPageId. The permission-result handler ends onboarding when
     * this flag and gotoNextPageAfterPermision are both set.
     */
    private var endOnReturn = false
    /**
     * Assigned only inside the manager observer in onCreate. Any callback that reaches it before
     * the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var onboardingManager: ModernOnboardingManager
    /**
     * Whether finishing an action flow should navigate to pageOnReturn. handleActions sets it from
     * its argument, a NEXT_PAGE action forces it to true, and every onClick resets it to false so
     * later callbacks do not navigate twice.
     */
    private var goToNextPage = true
    /**
     * Page whose fragment is shown. onClick, embeddedSendToNextPage and getNextPageIdIfExist use
     * its nextPageId to find the next page.
     */
    private var currentPage: Page? = null
    /**
     * Records which indicator style styleProgressIndicator or changeColorTo last applied.
     */
    private var progressStyle: ProgressViewStyle? = null
    /**
     * Set when goToPage could not commit the fragment because of an IllegalStateException.
     * onPostResume then shows the page once transactions are allowed again.
     */
    private var shouldGoToCurrentPage: Boolean = false
    /**
     * Gates moving on or ending in the location branch of onRequestPermissionsResult. It starts
     * false and is only ever set to true in this class.
     */
    private var gotoNextPageAfterPermision: Boolean = false
    /**
     * Set once fine or background location is granted. onSettingsUpdateSuccess then starts the
     * geofence.
     */
    private var locationEnabled = false
    /**
     * Keeps the pageOnReturn that was current when the user accepted the location rationale
     * dialog. It is reused as the target when the background-location dialog for Android 11+
     * follows later.
     */
    private var onboardingTypeForLocation : String ?= null
    /**
     * Holds both RxBus subscriptions so that onDestroy can drop them together.
     */
    private val rxSubscriptions = CompositeSubscription()

    // RxBus subscriptions for finishing onboarding and opening the next page
    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true

        // The event must carry a non-null parameters list, because the !! throws otherwise. Its
        // URLs are queued so that endOnboarding resolves them after the version is recorded.
        rxSubscriptions.add(
            RxBus
            .getInstance()
            .register(FinishOnboardingEvent::class.java) { finishOnboardingEvent ->
                if (finishOnboardingEvent.parameters!!.isNotEmpty()) {
                    // The list lives in the companion object, so it is shared by every instance of
                    // this activity.
                    postOnboardingActions.addAll(finishOnboardingEvent.parameters!!)
                }
                endOnboarding()
        })

        // An external request to open a page takes the same path as a button with no actions. A
        // null or unknown id falls back to the current page's nextPageId.
        rxSubscriptions.add(
            RxBus
                .getInstance()
                .register(OpenNextOnboardingPageEvent::class.java) { openNextOnboardingPageEvent ->
                    onClick(openNextOnboardingPageEvent.pageId)
                })
        // The subscriptions are registered before the base onCreate and the layout inflation, so
        // an event posted during that setup is already observed.
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The bar is reset to empty until styleProgressBar sets the share for the first page.
        binding.onboardingProgressBar.progress = 0

        val onboardingObservable = ModernOnboardingManager.getInstance()

        // observe(this) ties delivery to this activity's lifecycle. Each emission replaces the
        // manager, restyles the indicator and restarts at the first page.
        onboardingObservable.observe(this) { cachedManager ->
            onboardingManager = cachedManager
            styleProgressIndicator()
            val firstPageInfo = onboardingManager.getFirstPage()
            goToPage(firstPageInfo)
        }
    }

    /**
     * Marks the page as viewed, makes it current and shows it. When called on the UI thread,
     * runOnUiThread runs the block at once, so an IllegalStateException from committing after the
     * state was saved is caught here and deferred to onPostResume. When posted from another
     * thread, the exception is not caught here.
     */
    private fun goToPage(page: Page) {
        onboardingManager.viewedPage(this, page.id)
        currentPage = page
        shouldGoToCurrentPage = try {
            runOnUiThread { showFragmentUI() }
            false
        } catch (e: IllegalStateException) {
            true
        }
    }

    /**
     * Returns the current page's explicit nextPageId if it has one, otherwise the id of the page
     * at the next index in the manager. It returns an empty string when neither exists, or when
     * there is no current page.
     */
    private fun getNextPageIdIfExist() : String? {
        return if (this.currentPage?.nextPageId != null) this.currentPage?.nextPageId
        else if (this.currentPage != null &&
            onboardingManager.getNextPageWithIndex(
                onboardingManager.getPageNumberForPage(currentPage)) != null
        ) onboardingManager.getNextPageWithIndex(onboardingManager.getPageNumberForPage(currentPage))?.id
        else ""
    }

    /**
     * Fragment commits are allowed again after resume, so a page whose display failed in goToPage
     * is shown now. The flag is cleared first so it runs only once.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (shouldGoToCurrentPage) {
            shouldGoToCurrentPage = false
            showFragmentUI()
        }
    }

    /**
     * Picks the fragment type from pageType and replaces the container with it, adding the change
     * to the back stack. Example: a CARDS page whose deeplink carries fullscreen=true and
     * title=Scores switches to full screen, sets the title, refreshes the bottom tab and title
     * bar, then shows a CardListFragment for the path query value.
     */
    private fun showFragmentUI() {
        var fragment: Fragment? = null
        currentPage?.let {
            fragment = when(it.pageType) {
                "DETAILPAGE" -> {
                    OnboardingDetailPageFragment.newInstance(it)
                }
                "HTMLPAGE" -> {
                    OnboardingHTMLPageFragment.newInstance(it)
                }
                "EMBEDDED" -> {
                    // Embedded pages take the "ycUrl" entry of their first action map and let the
                    // resolver build the fragment, with this activity acting as the
                    // AbstractYcUrlFragmentResolver.
                    val ycUrl : YCUrl = YCUrl(it.actions?.get(0)?.get("ycUrl"))
                    YCUrlResolver.get()
                        .resolveUrlFragment(ycUrl, this)
                }
                "CARDS" -> {
                    val ycUrl = YCUrl(it.pageDeeplink)
                    // Kotlin's String?.toBoolean gives true only for "true" in any letter case, so
                    // a missing parameter means not full screen.
                    val isFullScreen = ycUrl.getQueryParameter("fullscreen").toBoolean()
                    val title = ycUrl.getQueryParameter("title")
                    this.setFullScreen(isFullScreen)
                    this.setmTitle(title)
                    updateBottomTab()
                    populateTitlebar()
                    CardListFragment.newInstance(
                        ycUrl.getQueryParameterIgnoreCase("path"),
                        ycUrl,
                        ycUrl.getQueryParameter("majorResource"),
                        ycUrl.getQueryParameter("minorResource")
                    )
                }
                else ->{
                    // Any other pageType, including null, gets the generic OnboardingPageFragment.
                    OnboardingPageFragment.newInstance(it)
                }
            }
        }
        // A null fragment, for example when the resolver returns none, leaves the shown page
        // unchanged.
        if (fragment != null) {
            // Each page becomes its own back stack entry. onBackPressed relies on that count to
            // decide whether it can step back.
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.onboarding_container, fragment!!)
                .commit()
        }

    }

    /**
     * Applies the manager's primary style. BAR and DOT style their views. NONE only records the
     * choice and leaves the views as laid out. A null style or a null progressViewStyle hides both
     * indicators.
     */
    private fun styleProgressIndicator() {
        val style = onboardingManager.primaryStyle
        when (style?.progressViewStyle) {
            ProgressViewStyle.BAR -> {
                progressStyle = ProgressViewStyle.BAR
                styleProgressBar(style)
            }
            ProgressViewStyle.DOT -> {
                progressStyle = ProgressViewStyle.DOT
                styleDotIndicator(style)
            }
            ProgressViewStyle.NONE -> {
                progressStyle = ProgressViewStyle.NONE
            }

            null -> removeProgressView()
        }
        style?.backgroundColor?.let {
            if (it.isNotBlank()) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse. Blank strings are skipped
                // before this call.
                val color = Color.parseColor(it)
                binding.root.background = ColorDrawable(color)
            }
        }
    }

    /**
     * Sizes the dot row to the manager's page count and starts at position 0. The optional
     * background and active-dot colors are then applied with SRC_IN filters.
     */
    private fun styleDotIndicator(style: Style?) {
        binding.onboardingProgressDot.visibility = View.VISIBLE
        binding.onboardingProgressDot.setTotalDots(onboardingManager.getTotalPages())
        binding.onboardingProgressDot.setActivedPosition(0)
        style?.progressViewBackgroundColor?.let {
            if (it.isNotBlank()) {
                val colorBackground = Color.parseColor(it)
                val backgroundDrawable = binding.onboardingProgressDot.background
                // SRC_IN keeps the drawable's shape and alpha but paints every pixel with the
                // given color.
                backgroundDrawable.setColorFilter(colorBackground, PorterDuff.Mode.SRC_IN)
                binding.onboardingProgressDot.background = backgroundDrawable
            }
        }
        style?.progressColor?.let {
            if (it.isNotBlank()) {
                val progressBackgroundColor = Color.parseColor(it)
                val activatedDotColor = binding.onboardingProgressDot.activedDotDrawable
                activatedDotColor.setColorFilter(progressBackgroundColor, PorterDuff.Mode.SRC_IN)
                binding.onboardingProgressDot.setActivedDotDrawable(activatedDotColor)
            }
        }
    }

    /**
     * Used when the style names no indicator, and by changeColorTo for anything other than BAR or
     * DOT.
     */
    private fun removeProgressView() {
        binding.onboardingProgressBar.visibility = View.GONE
        binding.onboardingProgressDot.visibility = View.GONE
    }

    /**
     * Applies the optional colors, then sets the bar to the first page's share of the total.
     * Example: 4 pages gives (1.0 / 4) * 100 = 25. Zero pages gives Infinity, which toInt turns
     * into Int.MAX_VALUE.
     */
    private fun styleProgressBar(style: Style?) {
        style?.progressViewBackgroundColor?.takeIf { it.isNotBlank() }?.let {
            val backgroundColor = Color.parseColor(it)
            // The background color is applied to the indeterminate drawable, and the progress
            // color to the progress drawable.
            binding.onboardingProgressBar.indeterminateDrawable.setColorFilter(
                backgroundColor,
                PorterDuff.Mode.SRC_IN
            )
        }

        style?.progressColor?.takeIf { it.isNotBlank() }?.let {
            val progressColor = Color.parseColor(it)
            binding.onboardingProgressBar.progressDrawable.setColorFilter(
                progressColor,
                PorterDuff.Mode.SRC_IN
            )
        }

        binding.onboardingProgressBar.setProgress(
            ((1.0 / onboardingManager.getTotalPages()) * 100).toInt(),
            true
        )
    }

    /**
     * Central navigation step, always run on the UI thread. A non-empty id that the manager knows
     * jumps straight to that page and updates pageNumber. Otherwise the current page's nextPageId
     * is followed. When there is no nextPageId and endOnReturn is set, onboarding ends. The
     * indicator is then updated from pageNumber.
     */
    fun onClick(type: String?) {

        runOnUiThread {
            // A non-null, non-empty id that the manager cannot find is treated like no id at all.
            if (!type.isNullOrEmpty() && onboardingManager.getPage(type) != null) {
                val page = onboardingManager.getPage(type)
                page?.let {
                    pageNumber = onboardingManager.getPageNumberForPage(it)
                    goToPage(it)
                }
            } else {
                // goToPage returns Unit, so the elvis branch below runs only when nextPageId is
                // null.
                this.currentPage?.nextPageId?.let{
                    val nextPage = onboardingManager.getPage(it)
                    this.goToPage(nextPage)
                }?:run{ if (endOnReturn) endOnboarding() }
            }
            // pageNumber changes only on the explicit-id branch above. Example: pageNumber 2 of 5
            // pages gives (2 / 5.0) * 100 = 40.
            binding.onboardingProgressBar.setProgress(
                ((pageNumber / onboardingManager.getTotalPages().toDouble()) * 100).toInt(),
                true
            )
            binding.onboardingProgressDot.setActivedPosition(pageNumber)
           // Cleared after each navigation so that a later permission or settings callback does
           // not navigate again unless a new handleActions call sets it.
           goToNextPage = false
        }
    }

    /**
     * Order matters: the version is recorded first, then the queued URLs are resolved through the
     * companion context, then the activity finishes.
     */
    private fun endOnboarding() {
        onboardingManager.viewedVersion(this)
        runPostOnboardingActions()
        finish()
    }

    /**
     * Buttons with actions start an action flow that returns to the page named by type. Buttons
     * without actions navigate straight away.
     */
    override fun onButtonClick(type: String?, actions: List<HashMap<String, String>>?) {
        if (actions != null && actions.size > 0) {
            handleActions(type, actions)
        } else {
            onClick(type)
        }
    }

    /**
     * A null type sets endOnReturn. onClick still follows the current page's nextPageId if there
     * is one, and ends onboarding only when there is none.
     */
    override fun onSkipClick(type: String?) {
        if (type == null) endOnReturn = true
        onClick(type)
    }

    /**
     * Replaced on every handleActions call. The notification branch of onRequestPermissionsResult
     * reads it, and that request is only issued after the assignment.
     */
    private lateinit var pushRegistrationListener: RegistrationListener
    /**
     * Permissions that are waiting to be requested, shared across calls and callbacks. Because it
     * is a set, LOCATION and BEACON actions together add fine location only once. Entries are
     * removed as they are granted or skipped.
     */
    val permissionStringList: HashSet<String> = HashSet()

    /**
     * Actions:
     * 'action' - for doing OS permission actions
     * 'ycUrl' - for doing OpenURL actions
     *
     * @param pageOnReturn Return to this page type on action(s) completion, or to the current page's next page if null
     * @param actions List of Onboarding actions
     */
    fun handleActions(
        pageOnReturn: String?,
        actions: List<HashMap<String, String>>?,
        goToNextPage: Boolean = true
    ) {

        // These are stored on the activity because the push listener, the dialogs and the
        // permission results read them long after this call returns.
        this.pageOnReturn = pageOnReturn
        this.goToNextPage = goToNextPage
        // Starts as the general location code. BEACON or GIMBAL switches it to the proximity code,
        // which later brings up the opt-in dialog in the result handler.
        var reqCode = permissionRequestCode
        var needsPush = false
        // Within one map, a "ycUrl" key takes precedence and its "action" key is then ignored.
        actions?.forEach { action ->
            if (action.containsKey("ycUrl")) {
                val ycUrl = YCUrl(action["ycUrl"])
                // The URL is launched on top of onboarding. For an SSO_GATE action, onboarding is
                // ended at once, while the remaining actions are still walked.
                YCUrlResolver.get().resolveUrl(ycUrl, this, URLResolver.LaunchType.PUSH_TOP)
                if (ycUrl.isBelraVelAction("SSO_GATE")) endOnboarding()
            } else if (action.containsKey("action")) {
                // An action string that fromString cannot map yields null and is ignored.
                OnboardingPage.PageActionType.fromString(action["action"])?.let {
                when(it){
                    OnboardingPage.PageActionType.LOCATION -> {
                        permissionStringList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    OnboardingPage.PageActionType.MICROPHONE -> {
                        // RECORD_AUDIO is added only when
                        // AppPackageInfoUtil.hasRequestedPermission reports it for this app.
                        if (AppPackageInfoUtil.hasRequestedPermission(
                                this,
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            permissionStringList.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                    OnboardingPage.PageActionType.BEACON,
                    OnboardingPage.PageActionType.GIMBAL -> {
                        permissionStringList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        if (AppPackageInfoUtil.hasRequestedPermission(
                                this,
                                Manifest.permission.BLUETOOTH
                            )
                        ) {
                            permissionStringList.add(Manifest.permission.BLUETOOTH)
                        }
                        // The later request and its result use the proximity code, so the gimbal
                        // opt-in dialog follows a grant.
                        reqCode = proximityPermissionRequestCode
                    }
                    OnboardingPage.PageActionType.END_ONBOARDING -> {
                        endOnReturn = true
                    }
                    OnboardingPage.PageActionType.NEXT_PAGE -> {
                        this.goToNextPage = true
                    }
                    OnboardingPage.PageActionType.PUSH -> {
                        needsPush = true
                    }
                    else -> {}
                }
                    DLog.v(TAG,"Permissions: $permissionStringList")
                }
            }
        }

        // Push opt-in reports through this listener. Its settings callbacks continue the flow with
        // pending permissions or navigation.
        pushRegistrationListener = object : RegistrationListener {
            // Builds two parallel arrays of tag ids and enabled flags from the registration tag
            // data. Example: tags A (default on) and STH (default on) with TicketmasterManager not
            // authorized give [true, false], because STH in any letter case also needs
            // authorization.
            override fun onRegistrationSuccess(code: BetterC2DMManager.C2DMCode) {
                DLog.v("Onboarding Notification registration success.")
                val tags = BetterC2DMManager.getTagData()
                val names = arrayOfNulls<String>(tags.size)
                val vals = BooleanArray(tags.size)
                for (i in 0 until tags.size) {
                    val tag = tags[i]
                    names[i] = tag.tag_id
                    if (tag.tag_id.equals("STH", ignoreCase = true)) {
                        vals[i] =
                            tag.enabled_by_default && TicketmasterManager.isAuthorized()
                    } else {
                        vals[i] = tag.enabled_by_default
                    }
                    DLog.v("${names[i]}:${vals[i]}")
                }
                // This listener is passed in so that the settings update reports back to
                // onSettingsUpdateSuccess or onSettingsUpdateError.
                BetterC2DMManager.updateSetting(names, vals, this)
            }

            override fun onRegistrationError(code: BetterC2DMManager.C2DMCode) {
                // A registration error only clears the manager state. This path does no
                // navigation.
                BetterC2DMManager.clearState()
            }

            // With permissions pending, only a set that contains fine location leads on to the
            // location pop-up, always with the general request code. With nothing pending, it
            // navigates to pageOnReturn when goToNextPage is set.
            override fun onSettingsUpdateSuccess() {
                if(permissionStringList.size>0){
                    DLog.v(TAG, "onSettingsUpdateSuccess. Adding permissions: $permissionStringList")
                    if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION))
                        runOnUiThread {
                            addLocationPermissionPopUp(permissionStringList, permissionRequestCode,
                                this@ModernOnboardingActivity.pageOnReturn)
                        }
                }
                else if(this@ModernOnboardingActivity.goToNextPage){
                    DLog.v(TAG, "onSettingsUpdateSuccess. Going to next page type: ${this@ModernOnboardingActivity.pageOnReturn}")
                    onClick(this@ModernOnboardingActivity.pageOnReturn)
                }
                // The manager state is cleared whichever branch ran.
                BetterC2DMManager.clearState()

                /**
                 * Initialize geofence if location permission was granted
                 */
                if (locationEnabled) {
                    GeofenceManager.init(this@ModernOnboardingActivity.application, true)
                }
            }

            // Same branching as the success path, without the geofence start.
            override fun onSettingsUpdateError() {
                if(permissionStringList.size>0){
                    DLog.v(
                        TAG,
                        """onSettingsUpdateError. Adding permissions: $permissionStringList"""
                    )
                    if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION))
                        runOnUiThread {
                            addLocationPermissionPopUp(permissionStringList, permissionRequestCode,
                                this@ModernOnboardingActivity.pageOnReturn)
                        }
                }
                else if(this@ModernOnboardingActivity.goToNextPage) {
                    DLog.v(
                        TAG,
                        """onSettingsUpdateError. Going to next page type: ${this@ModernOnboardingActivity.pageOnReturn}"""
                    )
                    onClick(this@ModernOnboardingActivity.pageOnReturn)
                }
                BetterC2DMManager.clearState()
            }
        }

        // From Android 13 (TIRAMISU), notifications need the runtime POST_NOTIFICATIONS
        // permission. If it is missing it is requested, and the flow resumes under the
        // notification request code. If it is already granted, the settings pop-up is shown and
        // opt-in goes ahead directly.
        if (needsPush) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BetterC2DMManager.onAcked()
                if (this.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    val permissions = mutableListOf<String>()
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), notificationPermissionRequestCode)
                }else{
                    addGoToSettingsPopUp(
                        R.string.push_notification_permission_title,
                        R.string.push_notification_permission_description,
                        R.drawable.icon_notification_fill
                    )
                    BetterC2DMManager.optIn(true, pushRegistrationListener)

                }
            }else{
                // Below Android 13 an in-app popup asks instead. The first callback opts in, and
                // the flow continues through pushRegistrationListener. The second sets HAS_ACKED
                // and moves straight on to pending permissions or navigation.
                Popup.actionPopupNoCancel(this, getString(R.string.push_notification_dialog_title),
                resources.getString(R.string.push_app_name) + " " + getString(R.string.push_notification_dialog_message),
                {
                    BetterC2DMManager.optIn(true, pushRegistrationListener)
                },
                getString(R.string.push_notification_enable),
                {
                    BetterC2DMManager.HAS_ACKED = true
                    DLog.v(TAG, "Permissions: $permissionStringList")
                    // Sets containing fine location go through the rationale pop-up. Other sets,
                    // such as microphone alone, are requested directly with reqCode.
                    if (permissionStringList.size > 0) {
                        if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION))
                            runOnUiThread {
                                addLocationPermissionPopUp(
                                    permissionStringList, reqCode,
                                    this@ModernOnboardingActivity.pageOnReturn
                                )
                            }
                        else ActivityCompat.requestPermissions(this, permissionStringList.toTypedArray(), reqCode)
                    }
                    else
                        if (this@ModernOnboardingActivity.goToNextPage) onClick(this@ModernOnboardingActivity.pageOnReturn)
                },
                getString(R.string.push_notification_disable),
                cancelable)

            }

        } else {
            // Without push, the pending permissions are handled now. Location either shows the
            // settings pop-up (already granted, or the system wants a rationale) or the app's
            // pre-permission pop-up. Other permissions are requested directly. With nothing
            // pending, it navigates when goToNextPage is set.
            if (permissionStringList.size > 0) {
                //###------------location permission logic start--------------###
                DLog.v(TAG, "Permissions: $permissionStringList")
                if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (checkLocationPermissionGrantedOrDenied())
                        addGoToSettingsPopUp(
                            R.string.location_permission_popup_title_permission_granted,
                            R.string.location_permission_popup_description_permission_granted,
                            R.drawable.icon_location
                        )
                    else
                        addLocationPermissionPopUp(permissionStringList, reqCode, this.pageOnReturn)
                }
                //###------------location permission logic end---------------###
                else ActivityCompat.requestPermissions(this, permissionStringList.toTypedArray(), reqCode)
            } else if (this@ModernOnboardingActivity.goToNextPage)
                onClick(this@ModernOnboardingActivity.pageOnReturn)
        }
    }

    /**
     * True when fine location is granted, or when the system reports that a rationale should be
     * shown because the user declined before.
     */
    private fun checkLocationPermissionGrantedOrDenied() : Boolean{
        return checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this,ACCESS_FINE_LOCATION)
    }

    /**
     * Shows an informational dialog with an OK button and an open-settings button. OK navigates to
     * pageOnReturn only when it is non-empty and goToNextPage is set. Both buttons notify
     * ycResolverStateListener. With isPermissionSilent set, the dialog is skipped and the OK
     * behaviour runs directly.
     */
    private fun addGoToSettingsPopUp(title:Int,description:Int,icon:Int){

        if (isPermissionSilent) {
            if (!this.pageOnReturn.isNullOrEmpty()) {
                if (this@ModernOnboardingActivity.goToNextPage) onClick(this@ModernOnboardingActivity.pageOnReturn)
            }
            ycResolverStateListener?.onSuccess()
            return
        }

        AlertDialog.Builder(this)
            .setIcon(icon)
            .setTitle(getString(title))
            .setMessage(getString(description))
            .setPositiveButton(R.string.ok){dialog, _ ->
                if (!this.pageOnReturn.isNullOrEmpty()) {
                    if (this@ModernOnboardingActivity.goToNextPage) onClick(this@ModernOnboardingActivity.pageOnReturn)
                }
                ycResolverStateListener?.onSuccess()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.open_settings){dialog, _ ->
                ycResolverStateListener?.onSuccess()
                openSettingsScreen()
                dialog.dismiss()
            }
            .show()
    }

    private fun openSettingsScreen() {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system settings page
        // for this app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
        startActivity(intent)
    }

    /**
     * Kept so that a second call while the rationale dialog is showing does not stack another
     * dialog.
     */
    private var locationDialog: AlertDialog? = null
    /**
     * Each caller in this class passes the activity's own permissionStringList, so changes made
     * here and in the request path affect the shared set. It shows the app's location rationale
     * before the system request, or skips straight on when location is not needed or already
     * granted.
     */
    fun addLocationPermissionPopUp(
        permissionStringList: HashSet<String>,
        reqCode: Int,
        pageOnReturn: String?
    ) {
        // if the app doesn't request ACCESS_FINE_LOCATION, no need to add location permission popup
        if(!AppPackageInfoUtil.hasRequestedPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)){
            // When this app does not request fine location, the location step is treated as
            // declined so the flow can continue.
            locationPermissionNotNeed(reqCode,pageOnReturn)
            return
        }

        // Only on Android 10 (Q) is background location added to the same request. From Android 11
        // it goes through addLocationPermissionPopUpFor11 after fine location is granted.
        if (SDK_INT == Build.VERSION_CODES.Q) {
            DLog.v(TAG, "Permissions: ${this.permissionStringList}")
            if (AppPackageInfoUtil.hasRequestedPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                permissionStringList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

        }

        // With the rationale disabled, the system request is made straight away.
        if (!isAndroidRationalEnabled) {
            askLocationPermission(permissionStringList, reqCode)
            return
        }

        Log.v("LocationPermission", "Version : ${Build.VERSION.SDK_INT}")
        val mContext = this@ModernOnboardingActivity
        if (ActivityCompat.checkSelfPermission(
                mContext,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (locationDialog != null && locationDialog?.isShowing == true) {
                // the rationale dialog is already showing
            } else {
                val alertDialogBuilder = AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.icon_location)
                    .setTitle(
                        String.format(
                            resources.getString(R.string.location_permission_popup_title),
                            resources.getString(R.string.app_name)
                        )
                    )
                val msg: String? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                    resources.getString(R.string.location_permission_popup_description)
                else
                    resources.getString(R.string.location_permission_popup_description)
                locationDialog = alertDialogBuilder
                    .setMessage(msg)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { dialog, _ ->
                        askLocationPermission(permissionStringList, reqCode)
                        // Saved so that the background-location follow-up on Android 11+ returns
                        // to the same page.
                        onboardingTypeForLocation = pageOnReturn
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        android.R.string.cancel
                    ) { dialog, _ ->
                        locationPermissionNotNeed(reqCode,pageOnReturn)
                        dialog.dismiss()
                    }
                    .show()
            }
        } else {
            //Location permission has already been granted(ACCESS_FINE_LOCATION)
            locationPermissionNotNeed(reqCode, pageOnReturn)
        }
        DLog.v(TAG, "Permissions: ${this.permissionStringList}")
    }

    /**
     * Android 11+ follow-up that asks for background location after fine location is granted. It
     * reuses the incoming request code, so the answer comes back to the same branch of
     * onRequestPermissionsResult.
     */
    private fun addLocationPermissionPopUpFor11(
        permissionStringList: HashSet<String>,
        reqCode: Int,
        pageOnReturn: String?
    ) {
        Log.v("LocationPermission", "Version : ${Build.VERSION.SDK_INT}")
        // if the app doesn't request ACCESS_BACKGROUND_LOCATION, no need to add location permission popup
        if(!AppPackageInfoUtil.hasRequestedPermission(this,Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            locationPermissionNotNeed(reqCode,pageOnReturn)
            // Set after locationPermissionNotNeed has run, so it affects only later passes through
            // the result handler.
            gotoNextPageAfterPermision=true
            return
        }
        val mContext = this@ModernOnboardingActivity

        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            AlertDialog.Builder(mContext)
                .setIcon(R.drawable.icon_location)
                .setTitle(
                    String.format(
                        resources.getString(R.string.location_permission_popup_title),
                        resources.getString(R.string.app_name)
                    )
                )
                .setMessage(resources.getString(R.string.location_permission_popup_description_android_11))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    askLocationPermission(permissionStringList, reqCode)
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    locationPermissionNotNeed(reqCode,pageOnReturn)
                    dialog.dismiss()
                }
                .show()
        } else {
            //Background location permission has already been granted(ACCESS_BACKGROUND_LOCATION)
            locationPermissionNotNeed(reqCode, pageOnReturn)
        }
        DLog.v(TAG, "Permissions: ${this.permissionStringList}")
    }

    /**
     * The asked events are posted when the system dialog is requested, not when it is answered.
     */
    private fun askLocationPermission(permissionStringList: HashSet<String>, reqCode: Int) {
        ActivityCompat.requestPermissions(this,permissionStringList.toTypedArray(),reqCode)
        postPermissionAskedEvent(permissionStringList)
    }

    /**
     * Treats location as not needed: it posts asked events for the whole set, stores the flag,
     * removes the location entries and requests what remains. Example: {fine location,
     * RECORD_AUDIO} posts two events, then requests only RECORD_AUDIO with reqCode.
     */
    private fun locationPermissionNotNeed(reqCode: Int, pageOnReturn: String?) {
        postPermissionAskedEvent(permissionStringList)
        // Both the preferences file name and the key are "Ask Location Permission", and the stored
        // value is true.
        val locprefs = getSharedPreferences("Ask Location Permission", MODE_PRIVATE)
        locprefs.edit().putBoolean("Ask Location Permission",true).apply()
        permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION) // remove location permission from list
        DLog.v(TAG, "Permissions: $permissionStringList")
        // remove ACCESS_BACKGROUND_LOCATION from permissionStringList as well
        if(SDK_INT >= Build.VERSION_CODES.Q){
            permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION) // remove background location permission from list
            DLog.v(TAG, "Permissions: $permissionStringList")
        }
        if(permissionStringList.size>0)  {
            ActivityCompat.requestPermissions(
                this,
                permissionStringList.toTypedArray(),
                reqCode
            )
        }

        // outside web onboarding, continue to the next page
        if (!isWebOnboarding)
        {
            onClick(pageOnReturn)
            ycResolverStateListener?.onSuccess()
        }

        DLog.v(TAG, "Permissions: $permissionStringList")
    }

    /**
     * Posts a PermissionAskedEvent for each location or microphone permission in the list
     */
    private fun postPermissionAskedEvent(permissionStringList : HashSet<String>){
        // Entries such as BLUETOOTH post nothing, and the set itself is left unchanged.
        if(permissionStringList.size>0) {

            permissionStringList.forEach { permissionStr ->
                when(permissionStr) {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        RxBus.getInstance().post(
                            PermissionAskedEvent(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        )
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        RxBus.getInstance().post(
                            PermissionAskedEvent(Manifest.permission.RECORD_AUDIO)
                        )
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        RxBus.getInstance().post(
                            PermissionAskedEvent(Manifest.permission.ACCESS_FINE_LOCATION)
                        )
                    }
                }
            }
            DLog.v(TAG, "Permissions: ${this.permissionStringList}")
        }
    }

    /**
     * Color callback from embedded pages. BAR restyles from the manager style and ignores the
     * passed colors. DOT tints the dots and the root with them. Any other style, including NONE,
     * hides both indicators.
     */
    override fun changeColorTo(backgroundColor: Int, indicatorColor: Int) {
        val style = onboardingManager.primaryStyle
        when (style?.progressViewStyle) {
            ProgressViewStyle.BAR -> {
                progressStyle = ProgressViewStyle.BAR
                styleProgressBar(style)
            }
            ProgressViewStyle.DOT -> {
                progressStyle = ProgressViewStyle.DOT
                changeDotIndicator(backgroundColor, indicatorColor)
            }
            else -> {
                removeProgressView()
            }
        }
    }

    /**
     * Both the normal and the active dot get the same indicatorColor. invalidate makes the dot
     * view redraw with the new drawables.
     */
    private fun changeDotIndicator(backgroundColor: Int, indicatorColor: Int) {
        val normalDot = binding.onboardingProgressDot.normalDotDrawable
        normalDot?.let {
            DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(it, indicatorColor)
            binding.onboardingProgressDot.setNormalDotDrawable(it)
        }
        val activedDot = binding.onboardingProgressDot.activedDotDrawable
        activedDot?.let {
            DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(it, indicatorColor)
            binding.onboardingProgressDot.setActivedDotDrawable(it)
        }
        binding.onboardingProgressDot.invalidate()
        binding.root.background = ColorDrawable(backgroundColor)
    }

    /**
     * Companion state is shared by every instance and lasts as long as the process, not just one
     * activity.
     */
    companion object{
        /**
         * Set by createIntent and used by runPostOnboardingActions. If createIntent was never
         * called, queued actions are skipped.
         */
        private var mContext: Context?=null
        @JvmStatic
        fun createIntent(context: Context): Intent {
            mContext = context
            return Intent(context, ModernOnboardingActivity::class.java)
        }

        /**
         * Index that onClick uses for the progress bar and dot position. It is updated only when
         * onClick jumps to an explicit page id.
         */
        var pageNumber = 0
        /**
         * None of these four is assigned in this class. They switch off navigation after location
         * handling, suppress settings dialogs, skip the location rationale, and receive success
         * callbacks, respectively.
         */
        var isWebOnboarding = false
        var isPermissionSilent = false
        var isAndroidRationalEnabled = true
        var ycResolverStateListener : YCResolverStateListener? = null
        const val ONBOARDING_ACKED = "modern onboarding has acknowledged"
        /**
         * This class issues requests with the first three codes. The result handler also has
         * branches for locRequestCode and audioRequestCode.
         */
        const val permissionRequestCode = 1001
        const val proximityPermissionRequestCode = 1002
        const val notificationPermissionRequestCode = 1003
        const val locRequestCode = 1004
        const val audioRequestCode = 1005

        //the list to save the post onboarding action until it's called

        private var postOnboardingActions: MutableList<YCUrl> = mutableListOf()

        @JvmStatic
        fun addPostOnboardingAction(action: String) {
            postOnboardingActions.add(YCUrl(action))
        }

        @JvmStatic
        fun runPostOnboardingActions() {
            if (postOnboardingActions.isNotEmpty()) {
                postOnboardingActions.forEach { action ->
                    if (action != null && mContext != null) YCUrlResolver.get().
                        resolveUrl(action, mContext)
                }
            }
        }
    }

    /**
     * Follows only an explicit nextPageId, without the index-based fallback, and ends onboarding
     * when there is none.
     */
    override fun embeddedSendToNextPage() {
        val currentPage = this.currentPage
        currentPage?.let {
            if (it.nextPageId != null) {
                val nextPage = onboardingManager.getPage(this.currentPage!!.nextPageId)
                this.goToPage(nextPage)
                return
            }
        }
        endOnboarding()
    }

    /**
     * Pops the fragment back stack without changing currentPage.
     */
    override fun embeddedReturnToPreviousPage() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Launch-time actions pass false, so they do not navigate when done unless a NEXT_PAGE action
     * sets goToNextPage.
     */
    override fun onLaunchActions(pageOnReturn: String?, actions: List<HashMap<String, String>>?) {
        handleActions(pageOnReturn, actions, false)
    }

    /**
     * Routes every permission answer by request code: notification, location or proximity, audio,
     * background location, or anything else. Shared fields decide what follows. Android version
     * checks pick the path: Q requests background location together with fine location, while R
     * and later ask for it in a second dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DLog.v(TAG, "Permissions: $permissionStringList")
        // The raw results go to PermissionUtil.propagateLocationPermsToRover before any branching.
        PermissionUtil.propagateLocationPermsToRover(permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val context = this

        // When notifications are granted on 13+, opt-in continues through the push listener.
        // Otherwise a pending location request gets its pop-up with no return page, or, with
        // nothing pending, it navigates if goToNextPage. The resolver listener is notified in
        // every case.
        if (requestCode == notificationPermissionRequestCode) {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                BetterC2DMManager.optIn(true, pushRegistrationListener)
            } else if(permissionStringList.size>0){
                if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //if permissionStringList list is not empty, show location PRE Permission pop up
                    runOnUiThread {
                        addLocationPermissionPopUp(permissionStringList, permissionRequestCode,null)
                    }
                }
            }
            else if (goToNextPage) onClick(pageOnReturn)
            ycResolverStateListener?.onSuccess()
        }
        // General and proximity location answers. When fine location is granted it is removed from
        // the set. On 11+ a missing background grant swaps in background location and shows the
        // follow-up dialog, and gotoNextPageAfterPermision is left unchanged. On Q the background
        // entry is dropped. A denial removes fine location and allows moving on.
        if (requestCode == permissionRequestCode || requestCode == proximityPermissionRequestCode) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                if (permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                // on Android 11+, ask for background location separately if it isn't granted yet
                if( SDK_INT>= Build.VERSION_CODES.R){
                    if(ActivityCompat.checkSelfPermission(context,Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                        permissionStringList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        addLocationPermissionPopUpFor11(permissionStringList, reqCode = requestCode, pageOnReturn = onboardingTypeForLocation)
                    }
                }
                if (SDK_INT == Build.VERSION_CODES.Q){  //for Android 10, ACCESS_BACKGROUND_LOCATION is requested together with the location pop up
                    if(permissionStringList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }

                //Background location permission has been granted, start the geofence
                if (SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With background location granted on 11+, asked events go out for what is
                    // left, the geofence starts and onboarding may move on.
                    if (permissionStringList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    postPermissionAskedEvent(permissionStringList)
                    GeofenceManager.init(application, true)
                    gotoNextPageAfterPermision = true
                    locationEnabled = true
                    ycResolverStateListener?.onSuccess()
                }
                // Below Android 11 there is no separate background step, so the fine-location
                // grant is enough to move on.
                if (SDK_INT < Build.VERSION_CODES.R) gotoNextPageAfterPermision =
                    true
            }
            else {
                //Location permission has been denied(ACCESS_FINE_LOCATION)
                permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                gotoNextPageAfterPermision = true
            }

            if(ActivityCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //Location permission has been granted(ACCESS_FINE_LOCATION), enable geofenced push and start the geofence
                if(permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                // A fine-location grant turns on the GEOFENCED_PUSH setting, announces the grant
                // on RxBus and starts the geofence, whatever the Android version.
                BetterC2DMManager.updateSetting("GEOFENCED_PUSH", true, null)
                RxBus.getInstance().post(PermissionGrantedEvent(true, Manifest.permission.ACCESS_FINE_LOCATION))
                GeofenceManager.init(application, true)
                locationEnabled = true
            }
            // Ending takes priority over the proximity dialog and any navigation.
            if (this.endOnReturn && gotoNextPageAfterPermision ) {
                this.endOnboarding()
            }
            else
            {
                // Proximity requests with fine location granted ask the user to opt in to location
                // features. Both answers record the choice in CustomSettingsManager, then navigate
                // if goToNextPage.
                if (requestCode == proximityPermissionRequestCode) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) permissionStringList.remove(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        if (SDK_INT == Build.VERSION_CODES.Q) {
                            if (permissionStringList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) permissionStringList.remove(
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        }

                        AlertDialog.Builder(context)
                            .setTitle(getString(R.string.gimbal_opt_in_title))
                            .setMessage(getString(R.string.gimbal_opt_in_description))
                            .setPositiveButton(android.R.string.ok){ dialog, _ ->
                                CustomSettingsManager.enable("LOCATION")
                                dialog.dismiss()
                                if (this@ModernOnboardingActivity.goToNextPage)  onClick(this@ModernOnboardingActivity.pageOnReturn)
                            }
                            .setNegativeButton(android.R.string.cancel){ dialog, _ ->
                                CustomSettingsManager.disable("LOCATION")
                                dialog.dismiss()
                                if (this@ModernOnboardingActivity.goToNextPage)  onClick(this@ModernOnboardingActivity.pageOnReturn)
                            }
                            .show()
                    }else{
                        //if ACCESS_FINE_LOCATION permission has been denied, go to the next page
                        if(this.goToNextPage&&gotoNextPageAfterPermision)
                            // Without fine location, navigation needs both goToNextPage and
                            // gotoNextPageAfterPermision.
                            onClick(this.pageOnReturn)
                    }
                    ycResolverStateListener?.onSuccess()
                }
                else{
                    //no need to request proximity permission, go to the next page
                    if(this.goToNextPage&&gotoNextPageAfterPermision)
                        onClick(this.pageOnReturn)
                }
            }
        }
        else if (requestCode == audioRequestCode){
            // A granted RECORD_AUDIO is announced on RxBus. The resolver listener is told either
            // way.
            if (ActivityCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                RxBus.getInstance().post(PermissionGrantedEvent(true,RECORD_AUDIO))
            }
            ycResolverStateListener?.onSuccess()
        }
        else if(requestCode == locRequestCode){
            // On Android 10 a background-location grant is announced and starts the geofence. The
            // listener is notified whether or not it was granted.
            if (SDK_INT == Build.VERSION_CODES.Q){
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (permissionStringList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    RxBus.getInstance().post(
                        PermissionGrantedEvent(true, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    )
                    GeofenceManager.init(application, true)
                }
                ycResolverStateListener?.onSuccess()
            }
            else{
                if(ActivityCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (permissionStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        // On 11+ when the system wants a rationale for background location, the
                        // background-location dialog is shown again, returning to
                        // onboardingTypeForLocation.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        ) {
                            permissionStringList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            addLocationPermissionPopUpFor11(
                                permissionStringList,
                                reqCode = requestCode,
                                pageOnReturn = onboardingTypeForLocation
                            )
                        }

                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (permissionStringList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            RxBus.getInstance().post(
                                PermissionGrantedEvent(
                                    true,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                )
                            )
                            GeofenceManager.init(application, true)
                            locationEnabled = true
                            ycResolverStateListener?.onSuccess()
                        }
                    } else {
                        // Below Android 11, fine location alone announces the grant and starts the
                        // geofence.
                        RxBus.getInstance().post(
                            PermissionGrantedEvent(true, Manifest.permission.ACCESS_FINE_LOCATION)
                        )
                        GeofenceManager.init(application, true)
                        locationEnabled = true
                        ycResolverStateListener?.onSuccess()

                    }
                }
            }
        }
        else {
            // Any other request code only navigates to pageOnReturn when goToNextPage is set.
            if (this.goToNextPage)
                onClick(this.pageOnReturn)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the push manager's state whenever the activity stops.
        BetterC2DMManager.clearState()
    }

    override fun onDestroy() {
        // Drops the RxBus handlers so that events do not reach a destroyed activity.
        if(!rxSubscriptions.isUnsubscribed) rxSubscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With one entry or fewer, back does nothing, and super is not called, so back neither
        // leaves the first page nor closes onboarding. Otherwise currentPage steps back with the
        // fragment.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            currentPage = onboardingManager.getPreviousPageWithIndex(currentPage)
        }
    }

    override fun onProfileUpdated(isUpdated: Boolean) {
        if (isUpdated) {
            // A successful profile update moves to the next page, or ends onboarding when there is
            // none.
            embeddedSendToNextPage()
        } else {
            Toast.makeText(this, "Error Sending to Server", Toast.LENGTH_SHORT).show()
        }
    }

    override fun applyTitlebarStyling(
        backgroundColor: Int,
        tintColor: Int,
        showTitlebar: Boolean,
        data: DynamicTitleBarData?,
        style: com.belravel.nba.mobile.home.cards.Style?
    ){
        // Only backgroundColor, tintColor and data are passed on. showTitlebar and style are not
        // used here.
        super.applyTitlebarStyling(
            backgroundColor,
            tintColor,
            data
        )
    }

    /**
     * Same replace-and-back-stack transaction as showFragmentUI, but currentPage stays as it is.
     */
    override fun handleFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.onboarding_container, fragment)
            .commit()
    }
}
