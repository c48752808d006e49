package com.galrotro.ticketsale.presentation

// Builds the props for a model, with each callback dispatching its message.
internal object TicketSalePresentationViewClosure : (TicketSaleModel, (TicketSaleMessage) -> Unit) -> TicketSaleProps {
  /**
   * Arguments are positional, so their order must match the parameters of TicketSaleProps.toProps.
   * The eighth and ninth callbacks wrap seat-selection and price changes directly in their
   * messages, while every other callback is built from the same dispatch.
   */
  override fun invoke(
    model: TicketSaleModel,
    dispatch: (TicketSaleMessage) -> Unit
  ): TicketSaleProps = TicketSaleProps.toProps(
    model,
    TicketSalePresentationViewClosure1x1(dispatch),
    TicketSalePresentationViewClosure1x2(dispatch),
    TicketSalePresentationViewClosure1x3(dispatch),
    TicketSalePresentationViewClosure1x4(dispatch),
    TicketSalePresentationViewClosure1x5(dispatch),
    TicketSalePresentationViewClosure1x6(dispatch),
    TicketSalePresentationViewClosure1x7(dispatch),
    { dispatch(TicketSaleMessage.UserChangedSeatSelection(it)) },
    { dispatch(TicketSaleMessage.UserChangedPrice(it)) },
    TicketSalePresentationViewClosure1x10(dispatch),
    TicketSalePresentationViewClosure1x11(dispatch),
    TicketSalePresentationViewClosure1x12(dispatch),
    TicketSalePresentationViewClosure1x13(dispatch),
    TicketSalePresentationViewClosure1x14(dispatch)
  )
}
