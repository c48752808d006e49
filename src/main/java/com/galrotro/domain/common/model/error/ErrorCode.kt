package com.galrotro.domain.common.model.error

/**
 * Error codes that the API puts in an error's "code" field (HTTP statuses, and the API's own codes
 * for the cases the app handles by name).
 */
enum class ErrorCode(@JvmField val code: Int) {
    HTTP_403_FORBIDDEN(403),
    HTTP_422_UNPROCESSABLE_ENTITY(422),
    INVALID_ACCESS_TOKEN(40301),
    VERIFICATION_RATE_LIMIT_EXCEEDED(42901);

    companion object {
        /**
         * Null when no constant has this code.
         */
        @JvmStatic
        fun fromCode(code: Int): ErrorCode? = values().firstOrNull { it.code == code }
    }
}
