/*
 * Gets or creates the fragment's MvRx view model with State as its state type. It is scoped to a
 * FragmentViewModelContext built from the host activity, the fragment's arguments and the fragment
 * itself. The fragment is then subscribed so that each new State triggers postInvalidate.
 */
package com.galrotro.android.support.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State
import kotlin.reflect.KClass

class ContactSupportSelectCategoryFragmentSpecialInlinedFragmentViewModelDefaultClosure<VM : BaseMvRxViewModel<State>>(
    private val fragment: Fragment,
    private val viewModelClass: KClass<VM>,
    private val viewModelKeyClass: KClass<VM>,
) : () -> VM {
    override fun invoke(): VM {
        // The name of viewModelKeyClass is the lookup key, so calls with the same key class get
        // the same instance. requireActivity throws if the fragment is detached.
        return MvRxViewModelProvider.get(
            viewModelClass.java,
            State::class.java,
            FragmentViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider(),
                fragment,
            ),
            viewModelKeyClass.java.name,
        ).apply {
            // The fragment must implement MvRxView, or this cast throws when a state update
            // arrives.
            subscribe(fragment) {
                (fragment as MvRxView).postInvalidate()
            }
        }
    }
}
