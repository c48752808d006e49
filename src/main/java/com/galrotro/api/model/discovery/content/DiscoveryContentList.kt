package com.galrotro.api.model.discovery.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The data of a discovery list page. No field of it is read, so the page carries only its meta.
 */
@Parcelize
@Serializable
class DiscoveryContentList : Parcelable
