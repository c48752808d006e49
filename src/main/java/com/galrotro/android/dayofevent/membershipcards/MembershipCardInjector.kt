/*
 * Fetches the membership card component from the Dagger view graph, keyed by the interface's
 * canonical name, and lets a ViewGroup inflate its layout into itself before getting that
 * injector.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView

interface MembershipCardInjector {
    fun inject(membershipCardHeaderView: MembershipCardHeaderView)
    fun inject(bottomSheetFragment: MembershipCardBottomSheetFragment)

    companion object {
        // The !! throws if the class has no canonical name.
        @SuppressLint("FieldNameIsNotCamelCase")
        @JvmField
        val COMPONENT_NAME = MembershipCardInjector::class.java.canonicalName!!
    }
}

/**
 * The cast throws if the registered component does not implement this interface.
 */
fun Context.getViewInjector(): MembershipCardInjector {
    return GalroTroDaggerUtils
        .getViewComponent(this, MembershipCardInjector.COMPONENT_NAME) as MembershipCardInjector
}

fun ViewGroup.initializeCustomView(@LayoutRes layoutId: Int): MembershipCardInjector {
    View.inflate(context, layoutId, this)
    return context.getViewInjector()
}
