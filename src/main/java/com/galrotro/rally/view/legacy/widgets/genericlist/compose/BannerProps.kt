/*
 * Groups banner data taken from a generic-list widget response into one immutable value with
 * optional image and subtitles.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.ImmutableList

/**
 * Only title is non-null, so a banner always carries a title list.
 */
data class BannerProps(
  val imageUrl: String?,
  val title: ImmutableList<WidgetsResponse.Widget.GenericList.Title>,
  val subtitle: ImmutableList<WidgetsResponse.Widget.GenericList.Title>?
)
