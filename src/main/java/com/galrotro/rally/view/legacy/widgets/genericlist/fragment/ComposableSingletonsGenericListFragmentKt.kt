/*
 * Holds a ready-made sample of the generic list screen, with a preview banner and three preview
 * rows where every item is shown. It passes an empty lambda as the second argument.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import androidx.compose.runtime.Composable

import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.getPreviewBannerProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.getPreviewItem

import kotlinx.collections.immutable.toImmutableList

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsGenericListFragmentKt {
    /**
     * Kept in an object, so this lambda is built once and the same instance is reused each time it
     * is read.
     */
    val `lambda-1`: @Composable () -> Unit =
        {
            GenericListScreen(
                GenericListProps(
                    bannerProps = getPreviewBannerProps(),
                    items =
                        IntRange(
                            start = 1,
                            endInclusive = 3,
                        ).map {
                            // The range value is ignored. Mapping over 1..3 only fixes the count
                            // at three, and each row comes from a fresh getPreviewItem call.
                            getPreviewItem()
                        }.toImmutableList(),
                    viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
                ),
                {},
                ComposableSingletonsGenericListFragmentKtClosure1x2,
            )
        }
}
