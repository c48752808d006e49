package com.galrotro.android.dayofevent.membershipcards

/**
 * Completion of the membership card load: the loaded card reaches the state through the
 * observeData subscription, so completion itself does nothing.
 */
internal object MembershipCardBottomSheetFragmentObserveAndLoadDataClosure5 : () -> Unit {
    override fun invoke() {
    }
}
