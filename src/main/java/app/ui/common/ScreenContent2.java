/*
 * Each instance renders one piece of composable content, chosen by kind, when Compose invokes it
 * with a Composer and change flags. The content is one of three things: a 25-sized info icon with
 * a composed click modifier, a titled card whose slots include another instance of this class, or
 * a padded themed button or icon button. Every click path ends at the shared onAction, wrapped in
 * a small callback object tagged with an index. Buttons keep their callback in a remembered slot
 * keyed on onAction, so a new wrapper is built only on first composition or when onAction changes.
 * Instances hold no mutable state.
 */
package app.ui.common;

import app.dashboard.ComposeSwitchLambda;
import app.compose.util2.ComposeHelpers;
import app.coroutines.ModifierHelpers;
import app.actions.ActionDispatchLambda;
import app.exercise.ui2.IndexedClickAction;
import app.nav.home.ActionInvoker;
import app.ui.components2.ExerciseComposables;

import app.selratro.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import grammar.exercise.ui.ClickCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.theme.AppTheme;

/**
 * Composable slot contents (clickable icons, card and buttons) that forward clicks to onAction; kind selects the content.
 */
public final class ScreenContent2 implements Function2 {
    /**
     * Picks the branch in invoke. Kinds 0 to 17 each have their own content, and any other value,
     * negative ones included, falls to the default button; one instance always draws the same
     * content.
     */
    public final int kind;
    /**
     * Sink for every click this content produces. It is passed unchanged into each click wrapper
     * and also serves as the key that decides whether a remembered button callback is rebuilt.
     */
    public final Function1 onAction;

    public ScreenContent2(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * Called as a two-argument composable lambda: obj must be the Composer and obj2 a Number
     * holding the change flags, or the casts throw ClassCastException. The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch opens with the same skip test and otherwise emits one top-level element, so
        // a new kind should follow that same shape.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer)obj;
                    // Follows the Compose change-flag convention: when the low two bits equal 2
                    // and the composer allows skipping, nothing is emitted and skipToGroupEnd
                    // moves past the earlier content, which stays on screen. With flags 6, 6 & 3
                    // is 2, so the branch may skip; with flags 1, 1 & 3 is 1, so the icon is drawn
                    // again.
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is sized to 25 first, then given a composed modifier built from
                        // ComposeSwitchLambda with index 2 and onAction, the only place onAction
                        // reaches in this branch.
                        Modifier infoIcon = ModifierHelpers.composed(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 25), new ComposeSwitchLambda(2, onAction));

                        // The tint reads the current Material 3 color scheme from the composition
                        // through consume and takes its onBackground color, so the icon follows
                        // the theme; the second argument is passed as null.
                        ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, infoIcon, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both slot lambdas receive this same onAction, so clicks inside the card
                        // reach the same sink as the card's owner.
                        Function1 function1 = onAction;

                        // Emits a titled card whose title comes from a string resource. Its two
                        // content slots are remembered composable lambdas, each under its own
                        // fixed key, so the same lambda object is reused across recompositions.
                        // The second slot is this class with kind 0, so the card nests the case 0
                        // info icon.
                        ExerciseComposables.titledCard(null, ComposeHelpers.stringResource(2131755777, composer), 0L,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1638945983, true, new ScreenContent(function1), composer, 54),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2046969598, true, new ScreenContent2(0, function1), composer, 54), composer, 27648, 5);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The modifier is only horizontal padding of 8; clicks reach onAction
                        // through the callback argument instead.
                        Modifier onCompleteButton = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        // The replace group brackets the remembered slot. changed(onAction)
                        // compares onAction with the value recorded in the previous composition,
                        // records the new one, and returns true if they differ.
                        composer.startReplaceGroup(-1799657974);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        // A new IndexedClickAction with index 7 is built on first composition,
                        // while the slot still holds the Empty marker, or when onAction changed.
                        // Otherwise the stored wrapper is reused, so the button keeps the same
                        // callback instance.
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new IndexedClickAction(7, function1_);
                            composer.updateRememberedValue(g);
                        }
                        // Each startReplaceGroup needs this matching end; without it the
                        // composer's group nesting would be unbalanced.
                        composer.endReplaceGroup();
                        // The remembered value is cast to Function0, so any wrapper stored in the
                        // slot must be a zero-argument function; pressing the button invokes it
                        // with no arguments.
                        AppTheme.themedButton(onCompleteButton, null, 2131755302, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same icon as case 0, except that the composed modifier factory gets
                        // index 3.
                        Modifier onImages = ModifierHelpers.composed(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 25), new ComposeSwitchLambda(3, onAction));

                        ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, onImages, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier okButton = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        // Each branch uses its own group key, which keeps this remembered slot
                        // apart from those of other kinds; the wrapper here is IndexedClickAction
                        // with index 14.
                        composer.startReplaceGroup(417330364);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new IndexedClickAction(14, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(okButton, null, 2131755521, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-172264255);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Index 27 separates this button's callback from those of cases 2 and
                            // 4, which use the same wrapper class.
                            g = new IndexedClickAction(27, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(modifier, null, 2131755296, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier indexedClickAction = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(1608416131);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Case 6 switches to ClickCallback with index 6. Case 7 shows the same
                            // string resource but builds ClickCallback with index 7, so the two
                            // buttons look alike while invoking different wrappers.
                            g = new ClickCallback(6, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        // themedButton receives the flag values 6 and 2 in every button branch;
                        // only the modifier, label resource and callback differ between branches.
                        AppTheme.themedButton(indexedClickAction, null, 2131755295, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier onCompleteButton = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-987605713);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Index 7 here belongs to ClickCallback and is distinct from
                            // IndexedClickAction index 7 in case 2; an index only has meaning
                            // together with its wrapper class.
                            g = new ClickCallback(7, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(onCompleteButton, null, 2131755295, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Info icon again, with the composed modifier factory at index 7.
                        Modifier onClickInfo = ModifierHelpers.composed(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 25), new ComposeSwitchLambda(7, onAction));

                        ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, onClickInfo, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier onShowAnswer = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(1681833760);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Cases 9 and 10 share one label resource but pass ClickCallback
                            // indices 16 and 18, so one label maps to two different click paths.
                            g = new ClickCallback(16, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(onShowAnswer, null, 2131755304, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier nextButton = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(1681863970);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Index 18 is the only thing that separates this button from case 9.
                            g = new ClickCallback(18, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(nextButton, null, 2131755304, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier onQuit = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(1087671458);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new ClickCallback(21, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        // The only icon-button branch. themedIconButton takes the modifier, a
                        // resource id and the callback with no null argument, and one trailing
                        // flag value instead of two.
                        AppTheme.themedIconButton(onQuit, 2131755290, (Function0)g, new Object[0], composer, 6);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 12 and 13 repeat the case 0 icon, here with factory index 14.
                        Modifier onClickEvaluate = ModifierHelpers.composed(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 25), new ComposeSwitchLambda(14, onAction));

                        ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, onClickEvaluate, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Factory index 16 is the only difference from the case 12 icon.
                        Modifier onClickShowAnswer = ModifierHelpers.composed(ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 25), new ComposeSwitchLambda(16, onAction));

                        ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, onClickShowAnswer, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-51307576);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ActionInvoker with index 20 is the wrapper here; case 16 shows the
                            // same label resource through ActionDispatchLambda with index 8.
                            g = new ActionInvoker(20, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(modifier, null, 2131755299, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-1990027088);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Cases 15, 16, 17 and default all use ActionDispatchLambda and are
                            // told apart by indices 3, 8, 16 and 19.
                            g = new ActionDispatchLambda(3, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(modifier, null, 2131755307, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-1481708138);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new ActionDispatchLambda(8, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(modifier, null, 2131755299, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-1199375631);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new ActionDispatchLambda(16, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        // Same label resource as case 2, but the click goes through
                        // ActionDispatchLambda with index 16 instead of IndexedClickAction with
                        // index 7.
                        AppTheme.themedButton(modifier, null, 2131755302, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached for any kind not listed above, such as 18 or -1. It draws a button with the
            // same label resource as case 15 and dispatches through ActionDispatchLambda with
            // index 19.
            default:
                {
                    Composer composer = (Composer)obj;
                    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8);
                        composer.startReplaceGroup(-775916421);                        Function1 function1_ = onAction;                        boolean y = composer.changed(function1_);
                        Object g = composer.rememberedValue();
                        if (y || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            g = new ActionDispatchLambda(19, function1_);
                            composer.updateRememberedValue(g);
                        }
                        composer.endReplaceGroup();
                        AppTheme.themedButton(modifier, null, 2131755307, (Function0)g, new Object[0], composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
