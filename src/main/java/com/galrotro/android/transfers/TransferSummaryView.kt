/*
 * A Compose-backed view that shows an event's title, formatted date and time, and venue line.
 * bind() turns an Event into a ViewState held in Compose state, and setting that state recomposes
 * the content set in init.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.event.Event
import com.squareup.phrase.Phrase
import javax.inject.Inject
import unnamed.ComposeTransferSummaryView

public class TransferSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var eventDateFormatter: EventDateFormatter

  /**
   * It starts with empty strings so the content can render before bind is called.
   */
  private var viewState by mutableStateOf(ViewState("", "", ""))

  init {
    // Injection is skipped in the layout editor, where eventDateFormatter stays unset, so calling
    // bind there would fail on the uninitialized formatter.
    if (!isInEditMode) {
      (context.getViewComponent() as Injector).inject(this)
    }

    setContent {
      ComposeTransferSummaryView(
          eventTitle = viewState.title,
          dateAndTimeText = viewState.dateTimeText,
          venueText = viewState.venueText,
      )
    }
  }

  /**
   * Missing venue parts become empty strings in the template, so a null venue fills name, city and
   * state all with empty text.
   */
  public fun bind(event: Event) {
    viewState = viewState.copy(
        title = event.title,
        dateTimeText = eventDateFormatter.getEventDayDateTime(context, event),
        venueText = Phrase
            .from(context, R.string.sg_transfer_details_venue_template)
            .put("name", event.venue?.name ?: "")
            .put("city", event.venue?.city ?: "")
            .put("state", event.venue?.state ?: "")
            .format()
            .toString(),
    )
  }

  data class ViewState(
      val title: String,
      val dateTimeText: String,
      val venueText: String,
  )

  public interface Injector {
    public fun inject(transferSummaryView: TransferSummaryView)
  }
}
