/*
 * Shows a share sheet for the given Performer.
 */
package com.galrotro.contract.navigation

import com.galrotro.domain.common.model.performer.Performer

interface PerformerShareNavigable {
    fun showPerformerShareSheet(performer: Performer)
}
