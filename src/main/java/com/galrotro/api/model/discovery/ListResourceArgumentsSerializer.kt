package com.galrotro.api.model.discovery

import com.galrotro.android.json.isJsonArray
import com.galrotro.android.json.isJsonObject
import com.galrotro.android.json.isJsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

object ListResourceArgumentsSerializer : KSerializer<ListResourceArguments> {
  /**
   * The descriptor is borrowed from JsonElement because the value is read and written as a raw
   * JSON element, so only JSON formats can use this serializer.
   */
  override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

  override fun deserialize(decoder: Decoder): ListResourceArguments {
    // create the ListResourceArguments to hold our arguments
    val listResourceArguments = ListResourceArguments()

    // ensure we have JSON serialization support
    val jsonDecoder = decoder as JsonDecoder

    // parse the JSON as a JsonElement
    val element = jsonDecoder.decodeJsonElement()

    // walk the JsonElement and build our arguments map
    // arguments can be:
    // a single key/value pair:
    // "artist":"elton-john"
    // or a key/[value(s)] pair:
    // "artist": ["elton-john", "taylor-swift"]

    element.jsonObject.toMap().forEach { (key, value) ->
      // get a (or a new) arguments list
      val args = listResourceArguments.arguments?.let { args ->
        args[key] ?: mutableListOf<String>().also { args[key] = it }
      }

      // handle key/[value(s)] pairs
      if (value.isJsonArray()) {
        // Null array entries and nested arrays add nothing; objects become their JSON text and
        // primitives their content, so ["a", null, 3] yields ["a", "3"].
        value.jsonArray.forEach { element ->
          // an array entry can be a JsonObject, null, or a primitive
          args?.let {
            element.addValueAsStringToList(it)
          }
        }
      } else {
        // otherwise handle single key/value pairs
        // a value can be a JsonObject, null, or a primitive
        args?.let {
          value.addValueAsStringToList(it)
        }
      }
    }

    // A non-object top-level element makes jsonObject throw instead of returning an empty result.
    return listResourceArguments
  }

  /**
   * A JSON null matches only the primitive check, so "k": null adds the text "null".
   */
  private fun JsonElement.addValueAsStringToList(list: MutableList<String>) {
    if (isJsonObject()) {
      list.add(jsonObject.toString())
    } else if (isJsonPrimitive()) {
      list.add(jsonPrimitive.content)
    }
  }

  override fun serialize(encoder: Encoder, value: ListResourceArguments) {
    // create an empty JSON object
    val json = buildJsonObject {
      // for each entry for the arguments map, either put a mapping or array based on the list size
      (value.arguments ?: HashMap()).forEach { entry ->
        if (entry.value.size == 1) {
          // A one-item list is written as a plain value, so ["x"] becomes "k":"x"; empty and
          // longer lists stay arrays, e.g. [] becomes "k":[].
          put(entry.key, entry.value[0])
        } else {
          // otherwise, create a JsonArray with all the items from the existing list
          putJsonArray(entry.key) {
            entry.value.forEach { add(it) }
          }
        }
      }
    }

    // serialize the JsonObject
    val jsonEncoder = encoder as JsonEncoder
    jsonEncoder.encodeJsonElement(json)
  }
}
