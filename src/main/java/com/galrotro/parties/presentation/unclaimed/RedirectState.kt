/*
 * Enumerates the stages of the auth redirect flow, which the view receives as props.
 */
package com.galrotro.parties.presentation.unclaimed

sealed interface RedirectState {
    data object Uninitialized : RedirectState

    data object TokenFetchInProgress : RedirectState

    data object RedirectToLogin : RedirectState

    data object Finished : RedirectState

    data object Failed : RedirectState
}
