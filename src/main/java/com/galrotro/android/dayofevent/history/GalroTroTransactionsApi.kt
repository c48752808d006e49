package com.galrotro.android.dayofevent.history

import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's ticket transactions (purchases, sales, transfers), one page at a time.
 */
interface GalroTroTransactionsApi {

    @GET("transactions")
    suspend fun transactions(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?,
    ): TransactionsGalroTroResponse
}
