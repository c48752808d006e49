package com.galrotro.android.sdk.ui.component

import javax.inject.Scope

/**
 * The scope of the SDK's UI component ([GalroTroSdkUiComponent]): its bindings live as long as that component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkUiScope
