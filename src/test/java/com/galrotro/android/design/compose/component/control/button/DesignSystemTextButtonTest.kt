/*
 * Checks DesignSystemTextButton under Robolectric inside the app's theme and compose entry point.
 * A button next to plain text takes clicks while the text does not, and a focused button goes from
 * Focused to Pressed and back to Focused as Enter is pressed and released. Each test builds a
 * themed activity, sets compose content, idles the main looper and then finds the composed nodes.
 * It does this by searching the decor view for the compose root and reading its merged semantics
 * tree, then drives the button through semantics actions and key events.
 */
package com.galrotro.android.design.compose.component.control.button

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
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
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.image.CoilSgImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DesignSystemTextButtonTest {

    @Test
    fun aButtonAndATextInTheGalroTroThemeShowTheirTextAndTheButtonTakesTheClick() {
        val activity = themedActivity()
        var clicks = 0

        // setContent only schedules the composition; the looper idle below runs it before the tree
        // is read.
        activity.setContent {
            SgComposeEntrypoint(themeOverride = GalroTroTheme) {
                Column {
                    DesignSystemText(text = "Seats in section 112", style = DesignSystemTypography.Style.Text2)
                    DesignSystemTextButton(text = "Buy tickets", onClick = { clicks++ })
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // With merging enabled, the button's text is merged into the clickable node, so one node
        // carries both the label and the OnClick action.
        val nodes = composeRoot(activity.window.decorView).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val text = nodes.single { it.texts() == listOf("Seats in section 112") }
        val button = nodes.single { it.texts() == listOf("Buy tickets") }
        // The plain text node carries no click action.
        assertNull(text.config.getOrNull(SemanticsActions.OnClick))

        // Invokes the click the way accessibility would. The idle lets any work posted by the
        // click run before the count is checked.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun aFocusedButtonStaysFocusedWhenItsPressIsReleased() {
        val activity = themedActivity()
        var configuration: DesignSystemControlConfiguration? = null

        activity.setContent {
            SgComposeEntrypoint(themeOverride = GalroTroTheme) {
                DesignSystemTextButton(
                    text = "Buy tickets",
                    configuration = DesignSystemControlConfiguration.rememberControlConfiguration().also { configuration = it },
                    onClick = { },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val button = composeRoot(activity.window.decorView).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.texts() == listOf("Buy tickets") }
        // Gives the button focus through semantics; the configuration must then report Focused.
        button.config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DesignSystemControlConfiguration.State.Focused, configuration!!.value)

        // Enter pressed and released on the focused button, as a keyboard clicks it
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        shadowOf(Looper.getMainLooper()).idle()
        // While Enter is held the configuration reports Pressed.
        assertEquals(DesignSystemControlConfiguration.State.Pressed, configuration!!.value)
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        shadowOf(Looper.getMainLooper()).idle()
        // On release the state returns to Focused, not to an unfocused state.
        assertEquals(DesignSystemControlConfiguration.State.Focused, configuration!!.value)
        // Pauses, stops and destroys the activity so its composition is disposed; the following
        // idle runs work that teardown posts.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each test runs on a new instance of the class, so each gets its own activity controller.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)

    /** The activity in the SDK's theme, after the compose initializer that the SDK's start runs: the theme and the image loader. */
    private fun themedActivity(): ComponentActivity {
        // The theme is set before setup so that it is in place when onCreate builds the window.
        controller.get().setTheme(R.style.SgDesignSystem_AppTheme)
        val activity = controller.setup().get()
        // Runs the compose initializer against the application with a Coil image loader built for
        // this activity.
        SgComposeAppInitializer(CoilSgImageLoader(activity, ImageLoader.Builder(activity).build())).invoke(activity.application)
        return activity
    }

    /**
     * Reads the node's Text property; a merged node lists its children's texts in order, and a
     * node without text gives an empty list.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Depth-first search for the first ViewRootForTest under the view. runCatching turns a child
     * subtree that has no compose root into null, so the search goes on to the next child, and it
     * fails only when no branch has one.
     */
    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest
            ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { i ->
                runCatching { composeRoot((view as ViewGroup).getChildAt(i)) }.getOrNull()
            } ?: error("no compose root under $view")
}
