package com.galrotro.android.dayofevent.membershipcards

import kotlinx.coroutines.CoroutineScope

// Collects the fragment's membership card state for as long as the launching scope is active.
internal class MembershipCardBottomSheetFragmentOnViewCreatedClosure1x1(
    private val fragment: MembershipCardBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; collection suspends until the flow completes or the calling
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted state is handed to a new handler bound to the same fragment.
        fragment.membershipCardStateFlow.collect(MembershipCardBottomSheetFragmentOnViewCreatedClosure1x1x1(fragment))
    }
}
