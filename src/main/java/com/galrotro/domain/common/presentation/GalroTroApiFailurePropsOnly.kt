package com.galrotro.domain.common.presentation

import com.galrotro.domain.common.failure.DomainFailure

/**
 * This is a concrete [com.galrotro.domain.common.failure.DomainFailure] implementation that only
 * carries the failure properties that are relevant to the presentation layer.
 */
data class GalroTroApiFailurePropsOnly(
    override val failureProps: GalroTroApiFailureProps.Props,
) : DomainFailure(),
    GalroTroApiFailureProps
