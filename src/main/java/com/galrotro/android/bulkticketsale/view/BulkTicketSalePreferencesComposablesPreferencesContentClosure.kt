/*
 * Registers the five routes of the preferences sheet on the NavGraphBuilder it is invoked with.
 * Each route pairs its own transition objects with a content closure. Every screen receives the
 * same sheet modifier, nav controller, allowClose flag and close action, so moving between screens
 * and closing the sheet work alike from any of them, and only the entry point also gets
 * onUserNavigatedBack. Each content closure is built inside its content lambda and invoked at once
 * with the AnimatedContentScope receiver and the back stack entry.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * The preferences sheet's graph: the entry point, then one screen each for quantity, seats,
 * splits and payout. The entry point reads the incoming props; the other screens read the last
 * Loaded props, so they keep their data while newer props are not Loaded.
 */
internal class BulkTicketSalePreferencesComposablesPreferencesContentClosure(
    private val bottomSheetContentModifier: Modifier,
    private val props: BulkPreferencesProps,
    private val preferencesNavController: NavHostController,
    private val allowClose: Boolean,
    private val closeAction: () -> Unit,
    private val onUserNavigatedBack: () -> Unit,
    private val rememberedLoadedProps: MutableState<BulkPreferencesProps.Loaded?>,
) : (NavGraphBuilder) -> Unit {
    /**
     * props is a plain val, fixed for this closure instance. rememberedLoadedProps is passed on as
     * the state object rather than its value, so the sub-screens can read whatever is stored in it
     * when they compose.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // No enterTransition or popExitTransition is given here, so the entry point uses the
        // host's defaults for those; its exit and pop-enter cover leaving for a sub-screen and
        // coming back from one.
        builder.composable(
            route = BulkTicketSalePreferencesDestination.EntryPoint.route,
            exitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x1,
            popEnterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x2,
            content = { BulkTicketSalePreferencesComposablesPreferencesContentClosure1x3(
                bottomSheetContentModifier, props, preferencesNavController, allowClose, closeAction, onUserNavigatedBack,
            )(this, it) },
        )
        // Quantity is the only screen that sets all four transitions, including exit and
        // pop-enter, which play when another screen is pushed over it and when it shows again
        // after a pop.
        builder.composable(
            route = BulkTicketSalePreferencesDestination.QuantitySelect.route,
            enterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x4,
            exitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x5,
            popEnterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x6,
            popExitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x7,
            content = { BulkTicketSalePreferencesComposablesPreferencesContentClosure1x8(
                bottomSheetContentModifier, preferencesNavController, allowClose, closeAction, rememberedLoadedProps,
            )(this, it) },
        )
        // Seats sets exit but no pop-enter, so coming back to it after a pop uses the host's
        // default.
        builder.composable(
            route = BulkTicketSalePreferencesDestination.SeatSelection.route,
            enterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x9,
            exitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x10,
            popExitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x11,
            content = { BulkTicketSalePreferencesComposablesPreferencesContentClosure1x12(
                bottomSheetContentModifier, preferencesNavController, allowClose, closeAction, rememberedLoadedProps,
            )(this, it) },
        )
        // Splits sets only enter and pop-exit; the other two directions use the host's defaults.
        builder.composable(
            route = BulkTicketSalePreferencesDestination.SplitsSelect.route,
            enterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x13,
            popExitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x14,
            content = { BulkTicketSalePreferencesComposablesPreferencesContentClosure1x15(
                bottomSheetContentModifier, preferencesNavController, allowClose, closeAction, rememberedLoadedProps,
            )(this, it) },
        )
        // Payout has the same transition set as splits: enter and pop-exit only.
        builder.composable(
            route = BulkTicketSalePreferencesDestination.PayoutSelect.route,
            enterTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x16,
            popExitTransition = BulkTicketSalePreferencesComposablesPreferencesContentClosure1x17,
            content = { BulkTicketSalePreferencesComposablesPreferencesContentClosure1x18(
                bottomSheetContentModifier, preferencesNavController, allowClose, closeAction, rememberedLoadedProps,
            )(this, it) },
        )
    }
}
