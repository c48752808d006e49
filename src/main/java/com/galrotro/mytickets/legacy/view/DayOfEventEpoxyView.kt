/*
 * Contract for a view that holds settable content and reacts when told it changed.
 */
package com.galrotro.mytickets.legacy.view

interface DayOfEventEpoxyView<Content : Any> {

    var data: Content

    fun onChanged()
}
