/*
 * Turns per-section paging results into Epoxy footer models and sends footer button clicks back to
 * a delegate. Set sectionResults before building any footer. Each builder reads the entry at an
 * index, which must be in range. A section's state picks the footer content: a spinner, a
 * load-more button, or an error with a delegate message and one or two buttons. Clicks are matched
 * back to a section by the id carried in the footer state.
 */
package com.galrotro.android.ui.list

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.ui.R
import com.galrotro.android.ui.list.ListSectionState.Complete
import com.galrotro.android.ui.list.ListSectionState.Error
import com.galrotro.android.ui.list.ListSectionState.LoadMore
import com.galrotro.android.ui.list.ListSectionState.Loading
import com.galrotro.android.ui.list.ListSectionState.None
import com.galrotro.android.ui.list.ListSectionUtils.ListSectionResult

class ListSectionFooterHelper(
    private val delegate: Delegate,
    private val loadMoreButtonText: String,
    private val errorButtonTextOne: String,
    private val errorButtonTextTwo: String? = null,
) : ListSectionFooterView.Listener {

    constructor(
        context: Context,
        delegate: Delegate,
        loadMoreButtonText: String = context.getString(R.string.sg_load_more),
        errorButtonTextOne: String = context.getString(R.string.sg_retry),
        errorButtonTextTwo: String? = null,
    ) : this(delegate, loadMoreButtonText, errorButtonTextOne, errorButtonTextTwo)

    /**
     * Must be assigned before any other method runs, or lateinit access throws. Builder indexes
     * address this list, and click ids are matched against its ids.
     */
    lateinit var sectionResults: List<ListSectionResult>

    fun addFooter(
        controller: EpoxyController,
        epoxyModel: ListSectionFooterViewModel_,
        index: Int,
    ) {
        // The model is configured even when showFooter is false; addIf then leaves it out of the
        // controller.
        epoxyModel.state(stateFor(index, epoxyModel))
            .listener(this)
            .addIf(sectionResults[index].showFooter, controller)
    }

    fun buildWrapHeightFooter(
        index: Int,
        listener: ListSectionFooterView.Listener,
    ): ListSectionFooterViewModel_? {
        // Returns null instead of a model when the section hides its footer, so callers can skip
        // adding it.
        return if (sectionResults[index].showFooter) {
            ListSectionFooterViewModel_()
                .state(stateFor(index, null))
                .listener(listener)
        } else null
    }

    fun buildWrapWidthFooter(
        index: Int,
        listener: ListSectionFooterView.Listener,
    ): EpoxyModel<*>? = if (sectionResults[index].showFooter) {
        ListSectionFooterViewWrapWidthModel_()
            .state(stateFor(index, null))
            .listener(listener)
    } else {
        null
    }

    private fun stateFor(
        index: Int,
        epoxyModel: ListSectionFooterViewModel_?,
    ): ListSectionFooterView.State? {
        val sectionResult = sectionResults[index]
        // None and Complete build no new state: a passed model keeps its current state, and both
        // builders, which pass no model, get null.
        return when (sectionResult.state) {
            is None, is Complete -> epoxyModel?.state()
            is Loading -> ListSectionFooterView.State.Loading(sectionResult.id)
            is LoadMore -> ListSectionFooterView.State.LoadMore(
                sectionResult.id,
                loadMoreButtonText
            )
            is Error -> ListSectionFooterView.State.Error(
                id = sectionResult.id,
                message = delegate.getErrorMessageFor(sectionResult),
                buttonTextOne = errorButtonTextOne,
                buttonTextTwo = errorButtonTextTwo
            )
        }
    }

    override fun onClickActionOne(state: ListSectionFooterView.State) {
        // The section is found by id rather than index, so a click resolves against whatever list
        // is set when it happens; with duplicate ids the first match wins.
        val sectionResult =
            sectionResults.firstOrNull { sectionResult -> sectionResult.id == state.id }

        when (sectionResult?.state) {
            // Clicks for an id no longer present, or for states without an action, are ignored.
            null, is None, is Complete, is Loading -> {
            }
            is LoadMore -> delegate.runLoadMoreAction(sectionResult)
            is Error -> delegate.runErrorActionOne(sectionResult)
        }
    }

    override fun onClickActionTwo(state: ListSectionFooterView.State) {
        val sectionResult =
            sectionResults.firstOrNull { sectionResult -> sectionResult.id == state.id }

        // Unlike action one, this ignores the section's current state; only an unknown id is
        // dropped.
        if (sectionResult != null) {
            delegate.runErrorActionTwo(sectionResult)
        }
    }

    interface Delegate {

        fun runLoadMoreAction(sectionResult: ListSectionResult)

        fun runErrorActionOne(sectionResult: ListSectionResult)

        fun runErrorActionTwo(sectionResult: ListSectionResult)

        fun getErrorMessageFor(sectionResult: ListSectionResult): String?
    }
}
