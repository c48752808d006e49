/*
 * Bundles a facepile's avatar list with its integer overflow count as one value.
 */
package com.galrotro.parties.view

data class FacepileResult(
    val facepileList: List<AvatarType>,
    val overflowCount: Int
)
