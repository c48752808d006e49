/*
 * Routes day-of-event navigation requests to fragment transactions, dialogs, external activity
 * launches and background work, all on whichever activity or fragment is currently bound. Callers
 * bind a host before navigating and unbind it when it goes away. The context and fragmentManager
 * getters re-read that host on every access, and when both hosts are bound they prefer the
 * activity. navigate sends each DayOfEventScreen case to a transaction on sg_fragment_container, a
 * dialog, a launch through startActivity or startActivityForResult, or a WorkManager request, and
 * most branches do nothing while no host is bound. The top-level actionsToContactMethods turns
 * support topic actions from the event tickets response into SupportCategory values for the
 * support screen.
 */
package com.galrotro.android.dayofevent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragmentWrapper
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragmentWrapper
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.ingestions.TicketIngestionWorker
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment
import com.galrotro.android.dayofevent.ui.DayOfEventFragmentDestination
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.support.platform.Configuration
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.support.platform.Topic
import com.galrotro.android.support.ui.ContactSupportFragment
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.transfers.manager.TransferManagerFragment
import com.galrotro.android.ui.R
import com.galrotro.android.ui.fragments.SgFragmentWrapper
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsAdditionalInfoFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsWrapperFragment
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment
import com.galrotro.ticketsale.view.TicketSaleFragmentWrapper

/**
 * The three transformers and defaultSupportCategory are used only when building a support
 * Configuration, where they pass through to actionsToContactMethods. When helpCenterNavigator is
 * non-null, it shows support in place of ContactSupportFragment.
 */
