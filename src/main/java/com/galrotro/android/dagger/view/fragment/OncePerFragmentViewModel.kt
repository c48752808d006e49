package com.galrotro.android.dagger.view.fragment

import androidx.lifecycle.ViewModel
import com.galrotro.android.dagger.view.FeatureDependencyGraph

/**
 * Keeps a fragment's dependency graph across configuration changes, so the graph is built once
 * per fragment.
 */
internal class OncePerFragmentViewModel : ViewModel() {
    var value: FeatureDependencyGraph<*>? = null
}
