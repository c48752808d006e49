/*
 * A piece of startup work that is run once against the Application instance.
 */
package com.galrotro.android.contract.initializable

import android.app.Application

interface AppInitializable {

    fun invoke(
        application: Application,
    )
}
