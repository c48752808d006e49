/*
 * Models a response pairing meta information with a list of events, readable through
 * kotlinx.serialization and parcelable.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * meta has no default, so it must be given; events starts as an empty list when left out.
 */
@Serializable
@Parcelize
data class EventsResponse(@JvmField var meta: Meta?,
                          @JvmField var events: ArrayList<Event>? = ArrayList<Event>()) : Parcelable
