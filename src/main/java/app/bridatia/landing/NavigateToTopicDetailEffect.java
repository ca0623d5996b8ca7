/*
 * Effect that asks to open a topic's detail; two effects are equal exactly when their topic ids
 * match.
 */
package app.bridatia.landing;


public final class NavigateToTopicDetailEffect extends FluencyEffect {
    public final long topicId;

    public NavigateToTopicDetailEffect(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToTopicDetailEffect)) return false;
        NavigateToTopicDetailEffect that = (NavigateToTopicDetailEffect) other;
        return topicId == that.topicId;
    }

    @Override
    public final int hashCode() {
        // Hashes only topicId, which keeps it consistent with equals.
        return Long.hashCode(topicId);
    }

    @Override
    public final String toString() {
        // The label differs from the class name: topic 7 renders as
        // NavigateToFluencyTextDetail(topicId=7).
        StringBuilder builder = new StringBuilder("NavigateToFluencyTextDetail(topicId=");
        return builder.append(this.topicId).append(")").toString();
    }
}
