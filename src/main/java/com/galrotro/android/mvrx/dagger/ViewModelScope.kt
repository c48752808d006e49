package com.galrotro.android.mvrx.dagger

import javax.inject.Scope

/**
 * The scope of one view model's graph: its bindings live as long as the view model that holds the component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScope
