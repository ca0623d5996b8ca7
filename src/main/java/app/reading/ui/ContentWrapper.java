/*
 * Holds the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor fixes kind and fills the shared fields. invoke
 * switches on kind, casts the Object fields back to the types that constructor stored, and passes
 * the changed flags with bit 0 set. The targets are MatchingComposables.SelectedMatchItem,
 * MatchingComposables.MatchItemCard and ReadingOptionsSheet.ReadingOptions.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.helpers.ComposeHelpers;
import app.fluency.ui.ReadingOptionsSheet;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

/* Recomposes one of several row composables with the captured arguments; the kind picks which one. */
public final class ContentWrapper implements Function2 {
    public final int kind;
    public final int changed;
    public final MutableState showSheet;
    public final boolean flag;
    /**
     * content, detail and options are Object because their type depends on kind: Strings in kind
     * 0; String, String and Map in kind 1; Modifier, ImageVector and Function1 in kind 2. invoke
     * must cast them the same way.
     */
    public final Object content;
    public final Object detail;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object options;
    public final String label;
    public final String title;
    public final long icon;

    /**
     * Kind 0 keeps the subtitle flag in flag and the two trailing strings in detail and options,
     * all read back as String.
     */
    public ContentWrapper(String label, long icon, String title, String content, boolean showSubtitle, String inputName, String showError, MutableState showSheet, Function0 controller, Function0 currentController, int i) {
        this.kind = 0;
        this.label = label;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.flag = showSubtitle;
        this.detail = inputName;
        this.options = showError;
        this.showSheet = showSheet;
        this.firstAction = controller;
        this.secondAction = currentController;
        this.changed = i;
    }

    /**
     * Kind 1 takes the boolean before content, unlike kind 0, and keeps a Map in options.
     */
    public ContentWrapper(String label, long icon, String title, boolean showInput, String content, String inputName, Map showError, MutableState showSheet, Function0 controller, Function0 currentController, int i) {
        this.kind = 1;
        this.label = label;
        this.icon = icon;
        this.title = title;
        this.flag = showInput;
        this.content = content;
        this.detail = inputName;
        this.options = showError;
        this.showSheet = showSheet;
        this.firstAction = controller;
        this.secondAction = currentController;
        this.changed = i;
    }

    /**
     * Kind 2 puts the Modifier in content and the Function1 in options, so those fields carry no
     * text here.
     */
    public ContentWrapper(androidx.compose.ui.Modifier modifier, String label, String title, long icon, ImageVector style, MutableState showSheet, boolean showSubtitle, Function0 content, Function0 currentContent, Function1 function1, int i) {
        this.kind = 2;
        this.content = modifier;
        this.label = label;
        this.title = title;
        this.icon = icon;
        this.detail = style;
        this.showSheet = showSheet;
        this.flag = showSubtitle;
        this.firstAction = content;
        this.secondAction = currentContent;
        this.options = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags; for example 6 becomes 7.
                MatchingComposables.SelectedMatchItem(this.label, this.icon, this.title, (String) this.content, this.flag, (String) this.detail, (String) this.options, this.showSheet, this.firstAction, this.secondAction, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                MatchingComposables.MatchItemCard(this.label, this.icon, this.title, this.flag, (String) this.content, (String) this.detail, (Map) this.options, this.showSheet, this.firstAction, this.secondAction, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 2 lands here, as would any other kind value; ReadingOptions also gets a
            // trailing 0.
            default:
                ((Integer) obj2).getClass();
                ReadingOptionsSheet.ReadingOptions((androidx.compose.ui.Modifier) this.content, this.label, this.title, this.icon, (ImageVector) this.detail, this.showSheet, this.flag, this.firstAction, this.secondAction, (Function1) this.options, composer, ComposeHelpers.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
