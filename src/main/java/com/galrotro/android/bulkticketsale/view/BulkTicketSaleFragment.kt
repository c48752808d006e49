/*
 * Hosts the bulk ticket sale screen by wiring a view hierarchy to an Oolong runtime. In onCreate
 * the runtime starts from a Loading model built from the navigation args, and each props value it
 * produces is written into a Compose state field. The Compose content reads that field and draws
 * the scaffolding only once the props are Initialized. onResume then styles the window's status
 * bar and keyboard behaviour.
 */
package com.galrotro.android.bulkticketsale.view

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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import javax.inject.Inject

public class BulkTicketSaleFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    /**
     * Obtained through the featureDependencies delegate from the injected graph; onCreate takes
     * the runtime helper from here.
     */
    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Compose state, so each assignment from the runtime callback recomposes the content added in
     * onCreateView; while Uninitialized, nothing is drawn.
     */
    private var props: BulkTicketSaleProps by mutableStateOf(BulkTicketSaleProps.Uninitialized)

    /**
     * Every non-null context is wrapped in the SdkTheme theme, so requireContext() calls below
     * resolve theme attributes such as the background colour against it.
     */
    override fun getContext(): Context? = super.getContext()?.let { context: Context ->
        ContextThemeWrapper(context, SdkTheme.requireTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(requireContext()).apply {
        setBackgroundColor(requireContext().getThemeColorCompat(R.attr.sgColorBackgroundPrimary))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        addView(
            CoordinatorLayout(requireContext()).apply {
                // Lets the CoordinatorLayout apply system window insets as padding, keeping the
                // Compose content clear of the status bar.
                fitsSystemWindows = true
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                addView(
                    setContent fillParent@{
                        (props as? BulkTicketSaleProps.Initialized)?.let { props ->
                            BulkTicketSaleComposables.BulkTicketSaleScaffolding(props)
                        }
                    }
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if no arguments were set; the wrapper's create supplies them
        // as a bundle.
        val args: BulkTicketSaleNavDestination.Args = BulkTicketSaleNavDestination.Args.fromBundle(requireArguments())

        // The three lambdas supply saved state, the initial model and the props sink, in that
        // order.
        attachToOolongRuntime(
            dependencies.runtimeHelper,
            // Nothing from the model is kept as saved state
            { _ -> null },
            { _ ->
                BulkTicketSaleModel.Loading(args = args)
            },
            { props ->
                this.props = props
            },
        )
    }

    override fun onResume() {
        super.onResume()
        val windowInsetsController = WindowInsetsControllerCompat(requireActivity().window, requireView())
        // Asks for dark status bar icons, which suits the light background colour set as the
        // status bar colour below.
        windowInsetsController.isAppearanceLightStatusBars = true
        // Resizes the window when the soft keyboard opens, so the layout shrinks instead of being
        // covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.window?.statusBarColor = requireContext().getThemeColorCompat(R.attr.sgColorBackgroundPrimary)
    }

    public class Dependencies @Inject constructor(
        public val runtimeHelper: OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>
    )
}
