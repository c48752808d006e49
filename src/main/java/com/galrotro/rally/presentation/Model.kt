/*
 * Screen state, which is either still Loading or Loaded holding a name.
 */
package com.galrotro.rally.presentation

sealed class Model {
    object Loading : Model()
    data class Loaded(
        val name: String
    ) : Model()
}
