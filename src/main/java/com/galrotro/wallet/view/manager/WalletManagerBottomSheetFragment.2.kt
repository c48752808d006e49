package com.galrotro.wallet.view.manager

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.R

@Composable
fun WalletManagerBottomSheet(
    props: WalletManagerPresentation.Props,
) {
    // Dismissal by swipe or scrim reports through onDismiss, so the props callback fires whenever
    // the sheet is closed.
    val state: ModalBottomSheetState =
        rememberModalBottomSheetStateWithDismissalTracking(onDismiss = { props.onDismissed() })
    // Expand the sheet once when it first enters composition
    LaunchedEffect(true) { state.show() }

    // The layout supplies contentModifier; it must stay first in the chain so the design system's
    // sheet padding and insets apply.
    DesignSystemModalBottomSheetLayout(sheetState = state, sheetContent = { contentModifier: Modifier ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = contentModifier
                .fillMaxWidth()
                .animateContentSize(),
        ) {
            // The when must cover every screen mode; adding a mode fails compilation here until it
            // gets a title.
            BottomSheetHeader(
                title = when (props.screenMode) {
                    WalletManagerPresentation.Props.ScreenMode.Add -> stringResource(R.string.sg_wallet_manager_bottom_sheet_add_title)
                    WalletManagerPresentation.Props.ScreenMode.View -> stringResource(R.string.sg_wallet_manager_bottom_sheet_view_title)
                },
            )

            // animateContentSize on the column smooths height changes as this content switches
            // between states.
            WalletManager(props = props)
        }
    })
}

@Preview
@Composable
private fun PreviewWalletManagerBottomSheet_AddMode_LoadingContent() {
    // The preview body is empty, so it renders only the preview wrapper.
    SgPreview {
    }
}
