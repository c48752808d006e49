/*
 * Hosts the bulk event selection screen as a fragment that shows Compose content inside a plain
 * view tree. In onCreate it hooks itself to an Oolong runtime with an initial model and a render
 * callback. Each render writes new props into Compose state, which recomposes the content added in
 * onCreateView. The context is wrapped in the SDK theme, so every theme colour lookup here
 * resolves against that theme. On resume it adjusts the window's status bar and soft input mode.
 */
package com.galrotro.android.bulkeventselection.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingsProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps
import com.galrotro.android.bulkeventselection.view.compose.BulkEventSelectionComposables
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import javax.inject.Inject

class BulkEventSelectionFragment @Inject constructor(graph: FeatureDependencyGraphProvider<Dependencies>) : Fragment() {
    /**
     * Resolved lazily from the injected graph, so it must not be touched before onCreate.
     */
    private val dependencies by featureDependencies(graph)

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>,
    )

    /**
     * Placeholder shown until the first render: loading groupings, uninitialized ticket groups and
     * no-op callbacks, so taps before then do nothing.
     */
    private var props: BulkEventSelectionProps by mutableStateOf(
        BulkEventSelectionProps(
            seatSetSelectionProps = BulkEventSelectionSeatSetSelectionProps(
                onNavigationIconTapped = {},
                performerVenueGroupingsProps = BulkEventSelectionPerformerVenueGroupingsProps.Loading,
                onShown = {},
            ),
            ticketGroupSelectionProps = BulkEventSelectionTicketGroupSelectionProps.Uninitialized,
            { },
        )
    )

    override fun getContext(): Context? {
        // Returns null when detached; otherwise each call builds a new themed wrapper around the
        // base context.
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(requireContext()).also {
            // Same colour as the status bar set in onResume, so the two match.
            it.setBackgroundColor(requireContext().getThemeColorCompat(R.attr.sgColorBackgroundPrimary))
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val coordinatorLayout = CoordinatorLayout(requireContext()).apply {
                // Lets the coordinator pad its content for system bars.
                fitsSystemWindows = true
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The composition is tied to the fragment's own lifecycle, not the view's, so it
                // is disposed only when the fragment is destroyed.
                addView(
                    setContent(
                        viewCompositionStrategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@BulkEventSelectionFragment)
                    ) {
                        // Reads the state-backed props, so each assignment from render triggers
                        // recomposition.
                        BulkEventSelectionComposables.BulkEventSelection(
                            props = props
                        )
                    }
                )
            }

            it.addView(coordinatorLayout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is saved across instance state, so a recreated fragment starts again from the
        // uninitialized model.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { null },
            initModel = {
                BulkEventSelectionModel(
                    seatSetSelectionModel = BulkEventSelectionModel.SeatSetSelectionModel.Uninitialized,
                    ticketGroupSelectionModel = BulkEventSelectionModel.TicketGroupSelectionModel.Uninitialized
                )
            },
            render = { props = it }
        )
    }

    /**
     * Runs on every resume, which reapplies the window settings.
     */
    override fun onResume() {
        super.onResume()

        // Requests dark status bar icons for a light background; requireView throws if the view is
        // missing.
        WindowInsetsControllerCompat(requireActivity().window, requireView()).isAppearanceLightStatusBars = true

        @Suppress("DEPRECATION")
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Skipped when the activity is null, but requireContext still throws if the fragment is
        // detached.
        activity?.window?.statusBarColor = requireContext().getThemeColorCompat(R.attr.sgColorBackgroundPrimary)
    }
}
