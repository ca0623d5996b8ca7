package app.topics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.ui.graphics.vector.ImageVector
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

/** Looks of a fluency text topic's exercise. */
object FluencyStyles {
    /** The icon of the topic's answer buttons: a note for a topic played before, else a pen. */
    fun buttonStyle(topic: FluencyTextTopicsEntity.FluencyTextTopicEntity): ImageVector =
        if (topic.timesPlayed > 0) Icons.Rounded.EditNote else Icons.Rounded.Edit
}
