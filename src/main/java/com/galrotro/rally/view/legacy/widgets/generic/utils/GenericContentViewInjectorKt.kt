/*
 * Context extension properties fetch Dagger components by their COMPONENT_NAME key and cast each
 * one to its injector type.
 */
package com.galrotro.rally.view.legacy.widgets.generic.utils

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector

/**
 * The cast throws if the component found under this key does not implement
 * GenericContentViewInjector.
 */
val Context.viewInjector: GenericContentViewInjector
  get() = GalroTroDaggerUtils.getViewComponent(
    context = this,
    systemServiceName = GenericContentViewInjector.COMPONENT_NAME
  ) as GenericContentViewInjector

/**
 * Unlike viewInjector, this reads the main component rather than the view component, and it is
 * visible only inside this module.
 */
internal val Context.doeRepositoryInjector: DayOfEventRepositoryInjector
  get() = GalroTroDaggerUtils.getMainComponent(
    context = this,
    systemServiceName = DayOfEventRepositoryInjector.COMPONENT_NAME
  ) as DayOfEventRepositoryInjector
