package com.galrotro.android.work

import androidx.work.ListenableWorker

object GalroTroWorkers {
    /**
     * For example, uniqueName<SyncWorker>("a") gives "com.galrotro.android.work.SyncWorker.a"; an
     * empty suffix drops the trailing dot.
     */
    inline fun <reified T : ListenableWorker> uniqueName(
        suffix: String = ""
    ): String = "com.galrotro.android.work.${T::class.java.simpleName}${if (suffix.isEmpty()) "" else ".$suffix"}"
}
