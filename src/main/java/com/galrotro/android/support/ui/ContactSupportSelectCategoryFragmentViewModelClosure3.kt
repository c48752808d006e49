/*
 * Builds a State reducer that swaps in a fixed SupportInfoWrapper and leaves every other State
 * field as it was.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State.SupportInfoWrapper

internal class ContactSupportSelectCategoryFragmentViewModelClosure3(
    private val supportInfo: SupportInfoWrapper,
) : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(supportInfo = supportInfo)
    }
}
