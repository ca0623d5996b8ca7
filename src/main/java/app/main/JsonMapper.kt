package app.main

import org.json.JSONObject

/** Reads the answers a user posted, kept as a JSON object of answer number to text. */
object JsonMapper {
    /** Each key of [json] with its value as text, in the object's order. */
    fun toMap(json: JSONObject): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        json.keys().forEach { key -> map[key] = json.get(key).toString() }
        return map
    }
}
