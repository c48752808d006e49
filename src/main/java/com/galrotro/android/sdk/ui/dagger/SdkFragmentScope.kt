package com.galrotro.android.sdk.ui.dagger

import javax.inject.Scope

/**
 * The scope of one SDK fragment's subcomponent: its bindings live as long as that fragment's graph.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkFragmentScope
