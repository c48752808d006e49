/*
 * Guest reservation state: Empty, or Data holding one Int value.
 */
package com.galrotro.parties.presentation

sealed interface ReservedForGuestsModel {
    object Empty : ReservedForGuestsModel
    data class Data(val value: Int) : ReservedForGuestsModel
}
