/*
 * Builds the oolong effects for the payout screen. These effects navigate back or to a browser
 * tab, save a payout method, cancel input, and relay auth-user changes as messages. When a save
 * succeeds, `Complete` is pushed to the shared `RxPayoutMethodStore` stream. When input is
 * cancelled, `Canceled` is pushed to that stream. Each of these store updates happens before the
 * matching message is dispatched. Navigation calls run inside the injected main dispatcher.
 */
package com.galrotro.android.payout.presentation

import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.payout.presentation.PayoutMessage.EntryFlowIsCanceled
import com.galrotro.android.payout.presentation.PayoutMessage.PayoutMethodUpdated
import com.galrotro.android.sdk.payout.PayoutMethodInputStatus.Canceled
import com.galrotro.android.sdk.payout.PayoutMethodInputStatus.Complete
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.payout.core.repository.PayoutRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

class PayoutEffects @Inject constructor(
    private val rxPayoutMethodStore: RxPayoutMethodStore,
    private val repository: PayoutRepository,
    private val observeAuthUser: ObserveAuthUserLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
) {
    fun terminateFlowAndGoBack(): Effect<PayoutMessage> = effect {
        withContext(mainDispatcher) {
            navigator.navigate(GoBackNavDestination)
        }
    }

    fun updatePayoutMethod(model: PayoutModel): Effect<PayoutMessage> = effect { dispatch ->
        val result = repository.let { repo ->
            val request = model.toPayoutMethodBuilderRequest().build()
            val existingPayoutMethodId = model.existingPayoutMethodId

            // A non-null existing id edits that payout method, and a null id adds a new one; both
            // calls share the same built request.
            if (existingPayoutMethodId != null) {
                repo.editPayoutMethod(
                    id = existingPayoutMethodId,
                    request = request
                )
            } else {
                repo.addPayoutMethod(request = request)
            }
        }

        // A `Left` becomes a `Failure` message carrying the error, and the store is left
        // untouched.
        val message = when (result) {
            is Either.Left -> PayoutMethodUpdated.Failure(result.a)
            is Either.Right -> {
                val response = result.b
                // The store is only told `Complete` on success, so its observers get the saved
                // method before `Success` is dispatched.
                rxPayoutMethodStore.userBankPayoutMethodInputStatus.accept(Complete(response.payoutMethod))
                PayoutMethodUpdated.Success(response)
            }

        }

        dispatch(message)
    }

    fun cancelInputUpdate(): Effect<PayoutMessage> = effect { dispatch ->
        rxPayoutMethodStore.userBankPayoutMethodInputStatus.accept(Canceled)
        dispatch(EntryFlowIsCanceled)
    }

    /**
     * `launchIn(this)` runs the collection in the effect's own scope, so every emitted auth user
     * is dispatched as `AuthUserChanged` until that scope ends.
     */
    fun observeAuthorization(): Effect<PayoutMessage> = effect { dispatch ->
        observeAuthUser()
            .onEach { dispatch(PayoutMessage.AuthUserChanged(it)) }
            .launchIn(this)
    }

    fun launchWebBrowser(url: String): Effect<PayoutMessage> = effect {
        withContext(mainDispatcher) {
            navigator.navigate(CustomTabNavDestination(url = url))
        }
    }
}
