package com.galrotro.wallet.view.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.navigation.utils.navConfig
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.presentation.Async
import com.galrotro.wallet.presentation.WalletManagerPresentation
import javax.inject.Inject

internal class WalletManagerBottomSheetFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>
) : Fragment() {
    private val dependencies by featureDependencies(graph)

    /**
     * Held in Compose state so each new value from the runtime recomposes the sheet; stays null
     * until the first render, and nothing is drawn until then.
     */
    private var props: WalletManagerPresentation.Props? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built before onCreate's attach delivers props, so the content must tolerate
        // a null props.
        return setContent {
            props?.let { WalletManagerBottomSheet(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Delegated, so the nav args are read only when the initial model is first built, not at
        // this line.
        val navConfig by navConfig<WalletManagerBottomSheetFragmentArgs, WalletManagerNavDestination> { navArgs ->
            WalletManagerNavDestination(WalletManagerNavDestination.Args(navArgs.eventId))
        }

        // The model starts with both async fields Uninitialized, so the runtime is expected to
        // load them.
        attachToOolongRuntime(
            dependencies.runtimeHelper,
            { null },
            {
                WalletManagerPresentation.Model(
                    navConfig.args.eventId,
                    Async.Uninitialized,
                    Async.Uninitialized
                )
            },
            { props = it },
        )
    }

    /**
     * Resolved lazily from the feature graph on first access, which here happens inside onCreate.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: WalletManagerOolongRuntimeHelper
    )
}
