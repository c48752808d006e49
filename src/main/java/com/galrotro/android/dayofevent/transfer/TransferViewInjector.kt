package com.galrotro.android.dayofevent.transfer

interface TransferViewInjector {

  fun inject(view: TransferSuggestionViewHolder)

  fun inject(view: TransferTicketView)

  companion object {
    // Non-null assertion holds because a named interface always has a canonical name.
    val COMPONENT_NAME: String = TransferViewInjector::class.java.canonicalName!!
  }
}
