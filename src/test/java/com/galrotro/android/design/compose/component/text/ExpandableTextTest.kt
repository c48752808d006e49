/*
 * Checks that ExpandableText, given three lines with a two-line limit, offers Read More while
 * collapsed and Read Less once expanded. It builds a themed Robolectric activity, runs the compose
 * initializer, composes the text in the app's entry point and idles the main looper. It then finds
 * the single clickable merged semantics node, invokes its click to expand the text and reads the
 * toggle label again.
 */
package com.galrotro.android.design.compose.component.text

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import coil.ImageLoader
import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.image.CoilSgImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExpandableTextTest {

    @Test
    fun aThreeLineTextShownInTwoLinesOffersReadLessOnceExpanded() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        // The theme is applied before setup so that it is in place when onCreate runs.
        controller.get().setTheme(R.style.SgDesignSystem_AppTheme)
        val activity = controller.setup().get()
        // Runs the compose initializer with a Coil image loader before any content is composed.
        SgComposeAppInitializer(CoilSgImageLoader(activity, ImageLoader.Builder(activity).build())).invoke(activity.application)

        activity.setContent {
            SgComposeEntrypoint(themeOverride = GalroTroTheme) {
                ExpandableText(
                    text = "Gates open at 6 pm\nBags must be clear\nNo re-entry",
                    minimizedMaxLines = 2,
                    typestyle = DesignSystemTypography.Style.Text3,
                )
            }
        }
        // Runs the pending composition and layout, so the text has been measured against its line
        // limit.
        shadowOf(Looper.getMainLooper()).idle()

        // Expects exactly one clickable node, the text with its toggle merged into it.
        val collapsed = clickableNodes(activity.window.decorView).single()
        // The toggle label is the last text merged into that node.
        assertEquals("Read More", collapsed.texts().last())

        // Toggles the text through its semantics click; the idle lets it recompose expanded.
        collapsed.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // expanded, the text still takes a click to collapse it again
        val expanded = clickableNodes(activity.window.decorView).single()
        assertEquals("Read Less", expanded.texts().last())
    }

    /**
     * Collects the merged nodes that carry an OnClick action.
     */
    private fun clickableNodes(root: View): List<SemanticsNode> =
        composeRoot(root).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Depth-first search for the compose root. A subtree without one throws, which runCatching
     * turns into null so the next child is tried; the search fails only when no branch has one.
     */
    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest
            ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { i ->
                runCatching { composeRoot((view as ViewGroup).getChildAt(i)) }.getOrNull()
            } ?: error("no compose root under $view")
}
