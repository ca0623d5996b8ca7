/*
 * Effect that carries a topic id. Two instances are equal exactly when their ids match, and
 * hashCode and toString are both derived from that id alone.
 */
package casual.situations.ui;


public final class GoToTopicDetail extends UiEffect {

    public final long id;

    public GoToTopicDetail(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToTopicDetail)) {
            return false;
        }
        GoToTopicDetail other = (GoToTopicDetail) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        // For id 42 the text is GoToTopicDetail(id=42).
        StringBuilder builder = new StringBuilder("GoToTopicDetail(id=");
        return builder.append(id).append(")").toString();
    }

}
