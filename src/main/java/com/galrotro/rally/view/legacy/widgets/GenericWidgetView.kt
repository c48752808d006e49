/*
 * Exposes GenericContentView as an Epoxy model view that fills the width and wraps its height, and
 * adds the widget data and rank that WidgetModel requires.
 */
package com.galrotro.rally.view.legacy.widgets

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.ModelView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentView
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModel

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class GenericWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GenericContentView(
    context, attrs, defStyleAttr
), WidgetModel {
    /**
     * Must be assigned before it is read, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var widgetData: WidgetData

    override var rank: Long = -1
}
