/*
 * Declares one inject overload for each generic content view type, so each view can request its
 * own dependencies. It also inherits both image loader injector interfaces. The companion exposes
 * the interface's canonical class name, and the Context extensions use that name as the key to
 * look up the component.
 */
package com.galrotro.rally.view.legacy.widgets.generic.utils

import com.galrotro.android.dayofevent.repository.image.DayOfEventImageLoaderInjector
import com.galrotro.android.dayofevent.repository.image.DefaultImageLoaderInjector
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentButtonView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentHeadlineView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentImageView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentKeylineView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLabelValueView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLabelView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLineItemNormalView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLineItemTotalView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentParagraphView

interface GenericContentViewInjector : DefaultImageLoaderInjector, DayOfEventImageLoaderInjector {
  /**
   * Kotlin picks among these overloads by the static type at the call site, so a caller must hold
   * the concrete view type, not a shared supertype.
   */
  fun inject(view: GenericContentButtonView)
  fun inject(view: GenericContentHeadlineView)
  fun inject(view: GenericContentImageView)
  fun inject(view: GenericContentKeylineView)
  fun inject(view: GenericContentLabelView)
  fun inject(view: GenericContentLabelValueView)
  fun inject(view: GenericContentLineItemNormalView)
  fun inject(view: GenericContentLineItemTotalView)
  fun inject(view: GenericContentParagraphView)

  companion object {
    // JvmField makes this a plain static field for Java callers. The !! holds because
    // canonicalName is null only for local or anonymous classes, and this interface is neither.
    @JvmField
    val COMPONENT_NAME: String = GenericContentViewInjector::class.java.canonicalName!!
  }
}
