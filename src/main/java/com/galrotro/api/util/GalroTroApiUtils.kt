package com.galrotro.api.util

import com.galrotro.api.model.discovery.content.DiscoveryContent

object GalroTroApiUtils {
    /**
     * A copy of the card, so lists that share cards do not see each other's edits.
     */
    fun copyDiscoveryContentObject(content: DiscoveryContent): DiscoveryContent = content.makeCopy()
}
