/*
 * Hands out the SDK-wide component and the UI component, each cast to whatever type the caller
 * asks for, with static overloads so Java can call both.
 */
package com.galrotro.android.dagger

import android.content.Context
import com.galrotro.android.sdk.dagger.SdkComponentManager
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST")
object GalroTroDaggerUtils {

    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the result as that
     * type.
     */
    @JvmOverloads
    @JvmStatic
    fun <T : Any> getMainComponent(context: Context, systemServiceName: String? = null): T =
        SdkComponentManager.getSdkComponent() as T

    @JvmOverloads
    @JvmStatic
    fun <T : Any> getViewComponent(context: Context, systemServiceName: String? = null): T =
        GalroTroSdkUiComponent.component as T
}
