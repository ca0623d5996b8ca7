/*
 * Action that carries a topic id and is also a NavigationAction. Equality, hash and text all rest
 * on topicId only, so two clicks on the same topic compare equal.
 */
package casual.situations.ui;

import com.obletro.core.base.NavigationAction;


public final class OnTopicClicked extends UiAction implements NavigationAction {

    public final long topicId;

    public OnTopicClicked(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnTopicClicked)) {
            return false;
        }
        OnTopicClicked other = (OnTopicClicked) o;
        return topicId == other.topicId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(topicId);
    }

    @Override
    public final String toString() {
        // For topicId 7 this yields OnTopicClicked(topicId=7).
        StringBuilder builder = new StringBuilder("OnTopicClicked(topicId=");
        return builder.append(topicId).append(")").toString();
    }

}
