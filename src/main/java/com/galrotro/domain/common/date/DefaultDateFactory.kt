/*
 * Injectable DateFactory that keeps the default getNow, which returns the current time.
 */
package com.galrotro.domain.common.date

import javax.inject.Inject

class DefaultDateFactory @Inject constructor() : DateFactory
