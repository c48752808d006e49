/*
 * Turns user actions on the My Tickets list items into analytics events plus a call to the
 * presenter, the router or the current props. Most handlers first record a tracker event built
 * from the clicked view's data, then hand the action to the presenter. Transfer verification
 * instead builds an intent through the router and starts it with the stored context. The
 * add-tickets handler reads the shared MutableState when the click happens, so it acts on whatever
 * Props were last written there.
 */
package com.galrotro.mytickets.view

import android.content.Context

import androidx.compose.runtime.MutableState

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmUserAccountLinkingClick
import com.galrotro.java.tracker.TsmUserAccountLinkingShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter
import com.galrotro.mytickets.legacy.mvp.OnNavigationClickEvent
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import com.galrotro.mytickets.presentation.Props

/**
 * All collaborators come from the constructor, and props is only read here, never written.
 */
internal class MyTicketsEpoxyTransformerListener(
    private val analytics: ActionTracker,
    private val presenter: MyTicketsPresenter,
    private val router: MyTicketsRouter,
    private val context: Context,
    private val crashReporter: CrashReporter,
    private val props: MutableState<Props>,
) : MyTicketsEpoxyTransformer.Listener {
    override fun onIngestionDismiss(view: MyTicketsBuzzfeedIngestionView) {
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DISMISS,
                TsmEnumUserTicketsActionItemType.INGESTION,
            )
        )

        // Tracking runs before the presenter call, so the dismissal event is recorded first.
        presenter.dismissIngestion(view.data)
    }

    /**
     * Automatic paging passes false, and loadMoreManually below passes true; both use the
     * AUTOMATIC_REFRESH reload type, so only the flag tells the presenter which path triggered the
     * load.
     */
    override fun loadMore(id: String) {
        presenter.loadMore(id, false, ReloadRequestType.AUTOMATIC_REFRESH)
    }

    override fun loadMoreManually(id: String) {
        presenter.loadMore(id, true, ReloadRequestType.AUTOMATIC_REFRESH)
    }

    override fun onAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        acknowledgement: Acknowledgement.Explicit,
        newValue: Boolean
    ) {
        // Forwarded unchanged; this listener sends no analytics for acknowledgement toggles.
        presenter.onTransferExplicitAcknowledgementChanged(transfer, acknowledgement, newValue)
    }

    override fun onLinkClicked(url: String) {
        presenter.onLaunchLink(url)
    }

    /**
     * Only records the impression, sending the banner text as the display value with the BANNER
     * prompt style.
     */
    override fun onBuzzfeedAccountLinkBannerShown(promptType: TsmEnumUserAccountLinkingPromptType, bannerText: String) {
        analytics.track(
            TsmUserAccountLinkingShow(promptType, TsmEnumUserAccountLinkingUiOrigin.MY_TICKETS)
                .withPromptStyleType(PromptStyleType.BANNER.value)
                .withDisplayValue(bannerText)
        )
    }

    override fun onBuzzfeedAccountLinkButtonClick(
        promptType: TsmEnumUserAccountLinkingPromptType,
        buttonText: String,
        linkUrl: String
    ) {
        // Uses the same prompt style and origin as the show event, so impressions and clicks for
        // one banner share those fields.
        analytics.track(
            TsmUserAccountLinkingClick(promptType, TsmEnumUserAccountLinkingUiOrigin.MY_TICKETS)
                .withPromptStyleType(PromptStyleType.BANNER.value)
                .withDisplayValue(buttonText)
        )
        // The link is opened through the presenter as an authenticated redirect, after tracking.
        presenter.onAuthenticatedRedirect(linkUrl)
    }

    /**
     * Does nothing unless the current props are SignedInProps with a non-null onAddTicketsClicked,
     * and sends no analytics.
     */
    override fun onAddTicketsClicked() {
        (props.value as? Props.SignedInProps)?.onAddTicketsClicked?.invoke()
    }

    override fun onSellTicketsClicked() {
        analytics.track(TsmSellClick().withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS))
        // Opens bulk event selection after the sell click has been tracked.
        presenter.launchBulkEventSelection()
    }

    override fun onTransferAccept(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // eventId is a string, and toLongOrNull turns a missing or non-numeric id into null: "123"
        // becomes 123, while "abc" becomes null.
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.ACCEPT,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId)
        )

        presenter.acceptTransfer(data)
    }

    /**
     * If the router returns null for the chosen verification intent, no activity is started.
     */
    override fun onTransferVerify(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // The tracked activity is VERIFY_PHONE when any action has type VERIFY_PHONE. Otherwise it
        // is VERIFY_EMAIL, including when actions is null or empty.
        analytics.track(
            TsmUserTicketsActionClick(
                data.data.actions?.find { it.type == MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_PHONE }
                    ?.let { _ -> TsmEnumUserTicketsActionActivityType.VERIFY_PHONE }
                    ?: TsmEnumUserTicketsActionActivityType.VERIFY_EMAIL,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId)
        )

        // Falls back to phone verification unless an email verification action is present
        (if (data.data.actions?.any { it.type == MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_EMAIL } == true) router.emailVerificationIntent(context) else router.phoneVerificationIntent(context))
            ?.let { intent -> context.startActivity(intent) }
    }

    override fun onTransferDecline(view: MyTicketsBuzzfeedTransferIncomingNormalView) {
        val data = view.data
        // Carries the same event and transfer ids as the accept event; only the activity type
        // differs.
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DECLINE,
                TsmEnumUserTicketsActionItemType.INCOMING_TRANSFER
            )
                .withEventId(data.data.event.eventId?.toLongOrNull())
                .withTransferId(data.data.transferId)
        )

        presenter.declineTransfer(data)
    }

    override fun onClickCompactView(
        view: MyTicketsBuzzfeedEventTicketsPointerCompactView
    ) {
        // Compact, featured and card clicks all wrap their view in OnNavigationClickEvent and
        // leave the navigation to the presenter.
        presenter.onNavigationClick(OnNavigationClickEvent(view))
    }

    override fun onClickFeaturedView(
        view: MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
    ) {
        presenter.onNavigationClick(OnNavigationClickEvent(view))
    }

    override fun onClickCardView(
        view: MyTicketsBuzzfeedCardView
    ) {
        // Navigation is requested before the card's analytics are built, so it still happens when
        // the action type is unsupported.
        presenter.onNavigationClick(OnNavigationClickEvent(view))

        val data = view.data

        // A WebView action maps to WEBVIEW and a Route action to ROUTE. Any other action is
        // reported through crashReporter.failsafe and leaves type null.
        val type = when (data.data.action) {
            is GenericContent.Item.ItemAction.Action.WebView -> TsmEnumUserTicketsActionActivityType.WEBVIEW
            is GenericContent.Item.ItemAction.Action.Route -> TsmEnumUserTicketsActionActivityType.ROUTE
            else -> {
                crashReporter.failsafe(IllegalArgumentException("Unsupported card action"))
                null
            }
        }

        // nullableCreator is handed the possibly null type. The event also carries the widget id,
        // the domain slug (null when meta is null) and the raw style type.
        analytics.track(
            TsmUserTicketsActionClick.nullableCreator(type, TsmEnumUserTicketsActionItemType.CARD)
                .withWidgetId(data.id)
                .withDomainSlug(data.data.meta?.domainSlug)
                .withStyleType(data.rawStyleType)
        )
    }
}
