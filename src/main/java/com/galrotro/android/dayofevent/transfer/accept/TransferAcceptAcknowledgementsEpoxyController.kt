/*
 * Builds the Epoxy list for the transfer-accept acknowledgements from one ViewModel snapshot. An
 * optional error message comes first, then each acknowledgement in list order. Explicit ones
 * become checkbox rows, implicit ones become text rows, and unknown ones are skipped. A 16dp
 * spacer goes between back-to-back implicit rows. One Listener receives both checkbox changes and
 * link taps from every row.
 */
package com.galrotro.android.dayofevent.transfer.accept

import com.airbnb.epoxy.TypedEpoxyController
import com.galrotro.android.epoxy.view.EpoxyErrorMessageViewModel_
import com.galrotro.android.ui.navigation.LinkLauncher
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement

class TransferAcceptAcknowledgementsEpoxyController(
    val listener: Listener,
) : TypedEpoxyController<TransferAcceptAcknowledgementsEpoxyController.ViewModel>() {

    /**
     * acknowledgementStates is keyed by acknowledgement id and overrides each acknowledgement's
     * own isAcknowledged. showRequiredErrors applies to every explicit row alike.
     */
    data class ViewModel(
        val acknowledgements: List<Acknowledgement>,
        val acknowledgementStates: Map<String, Boolean>,
        val showRequiredErrors: Boolean,
        val error: String?,
    )

    /**
     * The counter is never reset, so each spacer gets an id that no earlier build used.
     */
    private var spacerId = 0

    override fun buildModels(viewModel: ViewModel) {
        // The fixed id allows at most one error view, and it always sits above the rows.
        if (viewModel.error != null) {
            EpoxyErrorMessageViewModel_().run {
                id("error-view")
                errorText(viewModel.error)
                addTo(this@TransferAcceptAcknowledgementsEpoxyController)
            }
        }

        var previousAcknowledgement: Acknowledgement? = null
        for (acknowledgement in viewModel.acknowledgements) {
            when (acknowledgement) {
                is Acknowledgement.Explicit -> {
                    // The entry in the state map wins over the acknowledgement's default. For
                    // example, states {"a" to false} with "a" defaulting to true renders "a"
                    // unchecked.
                    val isAcknowledged = viewModel.acknowledgementStates[acknowledgement.id] ?: acknowledgement.isAcknowledged

                    TransferAcceptExplicitAcknowledgementViewModel_()
                        .id(acknowledgement.id)
                        .linkLauncher(listener)
                        .listener(listener)
                        .data(acknowledgement)
                        .acknowledged(isAcknowledged)
                        .showRequiredError(viewModel.showRequiredErrors)
                        .addTo(this@TransferAcceptAcknowledgementsEpoxyController)
                }

                is Acknowledgement.Implicit -> {
                    // A spacer appears only when an Implicit directly follows another Implicit.
                    // Implicit, Implicit, Implicit gets two spacers, while Implicit, Explicit,
                    // Implicit gets none.
                    if (previousAcknowledgement is Acknowledgement.Implicit) {
                        // add a spacer between consecutive implicit acknowledgements
                        SpaceEpoxyModel_()
                            .id("spacer-${spacerId++}")
                            .heightDp(16)
                            .addTo(this@TransferAcceptAcknowledgementsEpoxyController)
                    }

                    TransferAcceptImplicitAcknowledgementViewModel_()
                        .id(acknowledgement.id)
                        .linkLauncher(listener)
                        .data(acknowledgement)
                        .addTo(this@TransferAcceptAcknowledgementsEpoxyController)
                }

                Acknowledgement.Unknown -> {
                    // don't render anything for unknown ack types
                }
            }

            // Unknown entries also update this, so Implicit, Unknown, Implicit gets no spacer even
            // though nothing is drawn between them.
            previousAcknowledgement = acknowledgement
        }
    }

    /**
     * Combining both callbacks lets one object be passed to the linkLauncher and listener props of
     * every row.
     */
    interface Listener : TransferAcceptExplicitAcknowledgementView.OnAcknowledgementChangeListener, LinkLauncher
}
