/*
 * Turns an asynchronously loaded tickets feed into a flat list of Epoxy models for a RecyclerView.
 * convert returns an empty list while loading or on failure. On success it builds a fresh
 * InternalTransformer that holds this call's transfer state and hands it the feed output; the base
 * transformer's listener callbacks defined here add the models. Each content item yields at most
 * one model, chosen by its concrete type and style, and vertical lists get an optional full-span
 * header and a footer whose load-more, retry or complete state comes from the feed state. User
 * actions go to the injected Listener, and footer actions become loadMore or loadMoreManually
 * calls carrying the list id.
 */
package com.galrotro.mytickets.legacy

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.buzzfeed.ui.BuzzfeedEpoxyTransformer
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.ui.list.ListSectionFooterHelper
import com.galrotro.android.ui.list.ListSectionFooterView
import com.galrotro.android.ui.list.ListSectionState
import com.galrotro.android.ui.list.ListSectionUtils
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentDefault
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentNotice
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedStyleType
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedAccountLinkViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedBannerViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListHeaderButtonsViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderViewModel_
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalViewModel_
import com.galrotro.presentation.props.AsyncProps
import java.util.ArrayList

/**
 * The context is used only to build the footer helper. listener is internal rather than private so
 * the inner transformer and the closure classes built from this instance can reach it. The
 * constructor flag is the second condition, after the content's own showBanner, for showing an
 * account-link banner.
 */
