/*
 * Provides a PageViewId that stays the same across recreation, in two forms. One hands out a
 * CommonSavedStateProvider tied to a SavedStateRegistryOwner. The other is a Compose state held by
 * rememberSaveable. Both create new ids through UniqueFeatureViewIdentifierFactory inside
 * PageViewId's scope.
 */
package com.galrotro.domain.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.savedstate.SavedStateRegistryOwner
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.view.util.CommonSavedStateProvider
import com.galrotro.domain.view.util.UniqueFeatureViewIdentifierFactory

@JvmOverloads
fun SavedStateRegistryOwner.uniquePageViewIdentifier(key: String = "${this::class.simpleName}UniquePageViewIdentifier"): CommonSavedStateProvider<PageViewId> {
  return CommonSavedStateProvider(
    savedStateRegistryOwner = this,
    bundleId = "bundle$key",
    dataId = "data$key",
    provide = { with(PageViewId) { UniqueFeatureViewIdentifierFactory.create() } }
  )
}

@Composable
fun uniquePageViewIdentifier(): MutableState<PageViewId> {
  // The factory runs only when there is nothing saved to restore.
  return rememberSaveable {
    mutableStateOf(with(PageViewId) { UniqueFeatureViewIdentifierFactory.create() })
  }
}
