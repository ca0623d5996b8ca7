package app.ui.content;

import androidx.lifecycle.Q_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind 0 builds a card from saved state. Any other kind sends NavigateToChallenges to the owner and returns
 * z_2.a.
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
                Q_2 savedState = viewModel.savedStateHandle;
                String value = (String) g2.b_2.j(savedState, "topic_color");
                // A missing saved value falls back to an empty string, never null.
                String str = value == null ? "" : value;
                String groupName = viewModel.getGroupName();
                String value2 = (String) g2.b_2.j(savedState, "topic_name");
                String str2 = value2 == null ? "" : value2;
                // Constructor order is topicId, groupName, color, then name. Swapping them would
                // mix up the color and the name.
                return new CasualSituationItemCard(topicId, groupName, str, str2);
            default:
                UiActionItem action = UiActionItem.NavigateToChallenges;
                this.owner.onAction(action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
