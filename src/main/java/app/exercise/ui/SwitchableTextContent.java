/*
 * One class covers four text-related composables and stores their arguments in generic value and
 * extra fields alongside text and color. Each of its four constructors sets one kind. invoke casts
 * the fields back to the types that kind's constructor stored and calls the composable with a
 * fixed change mask.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.util2.FacebookHelpers;

import app.core.Unit;

import app.player.WordPlayerUi;

import app.state.StateHelpers;

import audio.player.AudioPlayerKt;
import audio.player.AudioPlayerStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableTextContent implements Function2 {
    public final int kind;
    /**
     * A String for kinds 0 and 3, a text value of type f for kind 1 and a Modifier for kind 2.
     */
    public final Object value;
    /**
     * GeneratedData for kind 0, a Function0 for kind 1, a Function1 value-change handler for kind
     * 2 and AudioPlayerStates for kind 3.
     */
    public final Object extra;
    public final String text;
    public final long color;

    // 0: ExamCards.showExamCard(text, data, color, value)
    // 1: WordPlayerUi.PlayAudioButton(text, value, color, onClick)
    // 2: FacebookHelpers.SearchBar(modifier, onValueChange, text, color)
    // 3: AudioPlayerKt.AudioPlayer(states, text, value, color)

    public SwitchableTextContent(Modifier modifier, Function1 onValueChange, String text, long color, int i) {
        // Kind 2: the modifier goes into value and the change handler into extra.
        this.kind = 2;
        this.value = modifier;
        this.extra = onValueChange;
        this.text = text;
        this.color = color;
    }

    public SwitchableTextContent(AudioPlayerStates states, String text, String value, long color, int i) {
        // Kind 3: the states go into extra and the string into value.
        this.kind = 3;
        this.extra = states;
        this.text = text;
        this.value = value;
        this.color = color;
    }

    public SwitchableTextContent(String text, GeneratedData data, long color, String value, int i) {
        // Kind 0: the data goes into extra and the string into value.
        this.kind = 0;
        this.text = text;
        this.extra = data;
        this.color = color;
        this.value = value;
    }

    public SwitchableTextContent(String text, androidx.compose.ui.text.f value, long color, Function0 onClick, int i) {
        // Kind 1: the click handler goes into extra.
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.color = color;
        this.extra = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer it = (Composer) obj;
                // Kinds 0, 1 and 3 use the constant 1 for the mask.
                int changed = StateHelpers.updateChangedFlags(1);
                String text = this.text;
                long color = this.color;
                String value = (String) this.value;
                ExamCards.showExamCard(text, (GeneratedData) this.extra, color, value, it, changed);
                break;
            case 1:
                Composer it3 = (Composer) obj;
                int changed2 = StateHelpers.updateChangedFlags(1);
                String text2 = this.text;
                androidx.compose.ui.text.f value2 = (androidx.compose.ui.text.f) this.value;
                long color2 = this.color;
                Function0 onClick = (Function0) this.extra;
                WordPlayerUi.PlayAudioButton(text2, value2, color2, onClick, it3, changed2);
                break;
            case 2:
                Composer it5 = (Composer) obj;
                // The search bar alone gets its mask from the constant 7 rather than 1.
                int changed3 = StateHelpers.updateChangedFlags(7);
                Modifier modifier = (Modifier) this.value;
                Function1 function1 = (Function1) this.extra;
                String text3 = this.text;
                long color3 = this.color;
                FacebookHelpers.SearchBar(modifier, function1, text3, color3, it5, changed3);
                break;
            // Only kind 3 is built by a constructor, but any kind not handled above also lands
            // here and casts extra to AudioPlayerStates.
            default:
                Composer it7 = (Composer) obj;
                int changed4 = StateHelpers.updateChangedFlags(1);
                String value3 = (String) this.value;
                long color4 = this.color;
                AudioPlayerKt.AudioPlayer((AudioPlayerStates) this.extra, this.text, value3, color4, it7, changed4);
                break;
        }
        return Unit.INSTANCE;
    }
}
