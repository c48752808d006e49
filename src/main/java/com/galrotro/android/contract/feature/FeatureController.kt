package com.galrotro.android.contract.feature

import io.reactivex.Single

/**
 * Values arrive as a Single, so callers subscribe to read them.
 */
interface FeatureController {

    /**
     * Get the value of the feature for the given feature config.
     */
    fun <T> get(
        config: FeatureConfig<T>,
    ): Single<T>
}
