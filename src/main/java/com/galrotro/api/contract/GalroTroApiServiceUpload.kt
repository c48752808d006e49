package com.galrotro.api.contract

import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The multipart uploads of the legacy GalroTroApiV2, kept apart from GalroTroApiService so they can
 * run on a client with longer timeouts.
 */
interface GalroTroApiServiceUpload {
    @Multipart
    @PUT("users/{user_id}")
    fun uploadProfilePhoto(@Path("user_id") accountId: Int?, @Part profileImage: MultipartBody.Part): Single<AuthUser>

    @Multipart
    @POST("ticket_ingestions")
    fun uploadTicketPdf(@Part pdfFile: MultipartBody.Part): Single<TicketIngestion>
}
