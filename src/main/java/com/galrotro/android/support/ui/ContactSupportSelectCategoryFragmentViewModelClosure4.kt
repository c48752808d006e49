/*
 * A reducer that stores a new async support-info result in State. It keeps the existing
 * SupportInfoFromResponse wrapper and replaces only its async field.
 */
package com.galrotro.android.support.ui

import com.airbnb.mvrx.Async
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State.SupportInfoWrapper
import com.galrotro.domain.common.model.support.SupportInfoResponse

internal object ContactSupportSelectCategoryFragmentViewModelClosure4 : (
    State,
    Async<SupportInfoResponse>,
) -> State {
    override fun invoke(
        state: State,
        supportInfoResponseAsync: Async<SupportInfoResponse>,
    ): State {
        // supportInfo must already be a SupportInfoFromResponse; any other wrapper makes this cast
        // throw ClassCastException.
        val supportInfo = state.supportInfo as SupportInfoWrapper.SupportInfoFromResponse

        return state.copy(
            supportInfo = supportInfo.copy(async = supportInfoResponseAsync),
        )
    }
}
