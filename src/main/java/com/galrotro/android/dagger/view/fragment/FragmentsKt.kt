@file:JvmName("FragmentsKt")

package com.galrotro.android.dagger.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider

fun <T> Fragment.featureDependencies(provider: FeatureDependencyGraphProvider<T>): Lazy<T> {
    // Resolved on first access, which must come after the fragment is attached because
    // viewModels() needs it.
    return lazy {
        // The graph is built only once and then kept in the fragment's view model
        val model: OncePerFragmentViewModel by viewModels()
        // The view model outlives configuration changes, so the graph built here is reused by
        // recreated fragment instances.
        if (model.value == null) {
            model.value = provider.provide()
        }

        model.value!!.dependencies as T
    }
}
