/*
 * Navigation action that carries the id of a tapped topic. Equality is by that id, so two actions
 * for the same topic are equal.
 */
package app.bridatia.landing;

import com.obletro.core.base.NavigationAction;


public final class TopicTappedAction extends QuizActions implements NavigationAction {
    public final long topicId;

    public TopicTappedAction(long topicId) {
        super();
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicTappedAction)) return false;
        TopicTappedAction that = (TopicTappedAction) other;
        return topicId == that.topicId;
    }

    @Override
    public final int hashCode() {
        // Hashes only topicId, which keeps it consistent with equals.
        return Long.hashCode(topicId);
    }

    @Override
    public final String toString() {
        // Renders as, for example, TopicTapped(topicId=42).
        StringBuilder builder = new StringBuilder("TopicTapped(topicId=");
        return builder.append(this.topicId).append(")").toString();
    }
}
