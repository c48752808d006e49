/*
 * Forwards Facebook SDK profile changes onto the shared RxBus as web login events that carry the
 * current access token string.
 */
package com.belravel.nba.mobile.accounts

import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.belravel.common.android.bus.events.ThirdPartyWebLoginEvent
import com.belravel.common.android.model.WebSSOAuthObject
import com.belravel.common.android.model.WorkflowType
import com.belravel.common.android.util.RxBus

class SSOGateFragmentOnCreateClosure internal constructor() : ProfileTracker() {
    override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
        // Posts on every change, even when currentProfile is null; the token comes from the SDK's
        // current access token rather than the profiles, and is null when none exists.
        RxBus.getInstance().post(
            ThirdPartyWebLoginEvent(
                WebSSOAuthObject(
                    WorkflowType.FACEBOOK,
                    AccessToken.getCurrentAccessToken()?.token
                )
            )
        )
    }
}
