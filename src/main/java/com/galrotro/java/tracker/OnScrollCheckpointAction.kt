/*
 * Callback contract for reporting a page's scroll checkpoint, where the checkpoint is optional.
 */
package com.galrotro.java.tracker

interface OnScrollCheckpointAction {
    fun onScrollCheckpointAction(pageType: String, checkpoint: TsmEnumScrollCheckpoint? = null)
}
