/*
 * Gives each generated Epoxy model a short builder call, so code that fills a ModelCollector can
 * write eventTicketsHeadlineView { ... } instead of creating and adding the model by hand. Every
 * function takes the same path: make a new model instance, run the caller's lambda on it, then
 * pass the configured model to the receiving collector. Because apply returns the model only after
 * the lambda finishes, the collector never gets a half-configured model. Each call adds exactly
 * one new model, and nothing is cached or shared between calls.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.ModelCollector

 /**
  * The lambda's receiver is the builder interface rather than the model class, so callers see only
  * the builder's setters, while apply still runs it on the concrete model.
  */
 fun ModelCollector.eventTicketsCardRecyclerView(modelInitializer: EventTicketsCardRecyclerViewModelBuilder.() -> Unit) {
  add(EventTicketsCardRecyclerViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsCollapsedTicketGroupPassesContainerView(modelInitializer: EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder.() -> Unit) {
  add(EventTicketsCollapsedTicketGroupPassesContainerViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsGhostTicketView(modelInitializer: EventTicketsGhostTicketViewModelBuilder.() -> Unit) {
  add(EventTicketsGhostTicketViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsHeadlineView(modelInitializer: EventTicketsHeadlineViewModelBuilder.() -> Unit) {
  add(EventTicketsHeadlineViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsHelpfulLinksView(modelInitializer: EventTicketsHelpfulLinksViewModelBuilder.() -> Unit) {
  add(EventTicketsHelpfulLinksViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsListingTransferCarouselView(modelInitializer: EventTicketsListingTransferCarouselViewModelBuilder.() -> Unit) {
  add(EventTicketsListingTransferCarouselViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsNoticeView(modelInitializer: EventTicketsNoticeViewModelBuilder.() -> Unit) {
  add(EventTicketsNoticeViewModel_().apply(modelInitializer))
}

 fun ModelCollector.eventTicketsSingleTicketGroupView(modelInitializer: EventTicketsSingleTicketGroupViewModelBuilder.() -> Unit) {
  add(EventTicketsSingleTicketGroupViewModel_().apply(modelInitializer))
}

 /**
  * A lambda that sets nothing still adds a model, left at its defaults.
  */
 fun ModelCollector.partiesActionBarView(modelInitializer: PartiesActionBarViewModelBuilder.() -> Unit) {
  add(PartiesActionBarViewModel_().apply(modelInitializer))
}

 fun ModelCollector.selectMultiCell(modelInitializer: SelectMultiCellModelBuilder.() -> Unit) {
  add(SelectMultiCellModel_().apply(modelInitializer))
}

 fun ModelCollector.selectTicketCell(modelInitializer: SelectTicketCellModelBuilder.() -> Unit) {
  add(SelectTicketCellModel_().apply(modelInitializer))
}

 fun ModelCollector.selectTicketGroupCell(modelInitializer: SelectTicketGroupCellModelBuilder.() -> Unit) {
  add(SelectTicketGroupCellModel_().apply(modelInitializer))
}

 fun ModelCollector.selectTicketMultiCell(modelInitializer: SelectTicketMultiCellModelBuilder.() -> Unit) {
  add(SelectTicketMultiCellModel_().apply(modelInitializer))
}

 fun ModelCollector.transferManagerView(modelInitializer: TransferManagerViewModelBuilder.() -> Unit) {
  add(TransferManagerViewModel_().apply(modelInitializer))
}

 /**
  * Calling this twice adds two separate models, because each call makes a new instance.
  */
 fun ModelCollector.viewPdfCell(modelInitializer: ViewPdfCellModelBuilder.() -> Unit) {
  add(ViewPdfCellModel_().apply(modelInitializer))
}
