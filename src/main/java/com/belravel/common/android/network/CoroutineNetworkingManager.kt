package com.belravel.common.android.network

import com.belravel.common.android.util.DLog
import com.belravel.common.android.xml.Node
import com.belravel.common.android.xml.NodeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches an XML document on the IO dispatcher and builds a data object from it through the
 * class's constructor taking a [Node]. Default and geo parameters are added when enabled.
 */
class CoroutineNetworkingManager private constructor(
    private val url: String,
    private val useDefaultParameters: Boolean,
    private val useGeoParameters: Boolean
) {

    class Builder(private val url: String) {
        private var defaultParameters = false
        private var geoParameters = false

        fun setDefaultParamaters(enabled: Boolean): Builder {
            defaultParameters = enabled
            return this
        }

        fun setGeoParamaters(enabled: Boolean): Builder {
            geoParameters = enabled
            return this
        }

        fun build(): CoroutineNetworkingManager =
            CoroutineNetworkingManager(url, defaultParameters, geoParameters)
    }

    /** The parsed object, or null when the request, the XML or the construction fails. */
    suspend fun <T> fetchDataFromUrl(clazz: Class<T>): T? = withContext(Dispatchers.IO) {
        val parameters = HashMap<String, String>()
        if (useGeoParameters) parameters.putAll(ConnectionFactory.getGeoParameters())
        val connection = if (useDefaultParameters) {
            ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, parameters, true)
        } else {
            ConnectionFactory.getConnectionNoParameters(ConnectionFactory.addQueryParameters(url, parameters))
        }
        if (!connection.successfulResponse()) return@withContext null
        val node = NodeFactory.nodeFromBytes(connection.data) ?: return@withContext null
        try {
            clazz.getConstructor(Node::class.java).newInstance(node)
        } catch (e: Exception) {
            DLog.v("Network", "Could not build ${clazz.simpleName} from $url: $e")
            null
        }
    }
}
