/*
 * Checks that GenericContentButtonView drops the primary styling when a view bound to a primary
 * button is bound again to a light one, as happens when a list reuses the view. The generated
 * model class binds the primary data first. The light model then binds with the primary as the
 * previously bound model. Finally, the inner button's text color must equal the theme's primary
 * text color.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.app.Activity
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenericContentButtonViewTest {

    @Test
    fun aButtonReusedForALightActionAfterAPrimaryOneShowsTheLightStyle() {
        // get() creates the activity without moving it through its lifecycle; the theme is set
        // before the view is inflated so its theme attributes resolve against the design-system
        // theme.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
            .apply { setTheme(com.galrotro.android.design.legacy.theme.R.style.SgDesignSystem_AppTheme) }
        val view = GenericContentButtonView(activity)
        // The inner button whose text color is checked at the end.
        val button = view.findViewById<GalroTroButton>(R.id.button)

        // the list binds the view to a primary button, then reuses it for a light one
        val primary = GenericContentButtonViewModel_().contentContext(GenericContentContext.OrderStatusDetails()).data(button("Buy", Action.Meta.ButtonType.PRIMARY))
        primary.bind(view)
        // handlePostBind follows bind, the order the list uses; position 0 is passed both times.
        primary.handlePostBind(view, 0)
        val light = GenericContentButtonViewModel_().contentContext(GenericContentContext.OrderStatusDetails()).data(button("Details", Action.Meta.ButtonType.LIGHT))
        // The two-argument bind receives the model bound before, so this runs the rebind path
        // relative to the primary button rather than a fresh bind.
        light.bind(view, primary)
        light.handlePostBind(view, 0)

        // Both sides are resolved color ints, one from the theme attribute and one from the
        // button.
        assertEquals(activity.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary), button.currentTextColor)
    }

    /**
     * Builds a Link action with the given text and button type, wrapped as an item action.
     */
    private fun button(text: String, type: Action.Meta.ButtonType) =
        ItemAction(value = Action.Link(text = text, meta = Action.Meta.ActionMeta(buttonType = type)))
}
