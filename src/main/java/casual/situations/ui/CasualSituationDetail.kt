package casual.situations.ui

import com.obletro.core.compose.navigation.Destination

/** The situation of topic [topicId], opened from the landing list. */
class CasualSituationDetail(private val topicId: Long) : Destination {
    override fun getRoute(): String = ROUTE

    override fun getArguments(): Map<String, Any> = mapOf("topic_id" to topicId)

    companion object {
        const val ROUTE = "casual_situation/{topic_id}"
    }
}
