/*
 * Holds one challenge and renders it through toString as a hand-built JSON object string,
 * backslash-escaping double quotes in each single string field, so say "hi" becomes say \"hi\".
 */
package com.obletro.english_cards_domain.use_cases

data class PostChallenge(
    val id: Long,
    val choice: String,
    val replaceable: String,
    val choices: List<String>,
    val solution: String,
    val text: String
) {
    private fun safe(str: String): String = if (str.contains("\"")) str.replace("\"", "\\\"") else str
    private fun stringifyChoices(choices: List<String>): List<String> = choices.map { "\"$it\"" }
    override fun toString(): String {
        val safeChoice = safe(choice)
        val safeReplaceable = safe(replaceable)
        val safeChoices = stringifyChoices(choices)
        val safeSolution = safe(solution)
        val safeText = safe(text)
        // The choices value is the mapped list's own toString, so choices a and b render as ["a",
        // "b"].
        return """{"id":$id,"choice":"$safeChoice","replaceable":"$safeReplaceable","choices":$safeChoices,"solution":"$safeSolution","text":"$safeText"}"""
    }
}
