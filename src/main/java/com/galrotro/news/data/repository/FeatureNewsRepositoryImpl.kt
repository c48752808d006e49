package com.galrotro.news.data.repository

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet
import com.galrotro.news.core.repository.FeatureNewsRepository
import javax.inject.Inject

/**
 * A basic repository for non-timely news signals.
 *
 * @param channelIds All channels this repository can publish to and observe.
 */
class FeatureNewsRepositoryImpl @Inject constructor(
    channelIds: FeatureNewsChannelSet,
    crashReporter: CrashReporter,
) : NewsRepositoryImpl(channelIds, crashReporter), FeatureNewsRepository
