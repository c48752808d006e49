/*
 * Renders the generic widget list with one entry, the compact row sample without an image from
 * GenericItemPreviewUtils, so the imageless row layout can be seen on its own.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.runtime.Composable
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils

internal object ComposableSingletonsGenericWidgetsComposablesKtClosure5 : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Primary clicks go to a separate singleton handler; the secondary handler is an empty
        // lambda.
        GenericWidgetsComposables.GenericWidgetListView(
            items = GenericContentApiToPropsMapper.map(
                listOf(
                    GenericItemPreviewUtils.compactRowWithoutImage,
                ),
            ),
            onClickAuxSecondary = { },
            onClickAuxPrimary = ComposableSingletonsGenericWidgetsComposablesKtClosure5x2,
        )
    }
}
