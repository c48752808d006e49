package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * True once the creation data is loaded and no party creation is running or finished.
 */
internal val PartiesCreationModel.isUserInteractionEnabled
    get() = asyncGetPartyCreationData is Async.Success &&
        when (asyncCreatePartyData) {
            is Async.Uninitialized, is Async.Failure -> true
            // Loading or Success blocks edits so a second creation cannot start.
            Async.Loading, is Async.Success -> false
        }
