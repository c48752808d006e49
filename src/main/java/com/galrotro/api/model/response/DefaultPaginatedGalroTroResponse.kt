/*
 * Wraps a Parcelable payload with paginated metadata so it can be both serialized and passed
 * through Android parcels.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.api.model.response.meta.PaginatedMeta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public class DefaultPaginatedGalroTroResponse<ResponseType : Parcelable>(
    val data: ResponseType,
    override val meta: PaginatedMeta,
) : GalroTroResponse<PaginatedMeta>, Parcelable
