/*
 * Checks that PayoutInputComposables.EditTextField keeps the field and its model in step. A value
 * the model sets is what the field shows, and text inserted at the cursor reaches the model
 * through onValueChange. Each test composes the field inside a ComposeView in a themed activity,
 * bound to a Compose state field, and tears the activity down afterwards. Semantics actions stand
 * in for the user. settle advances the main looper in small steps so that recomposition and posted
 * work finish before reading. The text field is found as the first node, in any compose root under
 * the screen, that has a SetText action.
 */
package com.galrotro.android.payout.view

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.sdk.payout.Field
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A payout form's text field, bound to its field in the form's model as the payout screen binds it: what the user
 * types goes to the model, and the model's value is what the field shows.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutInputComposablesTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var screen: View
    /**
     * Compose snapshot state, so an assignment from the test or from onValueChange recomposes the
     * field with the new value.
     */
    private var field by mutableStateOf(Field("Main St"))

    @Before
    fun showTheField() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The ComposeView gets a themed context wrapper, so the field is inflated under that theme
        // without changing the activity's own theme.
        screen = ComposeView(ContextThemeWrapper(activity, com.galrotro.android.ui.R.style.SgBaseAppTheme)).apply {
            setContent {
                SgComposeEntrypoint {
                    // onValueChange replaces the whole model value with a Field built from the new
                    // text, so the model follows what is typed.
                    PayoutInputComposables.EditTextField(field = field, label = "Address", onValueChange = { field = Field(it) })
                }
            }
        }
        activity.setContentView(screen)
        // Lets the first composition and layout finish before any test reads the field.
        settle()
    }

    @After
    fun closeTheScreen() {
        controller.pause().stop().destroy()
        settle()
    }

    @Test
    fun aValueTheFormClearsIsClearedInTheField() {
        // the form starts the section again (a new bank country clears its fields)
        field = Field("")
        // Recomposes with the emptied model before the shown text is read.
        settle()

        assertEquals("", shownText())
    }

    @Test
    fun lettersTypedInsideTheTextGoWhereTheCursorIs() {
        // Places a collapsed cursor at index 1, just after the M; the last argument is false, so
        // this is not a text-input selection.
        textField().config[SemanticsActions.SetSelection].action!!.invoke(1, 1, false)
        settle()
        textField().config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString("1"))
        settle()
        // The cursor moved past the 1, so the 2 lands after it: M, 1, 2, then ain St.
        textField().config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString("2"))
        settle()

        assertEquals("M12ain St", shownText())
        // The model holds the same text as the field, so both insertions went through
        // onValueChange.
        assertEquals("M12ain St", field.input)
    }

    /**
     * EditableText is the editable content the field shows, or null if the node has none.
     */
    private fun shownText() = textField().config.getOrNull(SemanticsProperties.EditableText)?.text

    /**
     * Ten 50 ms advances give 500 ms of main-looper time, so delayed posts also run, not only
     * those already due.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Flattens the view tree depth-first, with each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Walks the unmerged semantics tree, with each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Takes the first node, in tree order across every compose root, that accepts SetText.
     */
    private fun textField(): SemanticsNode = views(screen).filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }
}
