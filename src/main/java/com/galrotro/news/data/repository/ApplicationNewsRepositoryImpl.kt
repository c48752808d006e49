package com.galrotro.news.data.repository

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.news.core.repository.ApplicationNewsRepository
import javax.inject.Inject

/**
 * A basic repository for non-timely news signals.
 *
 * @param channelIds All channels allowed in the app.
 */
class ApplicationNewsRepositoryImpl @Inject constructor(
    channelIds: ApplicationNewsChannelSet,
    crashReporter: CrashReporter,
) : NewsRepositoryImpl(channelIds, crashReporter), ApplicationNewsRepository
