package com.galrotro.eventtickets.view.legacy

/**
 * View-more click of the generic list props. Does nothing: the list model's viewMoreListener is the
 * one that handles the click.
 */
internal object EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x1 : () -> Unit {
    override fun invoke() {
    }
}
