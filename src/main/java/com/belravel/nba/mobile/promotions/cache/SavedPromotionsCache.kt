package com.belravel.nba.mobile.promotions.cache

import android.content.Context
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.promotions.model.promotion.Promotion
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The offers the user saved to their coupons, in the order they were saved. They are kept in
 * memory and written to a file in the app's storage on every change, so they survive a restart.
 */
class SavedPromotionsCache private constructor(context: Context) {

    private val savedOffers: ArrayList<Promotion> = read(context)

    @Synchronized
    fun isOfferSaved(offerId: String?): Boolean = indexOf(offerId) >= 0

    /** Saves the offer unless it is saved already, and stores the list. */
    @Synchronized
    fun storeSelectedOffer(offer: Promotion?, context: Context?) {
        if (offer == null || indexOf(offer.id) >= 0) {
            return
        }
        savedOffers.add(offer)
        write(context)
    }

    /** Takes the offer with this id out of the saved offers and stores the list. */
    @Synchronized
    fun removeStoredOffer(offerId: String?, context: Context?) {
        val index = indexOf(offerId)
        if (index >= 0) {
            savedOffers.removeAt(index)
            write(context)
        }
    }

    private fun indexOf(offerId: String?): Int {
        if (offerId == null) {
            return -1
        }
        return savedOffers.indexOfFirst { it.id == offerId }
    }

    private fun write(context: Context?) {
        if (context == null) {
            return
        }
        val file = File(context.applicationContext.filesDir, SAVED_FILE)
        try {
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(ArrayList(savedOffers)) }
        } catch (e: IOException) {
            DLog.v(TAG, "Could not store the saved offers: $e")
        }
    }

    companion object {
        private const val TAG = "SavedPromotionsCache"
        private const val SAVED_FILE = "saved_promotions"

        private var instance: SavedPromotionsCache? = null

        /** The saved offers, read from storage on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): SavedPromotionsCache {
            return instance ?: SavedPromotionsCache(context!!.applicationContext).also { instance = it }
        }

        @Suppress("UNCHECKED_CAST")
        private fun read(context: Context): ArrayList<Promotion> {
            val file = File(context.filesDir, SAVED_FILE)
            if (!file.exists()) {
                return ArrayList()
            }
            return try {
                ObjectInputStream(FileInputStream(file)).use { it.readObject() as ArrayList<Promotion> }
            } catch (e: Exception) {
                DLog.v(TAG, "Could not read the saved offers: $e")
                ArrayList()
            }
        }
    }
}
