/*
 * Requires each implementer to expose a reassignable WidgetData and a Long rank.
 */
package com.galrotro.rally.view.legacy.widgets.ui.core

interface WidgetModel {
    var widgetData: WidgetData
    var rank: Long
}
