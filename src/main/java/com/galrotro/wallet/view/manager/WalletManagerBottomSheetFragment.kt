/*
 * Hosts the wallet manager as a modal bottom sheet. The fragment reads eventId from its navigation
 * arguments and seeds an initial presentation model with that id and two uninitialized loads. It
 * hands the model to the Oolong runtime, and the runtime's emitted props are stored in Compose
 * state. The composable shows the sheet on first composition, titles it by screen mode and reports
 * dismissal back through props.onDismissed.
 */
package com.galrotro.wallet.view.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.navigation.utils.navConfig
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.presentation.Async
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.R
import javax.inject.Inject

class WalletManagerBottomSheetFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>
) : Fragment() {
    /**
     * Resolved through featureDependencies from the injected graph provider; onCreate uses it to
     * reach the runtime helper.
     */
    private val dependencies by featureDependencies(graph)

    /**
     * Compose-observable holder for the latest props. It starts null, so nothing is drawn until
     * the runtime delivers a first value, and each assignment recomposes the content set in
     * onCreateView.
     */
    private var props: WalletManagerPresentation.Props? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            props?.let { WalletManagerBottomSheet(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The eventId from the fragment args is wrapped into WalletManagerNavDestination args, and
        // the model factory below reads it back from there.
        val navConfig by navConfig<WalletManagerBottomSheetFragmentArgs, WalletManagerNavDestination> { navArgs ->
            WalletManagerNavDestination(WalletManagerNavDestination.Args(navArgs.eventId))
        }

        // Wires this fragment into the Oolong runtime. The third lambda supplies the starting
        // model, and the fourth receives each new Props and writes it into the state field, so
        // props only becomes non-null after this call.
        attachToOolongRuntime(
            dependencies.runtimeHelper,
            { null },
            {
                // Starting model: the event id plus two Async slots left Uninitialized, so both
                // loads begin with no data.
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
     * Dagger-constructed holder for what this screen takes from the feature graph; here that is
     * only the runtime helper.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: WalletManagerOolongRuntimeHelper
    )
}

@Composable
fun WalletManagerBottomSheet(
    props: WalletManagerPresentation.Props,
) {
    // Sheet state that calls props.onDismissed when the sheet is dismissed, which tells the
    // presenter the screen closed.
    val state: ModalBottomSheetState =
        rememberModalBottomSheetStateWithDismissalTracking(onDismiss = { props.onDismissed() })
    // Expand the sheet once when it first enters composition
    LaunchedEffect(true) { state.show() }

    DesignSystemModalBottomSheetLayout(sheetState = state, sheetContent = { contentModifier: Modifier ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = contentModifier
                .fillMaxWidth()
                .animateContentSize(),
        ) {
            BottomSheetHeader(
                title = when (props.screenMode) {
                    WalletManagerPresentation.Props.ScreenMode.Add -> stringResource(R.string.sg_wallet_manager_bottom_sheet_add_title)
                    WalletManagerPresentation.Props.ScreenMode.View -> stringResource(R.string.sg_wallet_manager_bottom_sheet_view_title)
                },
            )

            // Body below the header is drawn by WalletManager from the same props;
            // animateContentSize on the column smooths height changes as that content changes.
            WalletManager(props = props)
        }
    })
}

@Preview
@Composable
private fun PreviewWalletManagerBottomSheet_AddMode_LoadingContent() {
    SgPreview {
    }
}
