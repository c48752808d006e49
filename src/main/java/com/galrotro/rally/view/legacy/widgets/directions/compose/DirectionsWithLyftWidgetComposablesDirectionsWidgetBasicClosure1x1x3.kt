/*
 * A suspend block that ignores its coroutine scope and only calls
 * props.fetchCurrentUserLocation(), the same work the LaunchedEffect in DirectionsWidgetBasic
 * runs.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewProps

import kotlinx.coroutines.CoroutineScope

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x1x3(
  private val props: MapWidgetViewProps
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    props.fetchCurrentUserLocation()
  }
}