class MyTicketsEpoxyTransformer(
    context: Context,
    internal val listener: Listener,
    private val isMlbAccountLinkingEnabled: Boolean
) {
    /**
     * Click and action callbacks; most receive the bound view instance rather than the content, so
     * the implementer reads the data back from the view.
     */
    interface Listener {
        fun loadMore(id: String)
        fun loadMoreManually(id: String)

        fun onClickCardView(view: MyTicketsBuzzfeedCardView)
        fun onClickCompactView(view: MyTicketsBuzzfeedEventTicketsPointerCompactView)
        fun onClickFeaturedView(view: MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView)
        fun onTransferAccept(view: MyTicketsBuzzfeedTransferIncomingNormalView)
        fun onTransferDecline(view: MyTicketsBuzzfeedTransferIncomingNormalView)
        fun onTransferVerify(view: MyTicketsBuzzfeedTransferIncomingNormalView)
        fun onAddTicketsClicked()
        fun onSellTicketsClicked()
        fun onIngestionDismiss(view: MyTicketsBuzzfeedIngestionView)
        fun onLinkClicked(url: String)
        fun onBuzzfeedAccountLinkBannerShown(promptType: TsmEnumUserAccountLinkingPromptType, bannerText: String)
        fun onBuzzfeedAccountLinkButtonClick(
            promptType: TsmEnumUserAccountLinkingPromptType,
            buttonText: String,
            linkUrl: String
        )
        fun onAcknowledgementChanged(
            transfer: MyTicketsBuzzfeedContentTransferIncoming,
            acknowledgement: Acknowledgement.Explicit,
            newValue: Boolean
        )
    }

    /**
     * Adapts footer helper callbacks to the Listener. A result with a null id is ignored, so no
     * load is started. The second error action does nothing, and getErrorMessageFor supplies no
     * message of its own.
     */
    private val listSectionDelegate = object : ListSectionFooterHelper.Delegate {
        override fun runLoadMoreAction(result: ListSectionUtils.ListSectionResult) {
            result.id?.let(listener::loadMore)
        }

        override fun runErrorActionOne(result: ListSectionUtils.ListSectionResult) {
            result.id?.let(listener::loadMoreManually)
        }

        override fun runErrorActionTwo(result: ListSectionUtils.ListSectionResult) {
            // This is a no-op for this view
        }

        override fun getErrorMessageFor(result: ListSectionUtils.ListSectionResult): String? {
            return null
        }
    }

    /**
     * Footer view clicks: action one retries the list through loadMoreManually with the state's
     * id, and a null id is ignored.
     */
    private val listSectionFooterViewListener = object : ListSectionFooterView.Listener {
        override fun onClickActionOne(state: ListSectionFooterView.State) {
            state.id?.let(listener::loadMoreManually)
        }

        override fun onClickActionTwo(state: ListSectionFooterView.State) {
            // This is a no-op for this view
        }
    }

    /**
     * One helper is shared across all convert calls. Its sectionResults are overwritten each time
     * a footer is built, so they always describe the list whose footer is being made.
     */
    private val footerHelper = ListSectionFooterHelper(
        context = context,
        delegate = listSectionDelegate
    )

    /**
     * @param pendingAccepts - transfers that the user has attempted to accept
     * @param pendingDeclines - transfers that the user has attempted to decline
     * @param showAcknowledgementErrors - should the view surface errors / empty state when
     * accepting a transfer
     * @param excludedContentIds - content blocks to exclude
     * @param enableAccept - list of transfer ids and whether they have required acknowledgement
     */
    fun convert(
        props: AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable>,
        pendingAccepts: List<String>,
        pendingDeclines: List<String>,
        transferAcknowledgementStates: Map<String, Map<String, Boolean>>,
        showAcknowledgementErrors: Boolean,
        excludedContentIds: Set<String>,
        enableAccept: Map<String, Boolean>,
        featureSwitch: DayOfEventFeatureSwitch
    ): List<EpoxyModel<*>> {
        // Loading and Failure both produce an empty list, so no error or progress model is built
        // here.
        val models: List<EpoxyModel<*>> = when (props) {
            AsyncProps.Loading,
            is AsyncProps.Failure -> ArrayList()
            is AsyncProps.Success -> {
                // A new transformer is built for each convert call so its callbacks capture this
                // call's pending lists and acknowledgement maps instead of stale ones.
                InternalTransformer(
                    pendingAccepts = pendingAccepts,
                    pendingDeclines = pendingDeclines,
                    transferAcknowledgementStates = transferAcknowledgementStates,
                    showAcknowledgementErrors = showAcknowledgementErrors,
                    enableAccept = enableAccept,
                ).buildModels(props.data, excludedContentIds, featureSwitch)
            }
        }
        return models
    }

    /**
     * if user doesnt have acknowledgements on a transfer
     * their accept button is enabled by default.
     */
    private fun getAcceptStatus(
        transferId: String,
        acknowledgements: List<Acknowledgement>?,
        enableAccept: Map<String, Boolean>
    ): Map<String, Boolean> {

        // Works on a copy, so the caller's map is never changed. Entries for other transfers are
        // carried over untouched.
        val newEnableAccept = enableAccept.toMutableMap()
        // Only Explicit acknowledgements marked required count. A null list counts as no
        // requirements.
        val acknowledgementRequirements = acknowledgements?.filterIsInstance<Acknowledgement.Explicit>()?.filter { it.required } ?: emptyList()
        val hasRequired = acknowledgementRequirements.isNotEmpty()

        // An existing entry always wins, even if it disagrees with the current requirements.
        // Example: with an empty map, a transfer "t1" that has one required Explicit
        // acknowledgement gets {"t1": false}. With no acknowledgements, or only optional ones, it
        // gets {"t1": true}.
        if (!enableAccept.containsKey(transferId)) {
            newEnableAccept[transferId] = !hasRequired
        }
        return newEnableAccept
    }

    private fun buildMetadataModelForVerticalList(
        content: MyTicketsBuzzfeedContentList,
        innerContent: List<MyTicketsBuzzfeedContent>,
        state: MyTicketsBuzzfeedState
    ): EpoxyModel<*>? {
        // i is the section index, always 0 here, and l is the footer view listener. The footer
        // model may be null, and then nothing is added.
        return buildMetadataModelForList(content, innerContent, state) { i, l ->
            footerHelper.buildWrapHeightFooter(i, l)?.onBind { model, v, pos ->
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // A full-span footer stretches across every column of the staggered grid instead
                // of sitting in a single column. New params are set on each bind, replacing any
                // earlier ones.
                layoutParams.isFullSpan = true
                v.layoutParams = layoutParams
            }
        }
    }

    private fun buildMetadataModelForList(
        content: MyTicketsBuzzfeedContentList,
        innerContent: List<MyTicketsBuzzfeedContent>,
        state: MyTicketsBuzzfeedState,
        modelFunction: (Int, ListSectionFooterView.Listener) -> EpoxyModel<*>?
    ): EpoxyModel<*>? {
        // The metadata holds exactly one section, so index 0 in modelFunction refers to it.
        // innerContent lets the utility see whether the list has any items when it chooses the
        // footer state.
        footerHelper.sectionResults = (
            ListSectionUtils.calculateHeaderFooterState(
                listOf(
                    ListSectionUtils.ListSectionMetadata(
                        content.id,
                        getListState(state, content),
                        innerContent
                    )
                )
            )
        )
        // Combining "footer" with the list id gives each list's footer its own id that stays
        // stable across rebuilds.
        return modelFunction(0, listSectionFooterViewListener)
            ?.id("footer", content.id)
    }

    /**
     * Maps the feed's load state onto the footer state for one list. Example: None with
     * isLastInParent false gives LoadMore. Complete with isLastInParent true but a non-null
     * nextUrl still gives LoadMore; only last-in-parent with no nextUrl gives Complete.
     */
    private fun getListState(state: MyTicketsBuzzfeedState, content: MyTicketsBuzzfeedContentList): ListSectionState {
        return when (state) {
            is MyTicketsBuzzfeedState.None -> {
                // In the None state, the last list in its parent shows no footer action, and any
                // other list offers LoadMore.
                if (content.isLastInParent) {
                    ListSectionState.None(content.id)
                } else {
                    ListSectionState.LoadMore(content.id)
                }
            }
            is MyTicketsBuzzfeedState.Loading -> ListSectionState.Loading(content.id)
            is MyTicketsBuzzfeedState.Complete -> {
                if (content.isLastInParent && content.meta?.nextUrl == null) {
                    ListSectionState.Complete(content.id)
                } else {
                    ListSectionState.LoadMore(content.id)
                }
            }
            is MyTicketsBuzzfeedState.ErrorLoadingMore,
            is MyTicketsBuzzfeedState.ErrorReloading -> ListSectionState.Error(content.id)
            is MyTicketsBuzzfeedState.NoMoreNext -> ListSectionState.Complete(content.id)
        }
    }

    /**
     * An inner class so the anonymous listener passed to the base transformer can use the outer
     * listener, footer helper and getAcceptStatus. The constructor parameters are captured by that
     * listener object rather than stored as fields.
     */
    private inner class InternalTransformer(
        pendingAccepts: List<String>,
        pendingDeclines: List<String>,
        transferAcknowledgementStates: Map<String, Map<String, Boolean>>,
        showAcknowledgementErrors: Boolean,
        enableAccept: Map<String, Boolean>
    ) : BuzzfeedEpoxyTransformer<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>(
        object : BuzzfeedEpoxyTransformer.Listener<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> {
            override fun addTopButtons(
                models: MutableList<EpoxyModel<*>>,
                shouldShowSellButton: Boolean,
                shouldShowAddButton: Boolean
            ) {
                // A fixed id keeps the same identity for the header buttons model across rebuilds.
                // The whole Listener is passed, so the view can call onAddTicketsClicked and
                // onSellTicketsClicked.
                models.add(
                    MyTicketsBuzzfeedListHeaderButtonsViewModel_()
                        .shouldShowSellButton(shouldShowSellButton)
                        .shouldShowAddButton(shouldShowAddButton)
                        .listener(listener)
                        .id("MyTicketsBuzzfeedListHeaderButtonsView")
                )
            }

            override fun startVerticalList(
                models: MutableList<EpoxyModel<*>>,
                rootResponseContent: MyTicketsBuzzfeedContentList,
                output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>
            ) {
                // The past events header is only shown when there is any content
                val pastTicketsIsHeader = rootResponseContent.headingType == HeadingType.PAST_EVENTS
                        && output.topLevelResponses.none { it.data.data.content.isNotEmpty() }

                // The header is also skipped when the display info, the header or its text is
                // missing, or when the text is blank.
                if (!pastTicketsIsHeader) {
                    rootResponseContent.data.displayInfo?.header?.takeIf { it.isNotBlank() }?.let {
                        models.add(
                            MyTicketsBuzzfeedListVerticalHeaderViewModel_()
                                .data(rootResponseContent)
                                .id(rootResponseContent.id, "MyTicketsBuzzfeedListVerticalHeaderViewModel_")
                                .onBind { model, v, pos ->
                                    val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                                        RecyclerView.LayoutParams.MATCH_PARENT,
                                        RecyclerView.LayoutParams.WRAP_CONTENT
                                    )
                                    // Full span makes the header run across every grid column,
                                    // like the list footer.
                                    layoutParams.isFullSpan = true
                                    v.layoutParams = layoutParams
                                }
                        )
                    }
                }
            }

            override fun endVerticalList(
                models: MutableList<EpoxyModel<*>>,
                buzzfeedContentList: MyTicketsBuzzfeedContentList,
                innerOutput: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>
            ) {
                // The footer state uses the content of every top-level response in the inner
                // output, flattened into one list, together with the inner output's own state. The
                // list itself and that state decide whether the footer offers load more, retry or
                // nothing.
                buildMetadataModelForVerticalList(
                    buzzfeedContentList,
                    innerOutput.topLevelResponses.map { it.data.data.content }.flatten(),
                    innerOutput.state
                )?.let { models.add(it) }
            }

            override fun addModel(
                rootOutput: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
                excludedContentIds: Set<String>,
                models: MutableList<EpoxyModel<*>>,
                innerOutput: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>?,
                content: MyTicketsBuzzfeedContent
            ) {
                // rootOutput and innerOutput are not used; the model depends only on the content
                // and the exclusion set.
                getModel(excludedContentIds, content)?.let { models.add(it) }
            }

            private fun getModel(
                excludedContentIds: Set<String>,
                content: MyTicketsBuzzfeedContent
            ): EpoxyModel<out View>? {
                // The exclusion check runs before the type dispatch, so any content type can be
                // hidden by id.
                if (excludedContentIds.contains(content.id))
                    return null

                // Lists and default content never get a model from this method.
                return when (content) {
                    is MyTicketsBuzzfeedContentList,
                    is MyTicketsBuzzfeedContentDefault -> null
                    is MyTicketsBuzzfeedContentIngestion -> MyTicketsBuzzfeedIngestionViewModel_()
                        .listener(listener)
                        .data(content)
                        .id(content.id)
                    is MyTicketsBuzzfeedContentNotice -> MyTicketsBuzzfeedBannerViewModel_()
                        .data(content.data)
                        .id(content.id)
                    is MyTicketsBuzzfeedContentEventTicketsPointer -> {
                        // The closure is built before the style check and serves both COMPACT and
                        // every other style that is not FEATURED.
                        val compactOrDefault = MyTicketsEpoxyTransformerInternalTransformerGetModelCompactOrDefaultClosure1x1(
                            this@MyTicketsEpoxyTransformer,
                            content
                        )
                        // FEATURED picks between the custom-ticket and standard featured models
                        // using isCustomTicket on the content. Both get the same listener, data
                        // and id.
                        when (content.styleType) {
                            MyTicketsBuzzfeedStyleType.FEATURED ->
                                if (content.isCustomTicket()) {
                                    MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_()
                                        .listener(listener)
                                        .data(content)
                                        .id(content.id)
                                } else {
                                    MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_()
                                        .listener(listener)
                                        .data(content)
                                        .id(content.id)
                                }
                            MyTicketsBuzzfeedStyleType.COMPACT -> compactOrDefault()
                            else -> compactOrDefault()
                        }
                    }
                    is MyTicketsBuzzfeedContentTransferIncoming -> MyTicketsBuzzfeedTransferIncomingNormalViewModel_()
                        .listener(listener)
                        .acknowledgementsListener(
                            MyTicketsEpoxyTransformerInternalTransformerGetModelClosure1x1(
                                this@MyTicketsEpoxyTransformer,
                                content
                            )
                        )
                        .acknowledgementStates(transferAcknowledgementStates[content.data.transferId] ?: mapOf())
                        .showAcknowledgementErrors(showAcknowledgementErrors)
                        .enableAccept(
                            getAcceptStatus(
                                content.data.transferId,
                                content.data.acknowledgements,
                                enableAccept
                            )
                        )
                        .pendingAccepts(pendingAccepts)
                        .pendingDeclines(pendingDeclines)
                        .data(content)
                        .id(content.id)
                        .state(
                            when {
                                // Pending accept is checked first, so a transfer id found in both
                                // pending lists shows PENDING_ACCEPT. The view gets its
                                // acknowledgement states for this transfer, or an empty map, and
                                // an enableAccept map in which this transfer always has an entry.
                                pendingAccepts.contains(content.data.transferId) -> MyTicketsBuzzfeedTransferIncomingNormalView.State.PENDING_ACCEPT
                                pendingDeclines.contains(content.data.transferId) -> MyTicketsBuzzfeedTransferIncomingNormalView.State.PENDING_DECLINE
                                else -> MyTicketsBuzzfeedTransferIncomingNormalView.State.NONE
                            }
                        )
                    is MyTicketsCard -> {
                        // The when covers each style value listed, so a season ticketholder card
                        // is the only MyTicketsCard that gets a model. Every other style gives
                        // null and is skipped.
                        when (content.styleType) {
                            MyTicketsBuzzfeedStyleType.LIST_VERTICAL,
                            MyTicketsBuzzfeedStyleType.COMPACT,
                            MyTicketsBuzzfeedStyleType.FEATURED,
                            MyTicketsBuzzfeedStyleType.UNKNOWN -> null
                            MyTicketsBuzzfeedStyleType.SEASON_TICKETHOLDER -> {
                                MyTicketsBuzzfeedCardViewModel_()
                                    .listener(listener)
                                    .id(content.id)
                                    .data(content)
                            }
                        }
                    }
                    is MyTicketsBuzzfeedContentAccountLink -> {
                        // The banner appears only when the content asks for it and account linking
                        // is enabled for this transformer. Both conditions must hold.
                        if (content.data.showBanner && isMlbAccountLinkingEnabled) {
                            return MyTicketsBuzzfeedAccountLinkViewModel_()
                                .listener(listener)
                                .id(content.id)
                                .data(content)
                        } else {
                            // Returning null means addModel adds nothing for this content.
                            return null
                        }
                    }
                }
            }
        }
    )
}
