/*
 * Maps a 422 HttpException into HttpErrorCode. Its JSON body has an empty errors array plus status
 * and message fields. The test expects the code, the top-level message and the unchanged raw body
 * to be kept.
 */
package com.galrotro.data.mapper.error

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class GalroTroApiFailureMapperTest {

    @Test
    fun aLegacyErrorKeepsItsBody() {
        val body = """{"errors": [], "status": 422, "message": "Price too low"}"""
        val error = HttpException(Response.error<Unit>(422, body.toResponseBody("application/json".toMediaType())))

        val failure = GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()).mapFromThrowable(error)

        assertEquals(GalroTroApiFailureDomain.Failure.HttpErrorCode(code = 422, message = "Price too low", body = body), failure)
    }
}
