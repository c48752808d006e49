package com.galrotro.android.design.compose.component.unstable

import com.galrotro.android.common.AndroidLogger
import com.galrotro.android.contract.Logger

/**
 * Library-wide settings of the design system: the logger its components write to.
 */
object DesignSystemLibrary {
    var logger: Logger = AndroidLogger()
}
