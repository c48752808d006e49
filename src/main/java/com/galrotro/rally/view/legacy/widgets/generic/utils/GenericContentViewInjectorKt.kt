package com.galrotro.rally.view.legacy.widgets.generic.utils

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector

/**
 * Resolves the view-scoped component by name and casts it. The cast throws if the component found
 * does not implement GenericContentViewInjector.
 */
val Context.viewInjector: GenericContentViewInjector
  get() = GalroTroDaggerUtils.getViewComponent(
    context = this,
    daggerComponentName = GenericContentViewInjector.COMPONENT_NAME
  ) as GenericContentViewInjector

/**
 * Unlike viewInjector, this looks in the main component, not a view component.
 */
val Context.doeRepositoryInjector: DayOfEventRepositoryInjector
  get() = GalroTroDaggerUtils.getMainComponent(
    context = this,
    daggerComponentName = DayOfEventRepositoryInjector.COMPONENT_NAME
  ) as DayOfEventRepositoryInjector
