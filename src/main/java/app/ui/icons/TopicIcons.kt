package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector
import com.obletro.core_domain.topics.Topic

/** The icon of an English cards topic: every topic shows the topics' icon. */
fun iconForTopic(topic: Topic): ImageVector = app.icons.AppIcons.topicIcon()
