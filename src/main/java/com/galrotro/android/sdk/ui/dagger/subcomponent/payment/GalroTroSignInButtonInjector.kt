/*
 * Dagger subcomponent, scoped to SdkFragmentScope, that injects the sign-in button's fields.
 */
package com.galrotro.android.sdk.ui.dagger.subcomponent.payment

import com.galrotro.android.sdk.ui.dagger.SdkFragmentScope
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton
import dagger.Subcomponent

@Subcomponent
@SdkFragmentScope
internal interface GalroTroSignInButtonInjector {

    fun inject(button: GalroTroSignInButton)

    companion object {
        // Key the button passes to GalroTroDaggerUtils.getViewComponent to find this injector.
        val COMPONENT_NAME: String = GalroTroSignInButtonInjector::class.java.canonicalName!!
    }
}
