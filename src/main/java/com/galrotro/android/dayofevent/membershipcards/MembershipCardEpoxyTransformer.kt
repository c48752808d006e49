/*
 * Turns a membership card's async load state, plus an optional header, into the Epoxy models that
 * a list renders. buildModels picks a builder by the Async state: Uninitialized yields an empty
 * list, Loading and Failure show an optional header above a loading or error view, and Success
 * shows the loaded header plus a generic content block of additional notes. The id constants are
 * shared across states, so the header row keeps the same id as the state moves from loading to
 * success or failure, and Epoxy can diff it as one item.
 */
package com.galrotro.android.dayofevent.membershipcards

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.view.GenericContentViewModel_
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardErrorView
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardErrorViewModel_
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderViewModel_
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardLoadingViewModel_
import com.galrotro.presentation.Async
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer

object MembershipCardEpoxyTransformer {

    /**
     * The headerUiModel argument is read only for Loading and Failure; on Success the header comes
     * from the loaded MembershipCardUiModel instead, so a stale or null argument there has no
     * effect.
     */
    fun buildModels(
        headerUiModel: MembershipCardHeaderUiModel?,
        uiModel: Async<MembershipCardUiModel, Throwable>,
        genericContentListener: GenericContentEpoxyTransformer.Listener,
        retryListener: MembershipCardErrorView.RetryListener,
    ): List<EpoxyModel<*>> = when (uiModel) {
        is Async.Uninitialized -> emptyList()

        is Async.Loading -> buildLoadingModels(
            headerUiModel = headerUiModel,
        )

        is Async.Success -> buildSuccessModels(
            uiModelAsync = uiModel,
            listener = genericContentListener,
        )

        is Async.Failure -> buildErrorModel(
            headerUiModel = headerUiModel,
            retryListener = retryListener,
        )
    }

    private fun buildErrorModel(
        headerUiModel: MembershipCardHeaderUiModel?,
        retryListener: MembershipCardErrorView.RetryListener,
    ): List<EpoxyModel<*>> {
        // With no header the error view is the only row and fills the parent in both dimensions;
        // with a header it wraps its content beneath the header row. For example, a null header
        // with a Failure gives one model, while a non-null header gives two: header, then error.
        return when (headerUiModel) {
            null -> listOf(
                MembershipCardErrorViewModel_()
                    .retryListener(retryListener)
                    .layoutParams(
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                        )
                    )
                    .id(ERROR_ID),
            )

            else -> listOf(
                MembershipCardHeaderViewModel_()
                    .uiModel(headerUiModel)
                    .id(HEADER_ID),

                MembershipCardErrorViewModel_()
                    .retryListener(retryListener)
                    .layoutParams(
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        )
                    )
                    .id(ERROR_ID),
            )
        }
    }

    private fun buildLoadingModels(
        headerUiModel: MembershipCardHeaderUiModel?,
    ): List<EpoxyModel<*>> {
        // Mirrors buildErrorModel: a null header gives one full-size loading row, otherwise the
        // header row followed by a loading row whose height wraps its content.
        return when (headerUiModel) {
            null -> listOf(
                MembershipCardLoadingViewModel_()
                    .layoutParams(
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                        )
                    )
                    .id(LOADING_ID),
            )
            else -> listOf(
                MembershipCardHeaderViewModel_()
                    .uiModel(headerUiModel)
                    .id(HEADER_ID),

                MembershipCardLoadingViewModel_()
                    .layoutParams(
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        )
                    )
                    .id(LOADING_ID),
            )
        }
    }

    private fun buildSuccessModels(
        uiModelAsync: Async.Success<MembershipCardUiModel>,
        listener: GenericContentEpoxyTransformer.Listener,
    ): List<EpoxyModel<*>> {
        // The result always has exactly two models in this order: the header, then the additional
        // notes content.
        val mutable = mutableListOf<EpoxyModel<*>>()

        val uiModel = uiModelAsync.data

        mutable.add(
            element = MembershipCardHeaderViewModel_()
                .uiModel(uiModel.headerUiModel)
                .id(HEADER_ID)
        )

        // The notes are mapped together with the header's barcodeEventId. Every click on that
        // content is forwarded to the shared listener, tagged with a newly created AdditionalInfo
        // context.
        mutable.add(
            element = GenericContentViewModel_()
                .id("additional_notes")
                .props(
                    GenericContentApiToPropsMapper.map(
                        data = uiModel.additionalNotes,
                        eventId = uiModel.headerUiModel.barcodeEventId,
                    )
                )
                .listener { action ->
                    listener.onClick(
                        contentContext = GenericContentContext.AdditionalInfo(),
                        action = action,
                    )
                },
        )

        return mutable
    }

    /**
     * These ids are reused by every builder in this object, so each kind of row keeps one identity
     * across state changes.
     */
    private const val HEADER_ID: String = "membership_card_header"
    private const val LOADING_ID: String = "membership_card_loading"
    private const val ERROR_ID: String = "membership_card_error"
}
