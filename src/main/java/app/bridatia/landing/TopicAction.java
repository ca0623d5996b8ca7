/*
 * Seven stateless action constants. Because equals is not overridden, they differ only by
 * identity, so handlers must compare against these shared instances, not new ones.
 */
package app.bridatia.landing;

public final class TopicAction extends QuizActions {
    public static final TopicAction first = new TopicAction();
    public static final TopicAction second = new TopicAction();
    public static final TopicAction third = new TopicAction();
    public static final TopicAction fourth = new TopicAction();
    public static final TopicAction blocked = new TopicAction();
    public static final TopicAction fifth = new TopicAction();
    public static final TopicAction sixth = new TopicAction();

    public TopicAction() {
    }

}
