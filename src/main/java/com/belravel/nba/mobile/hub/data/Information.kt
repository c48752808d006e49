package com.belravel.nba.mobile.hub.data

import java.io.Serializable

/**
 * The season ticket member document of the sign-on server's "/member" answer (JSON): the member's
 * welcome header. It is also the item of the hub's member info cards.
 */
class Information : Serializable {
    var member: Member? = null

    class Member : Serializable {
        var welcomeMessage: String? = null
        var profileClickthroughLabel: String? = null
        var profileClickthroughUrl: String? = null
        var showProfilePicture: Boolean? = null
    }
}
