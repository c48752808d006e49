/*
 * Lists six states a request can be in, from NONE to ERROR.
 */
package com.galrotro.api.model.request

enum class RequestState {
    NONE, PENDING, IN_FLIGHT, COMPLETE, NO_MORE_DATA, ERROR;
}
