/*
 * One class covers four screen-level composables and stores their arguments in generic data, extra
 * and callback fields, whose types depend on kind. Each constructor fixes which kind, and so which
 * types, go into those fields. invoke casts them back and makes a change mask from the stored
 * flags with the lowest bit set. A kind paired with the wrong field types fails with
 * ClassCastException at invoke.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import animatedcontent.ComposeUtils;

import app.exercise.ui2.RenvaTorScreenState;

import app.composable.ComposableContent;

import app.core.Unit;

import app.scroll.ScrollState;

import app.state.StateHelpers;

import app.style.ButtonStyle;

import app.ui.content.TopicCardViewWrapper;
import app.ui.content.TopicsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableScreenContent implements Function2 {
    public final int kind;
    public final long color;
    /**
     * GeneratedData for kind 0, a RenvaTorScreenState for kind 1, a Modifier for kind 2 and a
     * TopicCardViewWrapper for other kinds.
     */
    public final Object data;
    /**
     * The subject name for kind 0, a ScrollState for kind 1, a ComposableContent for kind 2 and a
     * Function1 click handler for other kinds.
     */
    public final Object extra;
    /**
     * A Function0 for kinds 0 and 2, a Function1 for kind 1 and a ButtonStyle for other kinds.
     */
    public final Object callback;
    public final int flags;

    // 0: ExamCards.showExamDetails(color, data, text, onBack)
    // 1: ReadingExerciseViewModel.showReadingContent(state, scrollState, color, onAnswerTap)
    // 2: ComposeUtils.actionButton(modifier, onClick, color, content)
    // 3: TopicsScreenKt.TopicItem(topic, onClick, color, buttonStyle)

    public SwitchableScreenContent(long color, GeneratedData data, String subjectName, Function0 onBack, int flags) {
        // Always gives kind 0.
        this.kind = 0;
        this.color = color;
        this.data = data;
        this.extra = subjectName;
        this.callback = onBack;
        this.flags = flags;
    }

    public SwitchableScreenContent(Modifier modifier, Function0 onClick, long color, ComposableContent content, int i) {
        // Always gives kind 2. The modifier goes into data and the content into extra.
        kind = 2;
        data = modifier;
        callback = onClick;
        this.color = color;
        extra = content;
        flags = i;
    }

    public SwitchableScreenContent(Object data, Object extra, long match, Object ruleMap, int i, int i1) {
        // The last argument chooses the kind, normally 1 or 3, and the caller must supply objects
        // of the types that kind casts to.
        kind = i1;
        this.data = data;
        this.extra = extra;
        color = match;
        callback = ruleMap;
        flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer it = (Composer) p0;
                int changed = StateHelpers.updateChangedFlags(flags | 1);
                long color = this.color;
                GeneratedData data = (GeneratedData) this.data;
                String text = (String) this.extra;
                Function0 onBack = (Function0) this.callback;
                // The subject name stored in extra is passed as the text argument.
                ExamCards.showExamDetails(color, data, text, onBack, it, changed);
                break;
            case 1:
                Composer it3 = (Composer) p0;
                int changed2 = StateHelpers.updateChangedFlags(flags | 1);
                RenvaTorScreenState state = (RenvaTorScreenState) this.data;
                ScrollState scrollState = (ScrollState) this.extra;
                long color2 = this.color;
                Function1 onAnswerTap = (Function1) this.callback;
                ReadingExerciseViewModel.showReadingContent(state, scrollState, color2, onAnswerTap, it3, changed2);
                break;
            case 2:
                Composer it5 = (Composer) p0;
                int changed3 = StateHelpers.updateChangedFlags(flags | 1);
                Modifier modifier = (Modifier) this.data;
                Function0 onClick = (Function0) this.callback;
                long color3 = this.color;
                ComposableContent content = (ComposableContent) this.extra;
                ComposeUtils.actionButton(modifier, onClick, color3, content, it5, changed3);
                break;
            // Every kind not 0, 1 or 2 draws a topic item. Here extra is the click handler and
            // callback is the button style, the reverse of the roles in kinds 0 and 2.
            default:
                Composer it7 = (Composer) p0;
                int changed4 = StateHelpers.updateChangedFlags(flags | 1);
                TopicCardViewWrapper topic = (TopicCardViewWrapper) this.data;
                Function1 onClick2 = (Function1) this.extra;
                long colorSeed = this.color;
                ButtonStyle buttonStyle = (ButtonStyle) this.callback;
                TopicsScreenKt.TopicItem(topic, onClick2, colorSeed, buttonStyle, it7, changed4);
                break;
        }
        return Unit.INSTANCE;
    }
}
