@file:JvmName("ScopingViewModelKt")

package com.galrotro.dagger.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates and/or reuses a ViewModel that will separate the lifecycle of the provided
 * component from that of the LifecycleOwner's own lifecycle.
 *
 * The component will be created once, by the [componentProvider] lambda, and will live on the ViewModel.
 * Remember that Lifecycle's can change "state", but the ViewModel will survive config-changes like a
 * Fragment's new instance on orientation change, and as so its component instance will live as long as the ViewModel instance
 * will; in most cases same as the lifetime of the LifecycleOwner object, and in all cases the state of the
 * ViewModel will outlive that of the LifecycleOwner.
 *
 * @param key I strongly suggest you pass in a SIMPLE `key: String` identifier (same as you would pass to a custom [ViewModel] provider factory)
 * * aka ViewModelProvider.Factory#create(String,Class<ViewModel>)
 * so that it can be reused as it should if you're calling this from different places/scopes in your code.
 * Hint: "[YOU_CLASS_SIMPLE_NAME]$[YOUR_PROVIDED_COMPONENT_FQ_NAME]".
 * Defaults to the owner's qualified class name, which is looked up through reflection.
 *
 * @param componentProvider A lambda that will be called to create your component object instance.  It lives as long as the ViewModel is.
 */
@Suppress("UNCHECKED_CAST")
public fun <Component, Owner> Owner.scopingViewModel(
    key: String = this::class.qualifiedName!!,
    componentProvider: () -> Component
): ScopingViewModel<Component> where Owner : ViewModelStoreOwner, Owner : LifecycleOwner =

    ViewModelProvider(
        this,
        ScopingViewModel.Factory(componentProvider)
    ).get(key, ScopingViewModel::class.java) as ScopingViewModel<Component>
