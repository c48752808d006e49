/*
 * Finds the TransferSummaryComponent for a view model from its MvRx context. For a fragment
 * context it searches the fragment and its parents, then the fragment's host, then its activity,
 * for an object exposing a component; any other context uses the activity. The chosen object is
 * cast to TransferSummaryHost, which builds the component.
 */
package com.galrotro.android.transfers.summary

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent
import com.galrotro.android.transfers.summary.inject.TransferSummaryHost
import com.galrotro.android.ui.ComponentProvider

internal object TransferSummaryViewModelCompanionClosure : (ViewModelContext) -> TransferSummaryComponent {
    override fun invoke(viewModelContext: ViewModelContext): TransferSummaryComponent {
        val dependencyProvider: Any = if (viewModelContext is FragmentViewModelContext) {
            val fragment = viewModelContext.fragment
            // Walk up the fragment parents looking for a component that is a TransferSummaryHost
            var current: Fragment? = fragment
            var parentComponent: Any? = null
            while (current != null) {
                val component = (current as? ComponentProvider<*>)?.component
                if (component is TransferSummaryHost) {
                    parentComponent = component
                    break
                }
                current = current.parentFragment
            }
            // Unlike the loop, the host and activity fallbacks accept a component of any type,
            // leaving the type check to the cast at the end.
            val component = parentComponent
                ?: (fragment.host as? ComponentProvider<*>)?.component
                ?: (fragment.activity as? ComponentProvider<*>)?.component
            requireNotNull(component) {
                "Some containing object (Fragment parent(s) or Activity of $fragment must implement " +
                    TransferSummaryHost::class.simpleName
            }
        } else {
            viewModelContext.activity
        }
        // Both branches meet here; a provider that is not a TransferSummaryHost throws
        // ClassCastException.
        return (dependencyProvider as TransferSummaryHost).transferSummaryComponent()
    }
}
