/*
 * Builds the SqlDelight tag row from a domain Tag by copying geofenceId and tag. Only this
 * direction exists, because the repository writes tags but never reads them back.
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

import com.galrotro.android.geofencing.data.PersistableTag
import com.galrotro.android.geofencing.data.Tag
import javax.inject.Inject

internal class TagModelMapper @Inject constructor() {

    fun mapToSqlDelightModel(tag: Tag): PersistableTag {
        return PersistableTag(
            geofenceId = tag.geofenceId,
            tag = tag.tag,
        )
    }
}
