/*
 * The lambda behind invoke drops its String? argument and returns DiscoveryContentDefault's
 * serializer as the strategy for DiscoveryContent.
 */
package com.galrotro.android.json

import com.galrotro.api.model.discovery.content.DiscoveryContent
import com.galrotro.api.model.discovery.content.DiscoveryContentDefault
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x6x1 :
    (String?) -> DeserializationStrategy<DiscoveryContent> by { DiscoveryContentDefault.serializer() }
