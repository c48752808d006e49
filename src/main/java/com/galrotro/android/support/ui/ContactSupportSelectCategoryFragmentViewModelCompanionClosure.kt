/*
 * Resolves the Injector for a view model by asking InstanceProvider hosts and taking the first
 * non-null result. For a fragment context it tries the owning fragment, then each ancestor
 * fragment from nearest outward, then the activity. For any other context it asks only the
 * activity.
 */
package com.galrotro.android.support.ui

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.contract.InstanceProvider
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.Injector

internal object ContactSupportSelectCategoryFragmentViewModelCompanionClosure : (
    ViewModelContext,
) -> Injector {
    override fun invoke(viewModelContext: ViewModelContext): Injector {
        return if (viewModelContext is FragmentViewModelContext) {
            viewModelContext.fragment.let { viewModelOwner ->
                val visited = mutableListOf<Class<*>>(viewModelOwner::class.java)
                var injector = (viewModelOwner as? InstanceProvider)?.provideInstance(
                    Injector::class.java,
                )

                if (injector == null) {
                    var parent = viewModelOwner.parentFragment

                    // Walks up the fragment tree. For an owner A nested in B nested in C, with no
                    // provider found, visited ends as A, B, C.
                    while (parent != null) {
                        visited += parent::class.java
                        injector = (parent as? InstanceProvider)?.provideInstance(Injector::class.java)

                        if (injector != null) break

                        parent = parent.parentFragment
                    }

                    // No parent fragment provided it, fall back to the hosting activity
                    if (injector == null) {
                        // The activity is not added to visited, so it never appears in the failure
                        // message.
                        injector = (viewModelOwner.activity as? InstanceProvider)?.provideInstance(
                            Injector::class.java,
                        )
                    }
                }

                // Throws IllegalArgumentException, listing every visited class name, when no host
                // provided an Injector.
                requireNotNull(injector) { "Required instance was not found; visited ${visited.joinToString(", ") { it.name }}" }
            }
        } else {
            viewModelContext.activity.let { activity ->
                val injector = (activity as? InstanceProvider)?.provideInstance(Injector::class.java)
                // For a non-fragment context the failure message names only the activity class.
                requireNotNull(injector) { "Required instance was not found in ${activity::class.java}" }
            }
        }
    }
}
