/*
 * Translates the payout analytics enums and the domain funding type into tracker enum values, with
 * one extension function per tracker type. Every function accepts a null receiver and folds it
 * into a default branch, so callers may pass an unset context or request type without checking it
 * first. The when expressions are exhaustive over their enums, so adding an enum constant stops
 * compilation until each mapping handles it.
 */
@file:JvmName("PayoutMethodUiAnalyticsKt")

package com.galrotro.android.payoutmethods

import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPayoutUiOrigin

/**
 * Null shares the SETTINGS branch, so an unknown origin is reported as settings. For example,
 * SALES yields PUBLIC_SALE and TRANSFER yields PAID_TRANSFER.
 */
fun PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?.toInfoEditUiOrigin() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SETTINGS, null ->
        TsmEnumUserPayoutInfoEditUiOrigin.SETTINGS

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SALES ->
        TsmEnumUserPayoutInfoEditUiOrigin.PUBLIC_SALE

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.TRANSFER ->
        TsmEnumUserPayoutInfoEditUiOrigin.PAID_TRANSFER
}

/**
 * Same context-to-origin mapping as above, but it produces the TsmEnumUserPayoutUiOrigin type that
 * trackPayoutLoad takes.
 */
fun PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?.toPayoutLoadOrigin() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SETTINGS, null ->
        TsmEnumUserPayoutUiOrigin.SETTINGS

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SALES ->
        TsmEnumUserPayoutUiOrigin.PUBLIC_SALE

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.TRANSFER ->
        TsmEnumUserPayoutUiOrigin.PAID_TRANSFER
}

fun PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?.toUserPayoutUiOrigin() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SETTINGS, null ->
        TsmEnumUserPayoutMethodUiOrigin.SETTINGS

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SALES ->
        TsmEnumUserPayoutMethodUiOrigin.PUBLIC_SALE

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.TRANSFER ->
        TsmEnumUserPayoutMethodUiOrigin.PAID_TRANSFER
}

/**
 * A null request type is reported as ADD, and EDIT maps to the tracker's UPDATE rather than to a
 * value of the same name.
 */
fun PayoutMethodUiAnalytics.PayoutMethodRequestType?.toInfoEditType() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodRequestType.ADD, null ->
        TsmEnumUserPayoutInfoEditEditType.ADD

    PayoutMethodUiAnalytics.PayoutMethodRequestType.EDIT ->
        TsmEnumUserPayoutInfoEditEditType.UPDATE
}

fun PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext?.toEditUiOrigin() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SETTINGS, null ->
        TsmEnumUserPayoutMethodEditUiOrigin.SETTINGS

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.SALES ->
        TsmEnumUserPayoutMethodEditUiOrigin.PUBLIC_SALE

    PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext.TRANSFER ->
        TsmEnumUserPayoutMethodEditUiOrigin.PAID_TRANSFER
}

/**
 * Mirrors toInfoEditType for the method-edit event type: null and ADD give ADD, and EDIT gives
 * UPDATE.
 */
fun PayoutMethodUiAnalytics.PayoutMethodRequestType?.toEditType() = when (this) {
    PayoutMethodUiAnalytics.PayoutMethodRequestType.ADD, null ->
        TsmEnumUserPayoutMethodEditEditType.ADD

    PayoutMethodUiAnalytics.PayoutMethodRequestType.EDIT ->
        TsmEnumUserPayoutMethodEditEditType.UPDATE
}

/**
 * Every bank variant, UNKNOWN and null report BANK; only SRO_ACCOUNT_CREDIT maps to SRO_CREDIT.
 */
fun PayoutMethodFundingType?.toAnalyticsType() = when (this) {
    null -> TsmEnumUserPayoutMethodEditMethod.BANK
    PayoutMethodFundingType.BANK_ACCOUNT_LEGACY,
    PayoutMethodFundingType.BANK_ACCOUNT_US,
    PayoutMethodFundingType.BANK_ACCOUNT_CA,
    PayoutMethodFundingType.UNKNOWN,
    -> TsmEnumUserPayoutMethodEditMethod.BANK

    PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumUserPayoutMethodEditMethod.SRO_CREDIT
}
