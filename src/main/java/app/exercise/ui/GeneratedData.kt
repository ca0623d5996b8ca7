/*
 * Pairs a topic with a tone. Equality and hashing use both fields, and toString prints them under
 * the AIAppGeneratedData label.
 */
package app.exercise.ui

internal data class GeneratedData(val topic: String, val tone: String) {
    override fun toString(): String =
        "AIAppGeneratedData(topic=$topic, tone=$tone)"
    override fun hashCode(): Int = 31 * topic.hashCode() + tone.hashCode()
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is GeneratedData &&
            topic == other.topic && tone == other.tone
}
