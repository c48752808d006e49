/*
 * Hosts the ticket sale screen as a Fragment. onCreate reads the navigation arguments and attaches
 * to the runtime through the injected helper, passing it three functions: one saves the model, one
 * builds the first model, and one stores rendered props. The props live in Compose state, so each
 * render recomposes the scaffold drawn in onCreateView. The saved state copies the selected
 * splits, quantity, seats, payout and both prices, and on restore the model is rebuilt from it or
 * from the arguments.
 */
package com.galrotro.ticketsale.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment

import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.ui.SdkTheme
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.presentation.Async
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSaleProps

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList

class TicketSaleFragment @Inject constructor(graph: FeatureDependencyGraphProvider<Dependencies>) : Fragment() {
    /**
     * What the feature graph injects: only the runtime helper, typed to this screen's messages,
     * model, props and saved state.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>,
    )

    private val dependencies by featureDependencies(graph)
    /**
     * Stays Uninitialized until the first render; because it is Compose state, each assignment
     * from render recomposes the content.
     */
    private var props by mutableStateOf<TicketSaleProps>(TicketSaleProps.Uninitialized())

    /**
     * Each call wraps the host context in a new ContextThemeWrapper with the SDK theme, so
     * anything inflated or styled through it uses that theme; a detached fragment still returns
     * null.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        TicketSaleComposables.TicketSaleScaffold(props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments bundle.
        val args = TicketSaleNavDestination.Args.fromBundle(requireArguments())

        // With no saved state, the quantity defaults to at most 2 (for example 1 for a single
        // ticket and 2 for five tickets), and the price defaults to the listing's per-ticket value
        // converted with toInt. Splits, seats, payout and the previously paid price start null.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { model: TicketSaleModel ->
                TicketSaleSavedState(
                    selectedSplitsOption = model.selectedSplitsOption,
                    selectedQuantity = model.selectedQuantity,
                    selectedSeatSelection = model.selectedSeatSelection?.toList(),
                    selectedPrice = model.priceModel.selectedPrice,
                    previouslyPaidPrice = model.priceModel.previouslyPaidPrice,
                    selectedPayout = model.selectedPayout,
                )
            },
            initModel = { state: TicketSaleSavedState? ->
                // Restore from saved state when present, otherwise fall back to the listing's defaults
                TicketSaleModel(
                    args,
                    Async.Loading,
                    state?.selectedSplitsOption,
                    state?.selectedQuantity ?: minOf(2, args.tickets.size),
                    state?.selectedSeatSelection?.toPersistentList(),
                    state?.selectedPayout,
                    TicketSaleModel.PriceModel(
                        state?.selectedPrice ?: args.listing?.pricePerTicket?.value?.toInt(),
                        state?.previouslyPaidPrice,
                    ),
                    Async.Uninitialized,
                    false,
                    false,
                    false,
                )
            },
            render = { props = it },
        )
    }
}
