/*
 * Decides whether the split-option picker is shown and with which choice. A selectedQuantity of 1
 * or an edited listing hides it, and otherwise the Async state picks Hidden, Loading or Displayed.
 * Displayed holds an immutable copy of the fetched options, a selected option resolved by
 * fallback, and the caller's callback unchanged.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed class TicketSaleSplitsProps {

    object Hidden : TicketSaleSplitsProps()

    object Loading : TicketSaleSplitsProps()

    data class Displayed(
        val selectedSplitOption: SplitOption,
        val splitOptions: ImmutableList<SplitOption>?,
        val onSelectedSplitOptionChanged: (SplitOption) -> Unit
    ) : TicketSaleSplitsProps()

    companion object {
        fun mapToProps(
            splitOptionsAsync: Async<List<SplitOption>?, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedQuantity: Int,
            selectedSplitOption: SplitOption?,
            onSplitOptionChanged: (SplitOption) -> Unit,
            isEditingListing: Boolean
        ): TicketSaleSplitsProps {
            //when a single ticket is selected, the user doesn't get to choose the split at all until multiple tickets are selected.
            if (selectedQuantity == 1 || isEditingListing) {
                return Hidden
            }

            // Any Async state besides Loading or Success, such as a failure, hides the picker.
            return when (splitOptionsAsync) {
                is Async.Loading -> Loading
                is Async.Success -> {
                    val data = splitOptionsAsync.data
                    // A null or empty option list hides the picker, which also keeps data.first()
                    // below from throwing.
                    if (data.isNullOrEmpty()) {
                        Hidden
                    } else {
                        val displayedSplitOptions = data.toImmutableList()

                        // The caller's choice wins even if it is not in the list; otherwise the
                        // first isDefault option, else the first option. E.g. with options A and B
                        // where B is the default and nothing is chosen, B is selected.
                        Displayed(
                            selectedSplitOption = selectedSplitOption
                                ?: data.firstOrNull { it.isDefault }
                                ?: data.first(),
                            splitOptions = displayedSplitOptions,
                            onSelectedSplitOptionChanged = onSplitOptionChanged
                        )
                    }
                }
                else -> Hidden
            }
        }
    }
}
