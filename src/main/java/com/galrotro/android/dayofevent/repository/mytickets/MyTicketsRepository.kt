/*
 * Gives the stored buzzfeed output and a nullable transfer count as streams. The fetch worker
 * watches getStored for the next stored value.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import io.reactivex.Observable

public interface MyTicketsRepository {
    public fun getStored(): Observable<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>

    public fun getTransfers(): Observable<Int?>
}
