/*
 * Pairs an item image with an Observable that supplies the widget's Uri.
 */
package com.galrotro.android.dayofevent.repository.widgets

import android.net.Uri
import com.galrotro.domain.common.model.content.GenericContent
import io.reactivex.Observable

public data class WidgetImageMeta(val widgetUri: Observable<Uri>, val itemImage: GenericContent.Item.ItemImage)
