/*
 * Adapts the suspending widgets repository to the Rx Single expected by the legacy widgets API.
 */
package com.galrotro.android.dayofevent.repository.widgets

import arrow.core.Either
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.core.repository.WidgetsRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

public class LegacyWidgetsApiImpl @Inject constructor(
    private val repository: WidgetsRepository,
) : LegacyWidgetsApi {
    override fun response(eventId: String, refreshCount: Long?): Single<WidgetsResponse> {
        // The repository call runs when the Single is subscribed. A Right is copied with the
        // caller's eventId string, and a Left's failure is thrown so the Single errors. A
        // non-numeric id makes toLong throw inside the block, which also errors the Single.
        return rxSingle {
            when (val eventIdResult = repository.getWidgetsByEventId(eventId.toLong())) {
                is Either.Right -> eventIdResult.b.copy(eventId = eventId)
                is Either.Left -> throw eventIdResult.a
            }
        }
    }
}
