/*
 * Topic click callback. A blocked topic sends TopicAction.blocked, and any other topic sends a
 * TopicTappedAction with the topic's id; for example, an open topic with id 5 sends
 * TopicTappedAction(5). The callback returns z_2.a.
 */
package app.bridatia.landing;

import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectTopicClick implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final FluencyTextTopicsEntity.FluencyTextTopicEntity topic;

    /**
     * kind is stored, but both branches of invoke do the same thing, so its value never changes
     * the outcome.
     */
    public SelectTopicClick(Function1 function, FluencyTextTopicsEntity.FluencyTextTopicEntity topic, int kind) {
        this.kind = kind;
        this.onEvent = function;
        this.topic = topic;
    }

    @Override
    public final Object invoke() {
        Object result;
        FluencyTextTopicsEntity.FluencyTextTopicEntity blockTopic;
        switch (kind) {
            case 0: {
                blockTopic = this.topic;
                // TopicTappedAction compares by id, so repeated taps on one topic produce equal
                // actions.
                BaseAction action = blockTopic.isBlocked() ? TopicAction.blocked : new TopicTappedAction(blockTopic.getId());
                this.onEvent.invoke(action);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                blockTopic = this.topic;
                BaseAction action = blockTopic.isBlocked() ? TopicAction.blocked : new TopicTappedAction(blockTopic.getId());
                this.onEvent.invoke(action);
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
