/*
 * Exposes a nullable default photo and nullable first and last names.
 */
package com.galrotro.domain.common.model.user

interface UserAvatar {
    val defaultPhoto: String?
    val firstName: String?
    val lastName: String?
}
