/*
 * Stateless action with two distinct instances; because equality is identity, INSTANCE and
 * ALTERNATE_INSTANCE differ.
 */
package casual.situations.ui;

public final class ShowTopicList extends UiAction {

    public static final ShowTopicList INSTANCE = new ShowTopicList();
    public static final ShowTopicList ALTERNATE_INSTANCE = new ShowTopicList();

}
