/*
 * Supplies two Dagger bindings that configure the ticket list and secure-entry features for the
 * SDK UI. The tickets delegate keeps the app bar off. For the logged-out and no-tickets states, it
 * warms up an SDK-specific layout on the given MultiStateViewV2 and returns that layout's id as a
 * string. It ignores the click callbacks and the event-experience flag. The secure-entry provider
 * reports that it cannot handle secure entry and emits no toggle images. Its prep, toggle and
 * reattach methods do nothing.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider.Data
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider.ToggleImage
import com.galrotro.android.sdk.ui.R
import com.galrotro.android.sdk.ui.component.SdkUiScope
import com.galrotro.msv2.MultiStateViewV2
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
public class SdkMyTicketsFeatureDelegateModule {

  /**
   * Scoped to SdkUiScope, so one delegate instance is shared within that component.
   */
  @SdkUiScope
  @Provides
  public fun provideMyTicketsFeatureDelegate(): MyTicketsFeatureDelegate = object : MyTicketsFeatureDelegate {

    override val isAppBarEnabled: Boolean = false

    override fun warmupLoggedOutState(
      multiStateViewV2: MultiStateViewV2,
      onClickToLogin: () -> Unit,
      isEventExperience: Boolean
    ): String {
      multiStateViewV2.warmUp(R.layout.sge_msv_content_state_sdk_tickets_not_logged_in)
      // The returned string is the same layout resource id rendered in decimal, so it names
      // exactly the layout just warmed up.
      return R.layout.sge_msv_content_state_sdk_tickets_not_logged_in.toString()
    }

    override fun warmupNoTicketsState(
      multiStateViewV2: MultiStateViewV2,
      onClickToFindTickets: () -> Unit,
      onClickToAddTickets: () -> Unit
    ): String {
      multiStateViewV2.warmUp(R.layout.sge_msv_content_state_sdk_tickets_no_tickets)
      return R.layout.sge_msv_content_state_sdk_tickets_no_tickets.toString()
    }
  }

  @Provides
  public fun provideSecureEntryFeature(): SecureEntryFeatureProvider {
    return object : SecureEntryFeatureProvider {
      override val canHandleSecureEntry: Boolean
        get() = false

      override val toggleImageChanged: Observable<ToggleImage> = Observable.empty()

      override val layoutRes: Int = -1
      override fun prep(
        parent: EventTicketMsv,
        dataProvider: () -> Data,
        onClick: () -> Unit
      ) {
      }

      override fun onToggleClicked() {
      }

      override fun reattach(parent: EventTicketMsv) {
      }
    }
  }
}
