/*
 * Resolves the TransferRecipientComponent that MvRx uses to build the recipient view model. For a
 * fragment context, it walks up the fragment's parent chain looking for a component that is a
 * TransferRecipientHost. If none is found, it takes the fragment host's component, or else the
 * activity's. For any other context, the activity itself is treated as the host.
 */
package com.galrotro.android.transfers.recipient

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent
import com.galrotro.android.transfers.recipient.inject.TransferRecipientHost
import com.galrotro.android.ui.ComponentProvider

internal object TransferRecipientViewModelCompanionClosure : Function1<ViewModelContext, TransferRecipientComponent> {
  override fun invoke(viewModelContext: ViewModelContext): TransferRecipientComponent {
    return if (viewModelContext is FragmentViewModelContext) {
      val fragment = viewModelContext.fragment
      // Walk up the parent fragments first, then fall back to the fragment's host and activity
      var current: Fragment? = fragment
      var hostComponent: Any? = null
      while (current != null) {
        // Fragments that are not ComponentProviders give null here, and the walk simply moves on
        // to the parent.
        val component = (current as? ComponentProvider<*>)?.component
        if (component is TransferRecipientHost) {
          hostComponent = component
          break
        }
        current = current.parentFragment
      }
      if (hostComponent == null) {
        hostComponent = (fragment.host as? ComponentProvider<*>)?.component
          ?: (fragment.activity as? ComponentProvider<*>)?.component
      }
      // Throws IllegalArgumentException with this message when no ancestor, host or activity
      // supplied a component.
      requireNotNull(hostComponent) {
        "Some containing object (Fragment parent(s) or Activity of $fragment " +
          "must implement ${TransferRecipientHost::class.simpleName}"
      }
  
      hostComponent as TransferRecipientHost
    } else {
      // This relies on the activity itself implementing the host interface, and the cast throws if
      // it does not.
      viewModelContext.activity as TransferRecipientHost
    }.transferRecipientComponent()
  }
}
