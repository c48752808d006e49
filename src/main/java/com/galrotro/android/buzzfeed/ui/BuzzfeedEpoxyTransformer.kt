package com.galrotro.android.buzzfeed.ui

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList

/**
 * A convenience class for building a list of [EpoxyModel]s out of a [BuzzfeedOutput].
 */
open class BuzzfeedEpoxyTransformer<Input, State>(
    private val listener: Listener<Input, State>,
) {

    /**
     * Action taken while building a list of [EpoxyModel]s out of a nested tree of [BuzzfeedOutput].
     */
    interface Listener<Input, State> {

        /**
         * Add the given [MyTicketsBuzzfeedContent] as a model
         */
        fun addModel(
            rootOutput: BuzzfeedOutput<Input, State>,
            excludedContentIds: Set<String>,
            models: MutableList<EpoxyModel<*>>,
            innerOutput: BuzzfeedOutput<Input, State>?,
            content: MyTicketsBuzzfeedContent,
        )

        /**
         * Add any top buttons to the beginning of the list.
         */
        fun addTopButtons(
            models: MutableList<EpoxyModel<*>>,
            shouldShowSellButton: Boolean,
            shouldShowAddButton: Boolean,
        )

        /**
         * A vertical buzzfeed list has ended
         *
         * @param innerOutput the BuzzfeedOutput of the vertical list
         */
        fun endVerticalList(
            models: MutableList<EpoxyModel<*>>,
            buzzfeedContentList: MyTicketsBuzzfeedContentList,
            innerOutput: BuzzfeedOutput<Input, State>,
        )

        /**
         * A vertical buzzfeed list is about to begin
         *
         * @param output the BuzzfeedOutput of the vertical list
         */
        fun startVerticalList(
            models: MutableList<EpoxyModel<*>>,
            rootResponseContent: MyTicketsBuzzfeedContentList,
            output: BuzzfeedOutput<Input, State>,
        )
    }

    /**
     * Build a list of models out of the given [BuzzfeedOutput].
     */
    fun buildModels(
        output: BuzzfeedOutput<Input, State>,
        excludedContentIds: Set<String> = emptySet(),
        featureSwitch: DayOfEventFeatureSwitch,
    ): List<EpoxyModel<*>> {
        val models = mutableListOf<EpoxyModel<*>>()
        // The sell button shows only when bulk selection is supported and the upcoming events list
        // on the top-level responses has at least one item; a missing list or null content counts
        // as empty.
        val shouldShowSellButton = if (featureSwitch.supportsBulkEventSelection) {
            val firstPageResponse = output.topLevelResponses.map { it.data.data.content }.flatten()
                .filterIsInstance<MyTicketsBuzzfeedContentList>().firstOrNull { item ->
                    item.id == HeadingType.UPCOMING_EVENTS.apiValue
                }
            firstPageResponse?.data?.content?.isNotEmpty() == true
        } else {
            false
        }
        // Top buttons are added before any content, so they always lead the model list.
        listener.addTopButtons(models, shouldShowSellButton, featureSwitch.supportsAddingTickets)
        buildModels(models, output, excludedContentIds, output)
        return models
    }

    private fun buildModels(
        models: MutableList<EpoxyModel<*>>,
        output: BuzzfeedOutput<Input, State>,
        excludedContentIds: Set<String>,
        rootOutput: BuzzfeedOutput<Input, State>,
    ) {
        output.topLevelResponses.forEach { response ->
            response.data.data.content.forEach { buzzfeedContent ->
                if (buzzfeedContent is MyTicketsBuzzfeedContentList && buzzfeedContent.isVerticalList) {
                    // first throws if no inner response matches a vertical list's id, so every
                    // vertical list needs its inner output already loaded; each inner output must
                    // have at least one top-level response.
                    val innerOutput = output.innersResponses.first { innerResponse ->
                        innerResponse.topLevelResponses.first().data.id == buzzfeedContent.id
                    }

                    listener.startVerticalList(models, buzzfeedContent, innerOutput)
                    // Recursing with the same models list and rootOutput keeps nested content in
                    // order between the start and end hooks, and lets addModel always see the
                    // outermost output.
                    buildModels(models, innerOutput, excludedContentIds, rootOutput)
                    listener.endVerticalList(models, buzzfeedContent, innerOutput)
                } else {
                    val innerOutput = if (buzzfeedContent is MyTicketsBuzzfeedContentList) {
                        // Unlike vertical lists, a non-vertical list may have no loaded inner
                        // output; null is passed through to addModel instead of failing.
                        output.innersResponses.firstOrNull { innerResponse ->
                            innerResponse.topLevelResponses.first().data.id == buzzfeedContent.id
                        }
                    } else {
                        null
                    }
                    listener.addModel(rootOutput, excludedContentIds, models, innerOutput, buzzfeedContent)
                }
            }
        }
    }
}