class DayOfEventNavigatorDelegate(
    private val dayOfEventRouter: DayOfEventRouter,
    private val helpCenterNavigator: HelpCenterNavigator?,
    private val supportEmailAddressTransformer: SupportEmailAddressTransformer,
    private val supportEmailSubjectTransformer: SupportEmailSubjectTransformer,
    private val supportEmailBodyTransformer: SupportEmailBodyTransformer,
    private val defaultSupportCategory: SupportCategory,
) : DayOfEventNavigator {

    /**
     * The bound activity. Only bind and unbind write it, and both host fields may be set at once.
     */
    private var _activityDoNotUse: AppCompatActivity? = null
    /**
     * The bound fragment. Its context and childFragmentManager are used only when no activity is
     * bound, but startActivity tries it first.
     */
    private var _fragmentDoNotUse: Fragment? = null

    /**
     * The bound activity is itself a Context. Without one, the fragment's context is used, which
     * is null while that fragment is detached.
     */
    private val context: Context?
        get() = _activityDoNotUse ?: _fragmentDoNotUse?.context

    /**
     * Computed on each access, so a host bound or unbound between calls is picked up. With both
     * hosts bound, transactions go to the activity's supportFragmentManager and not to the
     * fragment's childFragmentManager.
     */
    private val fragmentManager: FragmentManager?
        get() {
            val activity = _activityDoNotUse
            val fragment = _fragmentDoNotUse

            return if (activity != null) {
                activity.supportFragmentManager
            } else {
                fragment?.childFragmentManager
            }
        }

    /**
     * Replaces any previously bound activity without an unbind call.
     */
    override fun bind(activity: AppCompatActivity) {
        _activityDoNotUse = activity
    }

    /**
     * Clears the field only when the same instance is passed. A late unbind from an older activity
     * therefore leaves a newer bound activity in place.
     */
    override fun unbind(activity: AppCompatActivity) {
        if (_activityDoNotUse == activity) {
            _activityDoNotUse = null
        }
    }

    /**
     * Replaces any previously bound fragment.
     */
    override fun bind(fragment: Fragment) {
        _fragmentDoNotUse = fragment
    }

    /**
     * Same identity check as the activity unbind, so a newer bound fragment survives an older
     * one's unbind.
     */
    override fun unbind(fragment: Fragment) {
        if (_fragmentDoNotUse == fragment) {
            _fragmentDoNotUse = null
        }
    }

    /**
     * Builds a view intent typed as a PDF. It grants the handling app read and write access to the
     * uri, which matters for content uris the app does not own.
     */
    private fun getPdfIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    /**
     * Each branch ends in a fragment transaction, a dialog, an intent launch or enqueued work.
     * Intent launches use the default no-op onActivityNotResolved unless the screen supplies one.
     */
    override fun navigate(screen: DayOfEventScreen) {
        when (screen) {
            is DayOfEventScreen.Back -> {
                // Pops the top back stack entry asynchronously. With no host bound, nothing
                // happens.
                fragmentManager?.popBackStack()
            }

            is DayOfEventScreen.MyTickets -> when (screen) {
                is DayOfEventScreen.MyTickets.Root -> {
                    // Pops inclusively back to the first back stack entry, which clears the whole
                    // stack down to the initial screen. This needs a bound host and at least one
                    // back stack entry: the !! throws without a host, and getBackStackEntryAt(0)
                    // throws on an empty stack.
                    val id = fragmentManager?.getBackStackEntryAt(0)?.id!!
                    fragmentManager?.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                is DayOfEventScreen.MyTickets.Transactions -> startActivity(intent = dayOfEventRouter.transactions())
            }

            is DayOfEventScreen.EventTickets -> when (screen) {
                is DayOfEventScreen.EventTickets.SpotifyOpenApp -> {
                    // The url is parsed without validation. If no handler exists,
                    // ActivityNotFoundException is caught and the default callback does nothing.
                    startActivity(intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(screen.url)))
                }

                is DayOfEventScreen.EventTickets.Ticket -> {
                    when (screen) {
                        is DayOfEventScreen.EventTickets.Ticket.Pdf -> {
                            // Hands the ticket PDF to an external viewer with uri permissions
                            // granted.
                            startActivity(intent = getPdfIntent(screen.uri))
                        }

                        is DayOfEventScreen.EventTickets.Ticket.Screenshot -> {
                            // Added on top of the current fragment with a back stack entry, so
                            // Back or back() removes just the screenshot.
                            add(
                                fragment = TicketScreenshotFragment.newInstance(
                                    eventTicket = screen.ticket,
                                    ticketGroup = screen.ticketGroup,
                                ),
                                withTag = DayOfEventNavigator.Tag.Screenshot,
                            )
                        }
                    }
                }

                is DayOfEventScreen.EventTickets.HelpfulLinks.Support -> {
                    // More than one topic gives MultipleTopics, with one Topic per entry. Zero or
                    // one topic gives OnlyCategories built from entry 0's actions: a data of size
                    // 3 gives three Topics, and size 1 gives one flat category list. The message
                    // must be non-null, and the else branch also needs data to be non-null and
                    // non-empty, or the !! or [0] throws.
                    val configuration: Configuration = if ((screen.meta.data?.size ?: 0) > 1) {
                        // In each Topic the primary title is required. The subtitle joins the
                        // prefix and secondary with a space after dropping nulls: a prefix "Sec"
                        // with secondary "12" gives "Sec 12", a lone secondary "12" gives "12",
                        // and two nulls give an empty string.
                        Configuration.MultipleTopics(
                            supportOrigin = SupportOrigin.EVENT_TICKETS,
                            title = screen.meta.message!!,
                            topics = screen.meta.data!!.map { topic ->
                                Topic(
                                    title = topic.title?.primary!!,
                                    subtitle = listOfNotNull(
                                        topic.title?.secondaryPrefix,
                                        topic.title?.secondary,
                                    ).joinToString(" "),
                                    supportCategories = actionsToContactMethods(
                                        actions = topic.actions,
                                        useAuthenticatedRedirect = screen.meta.useAuthenticatedRedirect,
                                        emailAddressTransformer = supportEmailAddressTransformer,
                                        emailSubjectTransformer = supportEmailSubjectTransformer,
                                        emailBodyTransformer = supportEmailBodyTransformer,
                                        defaultSupportCategory = defaultSupportCategory,
                                    ),
                                )
                            },
                        )
                    } else {
                        Configuration.OnlyCategories(
                            supportOrigin = SupportOrigin.EVENT_TICKETS,
                            title = screen.meta.message!!,
                            supportCategories = actionsToContactMethods(
                                actions = screen.meta.data!![0].actions,
                                useAuthenticatedRedirect = screen.meta.useAuthenticatedRedirect,
                                emailAddressTransformer = supportEmailAddressTransformer,
                                emailSubjectTransformer = supportEmailSubjectTransformer,
                                emailBodyTransformer = supportEmailBodyTransformer,
                                defaultSupportCategory = defaultSupportCategory,
                            ),
                        )
                    }

                    // The injected help center gets the same configuration that the fallback
                    // dialog would otherwise receive.
                    if (helpCenterNavigator != null) {
                        helpCenterNavigator.showHelpCenter(
                            uiOrigin = HelpCenterNavigator.ShowHelpCenterUiOrigin.EVENT_TICKETS,
                            configuration = configuration,
                        )
                    } else {
                        // Without a help center navigator, a ContactSupportFragment dialog is
                        // built. It is shown with the Support tag only when a fragment manager is
                        // available, so with no host bound it is created but never shown.
                        ContactSupportFragment
                            .newInstance(configuration = configuration)
                            .apply {
                                helpCenterNavigator = this@DayOfEventNavigatorDelegate.helpCenterNavigator
                                // The fragment reports dismissal through the listener, and the
                                // delegate answers by dismissing that same dialog.
                                listener = object : ContactSupportFragment.Listener {
                                    override fun onDismiss() {
                                        this@apply.dismiss()
                                    }
                                }
                            }
                            .also { fragment ->
                                fragmentManager?.let { fragment.show(it, DayOfEventNavigator.Tag.Support.value) }
                            }
                    }
                }

                is DayOfEventScreen.EventTickets.HelpfulLinks.Directions -> {
                    // Nothing happens when the action's meta or location is null.
                    screen.action.meta?.location?.let { location ->
                        startActivity(intent = dayOfEventRouter.locationDirections(location))
                    }
                }

                is DayOfEventScreen.EventTickets.AdditionalNotes -> {
                    // Shown as an untagged dialog. A null additionalNotes list becomes empty, so
                    // the sheet opens with no items instead of failing.
                    fragmentManager?.let { fragmentManager ->
                        EventTicketsAdditionalInfoFragment.newInstance(
                            eventId = screen.eventId,
                            items = screen.ticketGroup.additionalNotes ?: emptyList(),
                            ticketGroupId = screen.ticketGroup.id,
                            ticketGroupDisplayMode = screen.ticketGroup.displayMode,
                            pageViewId = screen.pageViewId,
                            pageName = screen.pageName,
                        )
                            .show(fragmentManager, null)
                    }
                }

                is DayOfEventScreen.EventTickets.Carousel -> {
                    // The carousel is added, not swapped in, so the previous fragment stays
                    // underneath. Its back stack entry lets Back remove just the carousel.
                    fragmentManager?.beginTransaction()?.let {
                        it
                            .add(
                                R.id.sg_fragment_container,
                                TicketsCarouselFragment.newInstance(
                                    eventId = screen.data.eventId,
                                    groupId = screen.data.ticketGroupId,
                                    ticketId = screen.data.ticketId,
                                    userId = screen.data.userId,
                                ),
                                DayOfEventNavigator.Tag.Carousel.value,
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                }

                is DayOfEventScreen.EventTickets.GenericList -> {
                    // The list fragment is added with no container id and no tag, and without a
                    // back stack entry, so popping the back stack does not remove it.
                    fragmentManager?.let { fragmentManager ->
                        GenericListFragment
                            .newInstance(
                                pageViewId = screen.pageViewId,
                                pageName = screen.pageName,
                            )
                            .apply {
                                // The widget must be a GenericList; any other widget type throws
                                // ClassCastException here.
                                val widget = screen.widget as WidgetsResponse.Widget.GenericList

                                // The same widget goes into both genericContentContext, paired
                                // with the event id, and viewData.
                                genericContentContext = GenericContentContext.Widgets(
                                    widget = widget,
                                    eventId = screen.eventId,
                                )

                                viewData = widget
                            }
                            .let { fragment ->
                                fragmentManager
                                    .beginTransaction()
                                    .add(fragment, null)
                                    .commit()
                            }
                    }
                }
            }

            is DayOfEventScreen.Transfer -> {
                // A missing eventId falls back to 0L rather than skipping the transfer flow.
                fragmentManager?.let { fragmentManager ->
                    val eventId = screen
                        .ticketGroup
                        .eventId
                        ?.toLong()
                        ?: 0L

                    // Only ticket ids reach the transfer flow. Converting them to a set collapses
                    // any duplicates, so two tickets sharing an id are sent once.
                    val ticketIds = screen
                        .tickets
                        .map { it.id }
                        .toSet()

                    TransferSendFlowFragment.show(
                        fragmentManager,
                        eventId,
                        ticketIds,
                        screen.pageViewId,
                    )
                }
            }

            is DayOfEventScreen.TransferManager -> {
                // Shown under the tag the screen supplies, so callers can find or check the dialog
                // by that tag.
                fragmentManager?.let { fragmentManager ->
                    val event = screen.event
                    val ticketGroups = screen.ticketGroups

                    TransferManagerFragment
                        .create(
                            event,
                            ticketGroups,
                            screen.pageViewId.value,
                        )
                        .show(
                            fragmentManager,
                            screen.fragmentTag.value,
                        )
                }
            }

            is DayOfEventScreen.TransferDetails -> {
                // Same shape as TransferManager: a dialog built from the event and ticket, tagged
                // with the screen's fragmentTag.
                fragmentManager?.let { fragmentManager ->
                    val event = screen.event
                    val ticket = screen.ticket

                    TransferDetailsFragment
                        .create(
                            event,
                            ticket,
                            screen.pageViewId.value,
                        )
                        .show(
                            fragmentManager,
                            screen.fragmentTag.value,
                        )
                }
            }

            is DayOfEventScreen.Send -> {
                // When party creation is not allowed, Send re-enters navigate as a plain Transfer
                // with the same group, tickets and page view id, and null as the fourth argument.
                // Otherwise the send dialog is shown.
                if (!screen.canCreateParty) {
                    navigate(
                        DayOfEventScreen.Transfer(
                            screen.ticketGroup,
                            screen.tickets,
                            screen.pageViewId,
                            null,
                        )
                    )
                } else {
                    fragmentManager?.let { fragmentManager ->
                        EventTicketsSendDialogFragment.show(
                            fragmentManager = fragmentManager,
                            ticketGroup = screen.ticketGroup,
                            tickets = screen.tickets,
                            pageViewId = screen.pageViewId,
                        )
                    }
                }
            }

            is DayOfEventScreen.SellIndividualTicket -> {
                // Enter slides up from the bottom and the covered fragment gets no exit animation.
                // On pop, the covered fragment reappears without animation and the sale slides
                // down.
                fragmentManager?.beginTransaction()?.let { transaction ->
                    transaction.setCustomAnimations(
                        R.anim.sg_animation_appears_from_bottom,
                        R.anim.sg_nothing,
                        R.anim.sg_nothing,
                        R.anim.sg_animation_disappears_to_bottom,
                    )

                    // A null listing opens the bulk sale flow for this single group: ticketGroupId
                    // must be non-null or the !! throws, and null tickets become an empty id list.
                    // A listing present opens the single sale flow, with "" and empty lists
                    // standing in for missing group id, tickets and meta.
                    val sgFragment: SgFragmentWrapper<*> = when (screen.listing) {
                        null -> {
                            BulkTicketSaleFragmentWrapper.create(
                                BulkTicketSaleNavDestination.Args(
                                    listOf(
                                        TicketGroupMeta(
                                            ticketGroupId = screen.ticketGroupId!!,
                                            eventId = screen.parent.eventId.toLong(),
                                            ticketIds = screen.tickets?.map { it.id } ?: emptyList(),
                                        ),
                                    ),
                                    uiOrigin = BulkTicketSaleNavDestination.UiOrigin.EventTickets,
                                ),
                            )
                        }

                        else -> {
                            TicketSaleFragmentWrapper.create(
                                TicketSaleNavDestination.Args.newInstance(
                                    parent = screen.parent,
                                    ticketGroup = screen.ticketGroup,
                                    ticketGroupId = screen.ticketGroupId ?: "",
                                    tickets = screen.tickets ?: emptyList(),
                                    ticketMeta = screen.meta ?: emptyList(),
                                    listing = screen.listing,
                                    isParty = screen.isParty,
                                ),
                            )
                        }
                    }

                    // The sale fragment is added on top. findFragmentById runs before commit, so
                    // it returns the fragment already in the container and not the one just added.
                    // That fragment is hidden rather than removed, so it keeps its state, and
                    // popping the entry shows it again. The container must hold a fragment, or the
                    // !! throws.
                    transaction.add(R.id.sg_fragment_container, sgFragment, DayOfEventNavigator.Tag.Sale.value)
                    val currentFragment = fragmentManager!!.findFragmentById(R.id.sg_fragment_container)
                    transaction.hide(currentFragment!!).addToBackStack(null).commit()
                }
            }

            // Here the container's fragment is replaced, not hidden. The outgoing fragment uses
            // the delayed disappear animation, so it stays visible while the new one slides up.
            DayOfEventScreen.BulkEventSelection -> {
                fragmentManager?.beginTransaction()?.let { transaction ->
                    transaction.setCustomAnimations(
                        R.anim.sg_animation_appears_from_bottom,
                        R.anim.sg_animation_disappear_after_delay,
                        R.anim.sg_nothing,
                        R.anim.sg_animation_disappears_to_bottom,
                    )

                    transaction.replace(
                        R.id.sg_fragment_container,
                        BulkEventSelectionFragmentWrapper.create(),
                        DayOfEventNavigator.Tag.BulkEventSelection.value,
                    )

                    transaction.addToBackStack(null).commit()
                }

                // Runs the committed replace at once instead of waiting for the main loop, so the
                // new fragment is in the manager when navigate returns.
                fragmentManager?.executePendingTransactions()
            }

            is DayOfEventScreen.BulkSellFromBulkEventSelection -> {
                // Same transaction shape as BulkEventSelection, but it opens bulk sale for all of
                // the screen's ticket group metas, tagged as Sale with the MyTickets origin.
                fragmentManager?.beginTransaction()?.let { transaction ->
                    transaction.setCustomAnimations(
                        R.anim.sg_animation_appears_from_bottom,
                        R.anim.sg_animation_disappear_after_delay,
                        R.anim.sg_nothing,
                        R.anim.sg_animation_disappears_to_bottom,
                    )

                    transaction.replace(
                        R.id.sg_fragment_container,
                        BulkTicketSaleFragmentWrapper.create(
                            BulkTicketSaleNavDestination.Args(
                                ticketGroups = screen.ticketGroupMetas,
                                uiOrigin = BulkTicketSaleNavDestination.UiOrigin.MyTickets,
                            ),
                        ),
                        DayOfEventNavigator.Tag.Sale.value,
                    )

                    transaction.addToBackStack(null).commit()
                }

                // Forces the replace to complete before returning, as in BulkEventSelection.
                fragmentManager?.executePendingTransactions()
            }

            is DayOfEventScreen.OpenDocumentChooser -> startActivityForResult(
                requestCode = screen.requestCode,
                intent = dayOfEventRouter.documentChooser(),
                onActivityNotResolved = screen.onActivityNotResolved,
            )

            is DayOfEventScreen.BarcodeIngestion -> startActivity(intent = dayOfEventRouter.barcodeIngestion())

            is DayOfEventScreen.UploadPdfWorker -> {
                // Requested as expedited work, and it falls back to ordinary work when the
                // expedited quota is used up. The uri travels as its string form, and the worker
                // reads both values back under these two keys.
                val workRequest = OneTimeWorkRequest
                    .Builder(TicketIngestionWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(
                        Data
                            .Builder()
                            .putString("com.galrotro.android.REMOTE_PDF_URI", screen.data.toString())
                            .putString("com.galrotro.android.REMOTE_PDF_FILENAME", screen.fileName)
                            .build(),
                    ).build()

                // With no context bound, the request is never enqueued and nothing reports it.
                context?.let {
                    WorkManager.getInstance(it).enqueue(workRequest)
                }
            }
        }.exhaustive
    }

    /**
     * Adds over the container's current fragment with a back stack entry, so the new fragment can
     * be popped.
     */
    private fun add(fragment: Fragment, withTag: DayOfEventNavigator.Tag) {
        fragmentManager?.beginTransaction()?.let { transaction ->
            transaction
                .add(R.id.sg_fragment_container, fragment, withTag.value)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Same as add, but the container's current fragment is swapped out instead of kept underneath.
     */
    private fun replace(fragment: Fragment, withTag: DayOfEventNavigator.Tag) {
        fragmentManager?.beginTransaction()?.let { transaction ->
            transaction
                .replace(R.id.sg_fragment_container, fragment, withTag.value)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * [startActivity] launches the passed [Intent] from the bound fragment, or else the bound activity.
     * If no [PackageManager] is available, or no app handles the intent, it will call [onActivityNotResolved]
     */
    private fun startActivity(
        intent: Intent?,
        onActivityNotResolved: () -> Unit = {},
    ) {
        // onActivityNotResolved runs when nothing is bound, or when no app handles the intent and
        // startActivity throws ActivityNotFoundException.
        if (resolveActivity(intent) != null) {
            // Here the bound fragment launches before the activity, which is the reverse of the
            // host order used by fragmentManager and startActivityForResult. A fragment launch
            // keeps any result routing tied to that fragment.
            intent?.let {
                try {
                    if (_fragmentDoNotUse != null) {
                        _fragmentDoNotUse?.startActivity(it)
                    } else {
                        _activityDoNotUse?.startActivity(it)
                    }
                } catch (e: ActivityNotFoundException) {
                    onActivityNotResolved()
                }
            }
        } else {
            onActivityNotResolved()
        }
    }

    /**
     * [startActivityForResult] launches the passed [Intent] for a result from the fragment tagged with [fragmentTag]
     * (or the one in the fragment container), or, without a tag, from the bound activity or fragment.
     *
     * If [intent] is null, no [PackageManager] is available or no app handles the intent, it will call
     * [onActivityNotResolved]
     */
    fun startActivityForResult(
        fragmentTag: DayOfEventNavigator.Tag? = null,
        requestCode: Int,
        intent: Intent?,
        onActivityNotResolved: () -> Unit = {},
    ) {
        // A null intent goes straight to onActivityNotResolved. Otherwise the same rule applies as
        // in startActivity: a missing context or a missing handler counts as unresolved.
        if (intent != null && resolveActivity(intent) != null) {
            try {
                if (fragmentTag != null) {
                    // A tagged lookup lets the result go to a specific fragment. If neither the
                    // tag nor the container finds one, nothing launches and onActivityNotResolved
                    // is not called either.
                    var receivingFragment = fragmentManager?.findFragmentByTag(fragmentTag.value)

                    if (receivingFragment == null) {
                        // If we can't find a fragment with our tag in the backstack, let's try to
                        // find a fragment that is currently visible
                        receivingFragment = fragmentManager?.findFragmentById(R.id.sg_fragment_container)
                    }

                    receivingFragment?.startActivityForResult(intent, requestCode)
                } else {
                    // Without a tag, the activity launches first, so results arrive in the
                    // activity's onActivityResult whenever one is bound.
                    if (_activityDoNotUse != null) {
                        _activityDoNotUse?.startActivityForResult(intent, requestCode)
                    } else {
                        _fragmentDoNotUse?.startActivityForResult(intent, requestCode)
                    }
                }
            } catch (e: ActivityNotFoundException) {
                onActivityNotResolved()
            }
        } else {
            onActivityNotResolved()
        }
    }

    /**
     * Returns the PackageManager whenever a context is bound. The result of intent.resolveActivity
     * is discarded by also, so a non-null return only means a context exists, not that some
     * activity can handle the intent: from Android 11 on, resolveActivity hides the apps that the
     * manifest does not query, so a missing handler is caught when launching instead.
     */
    private fun resolveActivity(intent: Intent?): PackageManager? {
        return context?.packageManager?.also { packageManager ->
            intent?.resolveActivity(packageManager)
        }
    }

    /**
     * Does nothing when no context is bound.
     */
    private fun startService(intent: Intent) {
        context?.startService(intent)
    }

    /**
     * Same effect as navigate with DayOfEventScreen.Back.
     */
    override fun back() {
        fragmentManager?.popBackStack()
    }

    /**
     * Looks up an existing fragment by tag before creating one, then passes both manager and
     * fragment to block, which performs the transaction. A found fragment keeps its original
     * arguments, so the destination's new data is used only for a fresh instance. With no manager,
     * block is never called.
     */
    override fun navigateToFragment(
        fragmentDestination: DayOfEventFragmentDestination,
        block: (FragmentManager, Fragment) -> Unit,
    ) {
        when (fragmentDestination) {
            is DayOfEventFragmentDestination.EventTickets.Home -> {
                fragmentManager?.let { fragmentManager ->
                    val fragment = fragmentManager.findFragmentByTag(DayOfEventNavigator.Tag.EventTickets.value) as? EventTicketsWrapperFragment
                        ?: EventTicketsWrapperFragment.newInstance(data = fragmentDestination.data.data)

                    block(fragmentManager, fragment)
                }
            }

            is DayOfEventFragmentDestination.MembershipCard -> {
                // Same reuse rule as EventTickets.Home, keyed by the MembershipCard tag. A fresh
                // sheet is built from the destination's cardId and card.
                fragmentManager?.let { fragmentManager ->
                    val fragment = fragmentManager.findFragmentByTag(
                        DayOfEventNavigator.Tag.MembershipCard.value
                    ) as? MembershipCardBottomSheetFragment
                        ?: MembershipCardBottomSheetFragment.newInstance(
                            cardId = fragmentDestination.cardId,
                            card = fragmentDestination.myTicketsCard,
                        )

                    block(fragmentManager, fragment)
                }
            }
        }
    }

    override fun loadAuthenticatedUri(
        uri: Uri,
        analyticsTarget: String,
        queryParamName: String
    ) {
        // Unlike navigate's branches, this fails loudly: requireNotNull throws
        // IllegalArgumentException with this message when no host is bound.
        val fragmentManager = requireNotNull(this.fragmentManager) { "FragmentManager must be available to navigate" }
        // Naming the back stack entry lets the later popBackStack remove exactly this redirector
        // entry, and anything pushed above it, with one inclusive pop.
        val backStackTag = "AuthenticatedUrlRedirect"

        fragmentManager.beginTransaction().let { transaction ->
            transaction.add(
                R.id.sg_fragment_container,
                AuthenticatedRedirectorFragment.newInstance(
                    config = AuthenticatedRedirectorFragment.Config(
                        uiOrigin = AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics.Origin.EVENT_TICKETS,
                        analyticsTarget = AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics.Target.ApiProvidedTarget(
                            apiProvidedString = analyticsTarget,
                        ),
                        redirectTo = uri,
                        paramName = queryParamName,
                    ),
                ).apply {
                    // Runs when the redirector resumes after its launch, for example when the user
                    // returns from the opened page. It reads fragmentManager again at that moment,
                    // so it uses whatever host is bound then, and throws if none is.
                    onResumeAfterLaunch = {
                        val manager = requireNotNull(this@DayOfEventNavigatorDelegate.fragmentManager) {
                            "FragmentManager must be available to navigate"
                        }

                        manager.popBackStack(backStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                },
            ).addToBackStack(backStackTag).commit()
        }
    }
}

/**
 * Maps each action one to one, keeping length and order. For types [CONTACT_CATEGORY, WEBVIEW,
 * null] it returns [SupportContactMethods, SupportWebview, defaultSupportCategory]. The
 * authenticated-redirect flag applies only to webview entries.
 */
fun actionsToContactMethods(
    actions: List<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2>,
    useAuthenticatedRedirect: Boolean = false,
    emailAddressTransformer: SupportEmailAddressTransformer,
    emailSubjectTransformer: SupportEmailSubjectTransformer,
    emailBodyTransformer: SupportEmailBodyTransformer,
    defaultSupportCategory: SupportCategory,
): List<SupportCategory> = actions.map {
    when (it.type) {

        EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type.CONTACT_CATEGORY -> {
            // Every nested action needs a non-null type and text, or the !! throws. The when on
            // the type has no else branch, so each nested type maps to exactly one contact method.
            val methods = it.meta.actions.map { nestedAction ->
                when (nestedAction.type!!) {
                    // A call action needs meta and phoneNumber present.
                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.CALL -> {
                        ContactMethod.CallContactMethod(
                            text = nestedAction.text!!,
                            phoneNumber = PhoneNumber(nestedAction.meta!!.phoneNumber!!),
                        )
                    }

                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.EMAIL -> {
                        // The email address must be present. The subject and body may be null and
                        // go through their transformers as they are, so a transformer decides what
                        // a missing subject or body becomes.
                        ContactMethod.EmailContactMethod(
                            text = nestedAction.text!!,
                            emailAddress = emailAddressTransformer.transformEmail(
                                email = EmailAddress(nestedAction.meta!!.email!!)
                            ),
                            subject = emailSubjectTransformer.transformSubject(subject = nestedAction.meta!!.emailSubject),
                            body = emailBodyTransformer.transformBody(body = nestedAction.meta!!.emailBody),
                        )
                    }

                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.CHAT -> {
                        // Chat needs only text and meta. Notes and tags pass through unchanged,
                        // and may be null.
                        ContactMethod.ChatContactMethod(
                            text = nestedAction.text!!,
                            notes = nestedAction.meta!!.zendeskNotes,
                            tags = nestedAction.meta!!.zendeskChatTags,
                        )
                    }
                }
            }

            // A category's label comes from the outer action's text, which must be non-null. Its
            // contact methods follow the nested actions' order.
            SupportCategory.SupportContactMethods(
                text = it.text!!,
                contactMethods = methods
            )
        }
        // The url must be present; useAuthenticatedRedirect defaults to false.
        EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type.WEBVIEW -> {
            SupportCategory.SupportWebview(
                text = it.text!!,
                url = it.meta.url!!,
                useAuthenticatedRedirect = useAuthenticatedRedirect,
            )
        }
        // A null type yields the injected default category. The same instance can appear several
        // times in the returned list.
        null -> defaultSupportCategory
    }
}
