package com.galrotro.android.dayofevent.membershipcards

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.parcelize.Parcelize

/**
 * This class doesn't alter the incoming [MembershipCardsResponse] and instead converts the data
 * into a [Parcelable] version.
 */
@Parcelize
data class MembershipCardUiModel(
    val headerUiModel: MembershipCardHeaderUiModel,
    val additionalNotes: List<GenericContent.Item>,
) : Parcelable
