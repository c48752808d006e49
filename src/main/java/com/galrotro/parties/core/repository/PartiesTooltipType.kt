/*
 * Enumerates the two tooltip kinds the parties feature distinguishes: create and invite.
 */
package com.galrotro.parties.core.repository

enum class PartiesTooltipType {
    PARTIES_CREATE,
    PARTIES_INVITE
}
