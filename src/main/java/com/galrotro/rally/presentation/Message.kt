/*
 * The only input the presentation handles: a Loaded message carrying a name.
 */
package com.galrotro.rally.presentation

sealed class Message {
    data class Loaded(
        val name: String
    ) : Message()
}
