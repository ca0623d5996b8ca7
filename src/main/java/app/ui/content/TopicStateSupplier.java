/*
 * Connects a TopicCardsViewModel to a no-argument callback. Depending on kind, it either reads the
 * view model and its SavedStateHandle to build an OpenChallenges value, or dispatches an action to
 * the view model.
 */
package app.ui.content;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind 0 builds a card from saved state. Any other kind sends NavigateToChallenges to the owner and returns
 * Unit.
 */
public final class TopicStateSupplier implements Function0 {
    public final int kind;
    public final TopicCardsViewModel owner;

    public TopicStateSupplier(TopicCardsViewModel topicCardsViewModel, int i) {
        this.kind = i;
        this.owner = topicCardsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TopicCardsViewModel viewModel = this.owner;
                long topicId = viewModel.getTopicId();
                SavedStateHandle savedState = viewModel.getSavedStateHandle();
                // A missing "topic_color" entry becomes an empty string, so OpenChallenges never
                // receives null for it; "topic_name" below is handled the same way.
                String value = (String) savedState.get("topic_color");
                String str = value == null ? "" : value;
                String groupName = viewModel.getGroupName();
                String value2 = (String) savedState.get("topic_name");
                String str2 = value2 == null ? "" : value2;
                // The argument order is id, group name, colour, then name, so the colour string
                // goes third.
                return new OpenChallenges(topicId, groupName, str, str2);
            default:
                UiActionItem action = UiActionItem.NavigateToChallenges;
                this.owner.dispatchAction(action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
