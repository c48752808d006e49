/*
 * What the view renders, mirroring Model case for case: Loading or Loaded.
 */
package com.galrotro.rally.presentation

sealed class Props {
    object Loading : Props()
    data class Loaded(
        val name: String
    ) : Props()
}
