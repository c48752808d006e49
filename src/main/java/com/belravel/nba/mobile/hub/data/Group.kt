package com.belravel.nba.mobile.hub.data

import java.io.Serializable

/**
 * The group of season ticket members that the signed-in member belongs to; the hub's welcome
 * header binds it beside the member.
 */
class Group : Serializable
