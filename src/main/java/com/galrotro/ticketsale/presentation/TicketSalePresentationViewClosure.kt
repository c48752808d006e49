package com.galrotro.ticketsale.presentation

// Builds the props for a model, with each callback dispatching its message.
internal object TicketSalePresentationViewClosure : (TicketSaleModel, (TicketSaleMessage) -> Unit) -> TicketSaleProps {
  /**
   * Arguments are positional, so their order must match the parameters of TicketSaleProps.toProps.
   * Every callback wraps its value in a message for the same dispatch.
   */
  override fun invoke(
    model: TicketSaleModel,
    dispatch: (TicketSaleMessage) -> Unit
  ): TicketSaleProps = with(TicketSaleProps) {
    model.toProps(
      { dispatch(TicketSaleMessage.Navigation.Back) },
      { dispatch(TicketSaleMessage.Navigation.Close(success = it)) },
      { dispatch(TicketSaleMessage.UserTappedButton.UserAttemptedToSaveListing) },
      { dispatch(TicketSaleMessage.UserTappedButton.UserStartedPayoutDataCollection) },
      { dispatch(TicketSaleMessage.UserTappedButton.UserStartedIdentityVerification) },
      { dispatch(TicketSaleMessage.UserChangedQuantity(it)) },
      TicketSalePresentationViewClosure1x7(dispatch),
      { dispatch(TicketSaleMessage.UserChangedSeatSelection(it)) },
      { dispatch(TicketSaleMessage.UserChangedPrice(it)) },
      TicketSalePresentationViewClosure1x10(dispatch),
      TicketSalePresentationViewClosure1x11(dispatch),
      { dispatch(TicketSaleMessage.LoadPrelistInfo) },
      { dispatch(TicketSaleMessage.Navigation.LaunchEventScreen) },
      { dispatch(TicketSaleMessage.PartiesConfirmationDismissed) }
    )
  }
}
