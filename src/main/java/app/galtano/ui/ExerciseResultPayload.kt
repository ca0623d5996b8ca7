/*
 * Serialises an exercise result as a flat JSON object: toString writes each field in declaration
 * order, quoting and escaping the six strings while key goes in as a bare number.
 */
package app.galtano.ui

data class ExerciseResultPayload(val solution: String, val keyword: String, val sentence: String, val challenge: String, val key: Int, val model: String, val replaceable: String) {
    override fun toString(): String = "{\"solution\":\"${escapeJson(solution)}\",\"keyword\":\"${escapeJson(keyword)}\",\"sentence\":\"${escapeJson(sentence)}\",\"challenge\":\"${escapeJson(challenge)}\",\"key\":$key,\"model\":\"${escapeJson(model)}\",\"replaceable\":\"${escapeJson(replaceable)}\"}"

    companion object {
        // Escapes backslashes and quotes so the value stays inside its JSON string.
        @JvmStatic
        fun escapeJson(s: String): String {
            return if (s.contains("\"") || s.contains("\\")) {
                // Backslashes are doubled first; otherwise the ones added before quotes would be
                // doubled too.
                s.replace("\\", "\\\\").replace("\"", "\\\"")
            } else {
                s
            }
        }
    }
}
