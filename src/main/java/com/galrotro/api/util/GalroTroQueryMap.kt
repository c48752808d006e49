package com.galrotro.api.util

/**
 * The query parameters of a request, one string per key; a key with several values sends them
 * joined by commas. A HashMap, so it is Serializable and can travel in a parcelled request.
 */
class GalroTroQueryMap : HashMap<String, String>() {

    /**
     * Puts each key with its values joined by commas, replacing the key's earlier value.
     */
    fun putAllObjects(parameters: Map<String, List<Any>>) {
        parameters.forEach { (key, values) -> put(key, values.joinToString(",")) }
    }

    companion object {
        @JvmStatic
        fun createFromMap(arguments: Map<String, List<String>>): GalroTroQueryMap =
            GalroTroQueryMap().apply { putAllObjects(arguments) }
    }
}
