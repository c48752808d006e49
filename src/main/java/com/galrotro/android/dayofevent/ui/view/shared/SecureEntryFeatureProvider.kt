/*
 * Contract for a pluggable secure-entry feature: it reports whether it can handle secure entry,
 * supplies a layout resource and a stream of toggle images, and is set up by prep with a parent, a
 * supplier of ticket and display state, and a click callback.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import androidx.annotation.LayoutRes
import com.galrotro.domain.common.model.tickets.EventTicket
import io.reactivex.Observable

interface SecureEntryFeatureProvider {
  val canHandleSecureEntry: Boolean

  @get:LayoutRes
  val layoutRes: Int

  val toggleImageChanged: Observable<ToggleImage>

  fun onToggleClicked()

  fun reattach(parent: EventTicketMsv)
  fun prep(
    parent: EventTicketMsv,
    dataProvider: () -> Data,
    onClick: () -> Unit
  )

  enum class ToggleImage {
    PDF_417,
    QR,
    HIDE
  }

  data class Data(
    val ticket: EventTicket?,
    val fullScreen: Boolean,
    val brightnessModeEnabled: Boolean
  )
}
