/*
 * A BuildVersion that just holds the name passed to its constructor.
 */
package com.galrotro.android.utilities

import com.galrotro.android.common.BuildVersion

public class BuildVersionImpl constructor(override val name: String) : BuildVersion
