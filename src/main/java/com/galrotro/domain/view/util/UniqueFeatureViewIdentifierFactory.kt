package com.galrotro.domain.view.util

import com.galrotro.domain.common.constraint.PageViewId
import java.util.UUID

/** Generates page view identifier. */
object UniqueFeatureViewIdentifierFactory : PageViewId.Factory {

    /** Generates page view identifier. */
    override fun create(identifierFromString: (String) -> PageViewId): PageViewId =
        identifierFromString(UUID.randomUUID().toString())
}
