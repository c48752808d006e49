/*
 * Kotlin DSL helpers that let code building an Epoxy list add each MyTickets Buzzfeed row model
 * with a configuration block. Each function builds a fresh model instance, runs the caller's block
 * on it through its builder interface, then hands the configured model to the receiving
 * ModelCollector. No state is shared between calls, so each call adds exactly one new model, in
 * call order. The functions differ only in which model class they create.
 */
package com.galrotro.mytickets.legacy.view

/**
 * Called inside a ModelCollector scope; the lambda's receiver is the builder interface, so only
 * builder setters are reachable while configuring.
 */
fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedAccountLinkView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedAccountLinkViewModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the collector receives an already configured
    // model; anything set after this call would not reach it.
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedAccountLinkViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedBannerView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedBannerViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedBannerViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedCardView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedEventTicketsPointerCompactView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_().apply(modelInitializer))
}

/**
 * Separate from myTicketsBuzzfeedEventTicketsPointerFeaturedView below, even though both names
 * start the same; each creates and adds only its own model type.
 */
fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedEventTicketsPointerFeaturedView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedIngestionView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionViewModel_().apply(modelInitializer))
}

/**
 * Like the others, it adds the model unconditionally; choosing when to show this row is left to
 * the caller.
 */
fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedInvalidView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedInvalidViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedInvalidViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedListHeaderButtonsView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListHeaderButtonsViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedListVerticalHeaderView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderViewModel_().apply(modelInitializer))
}

/**
 * Each call creates a new instance, so calling it twice adds two models; the collector's own rules
 * decide how duplicates are handled.
 */
fun com.airbnb.epoxy.ModelCollector.myTicketsBuzzfeedTransferIncomingNormalView(modelInitializer: com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder.() -> Unit) {
    add(com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalViewModel_().apply(modelInitializer))
}
