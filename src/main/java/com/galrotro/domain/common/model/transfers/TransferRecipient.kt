/*
 * Declares a parcelable transfer recipient with a nullable identifier, whose implementations
 * serialize through TransferRecipientSerializer rather than generated code.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcelable
import com.galrotro.domain.common.model.user.UserAvatar
import kotlinx.serialization.Serializable

@Serializable(with = TransferRecipientSerializer::class)
public interface TransferRecipient : Parcelable, TransferRequestVisitor, UserAvatar {
    public val identifier: String?
}
