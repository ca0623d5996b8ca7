/*
 * One Function2 class serves two layouts, chosen by kind. The first constructor stores paged-list
 * arguments. The second stores quiz-grid arguments and fixes kind at 2. Shared fields are typed
 * Object so either set of arguments fits in them. invoke switches on kind and casts each field
 * back to the type its constructor took before calling PagedListKt.PagedList or
 * QuizScreens.QuizGrid with the supplied composer.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.quiz2.MiniQuizzesLandingScreenState;
import app.quiz2.QuizScreens;
import app.ui.lazylist.ExerciseClickHandler;
import composables.ComposableContent;
import core.Unit;
import recompose.ComposeHelpers;
import uistate.ScrollState;

public final class DeferredComposable implements Function2 {
    // 0 and 1 render the paged list, 2 renders the quiz grid
    public final int kind;
    /**
     * Together with config, items, leading, trailing, actions, icon and content, this field holds
     * a different type depending on kind. invoke must cast it according to the same kind value.
     */
    public final Object host;
    public final Object config;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object items;
    public final long seed;
    public final Object leading;
    public final Object trailing;
    public final Object actions;
    public final Object icon;
    public final Function content;
    public final int flags;

    /**
     * kind comes from changed1, so the caller picks the branch. Only 0 and 1 match the paged-list
     * branches; any other value reaches the default branch, whose casts to quiz types would throw
     * ClassCastException on these arguments.
     */
    public DeferredComposable(ExerciseClickHandler host, Modifier config, List items, ComposableContent leading, ComposableContent trailing, ComposableContent actions, ComposableContent icon, ComposableContent content, boolean enabled, long seed, Function0 onClick, int changed, int changed1) {
        this.kind = changed1;
        this.host = host;
        this.config = config;
        this.items = items;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.icon = icon;
        this.content = content;
        this.enabled = enabled;
        this.seed = seed;
        this.onClick = onClick;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Number) changed).intValue();
                // The incoming change mask is ignored. The stored flags, with the low bit set, are
                // normalised into the mask for PagedList.
                int changed1 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                List items = (List) this.items;
                ComposableContent leading = (ComposableContent) this.leading;
                ComposableContent trailing = (ComposableContent) this.trailing;
                ComposableContent actions = (ComposableContent) this.actions;
                long seed = this.seed;
                Function0 onClick = this.onClick;
                // Each Object field is cast back to the type the first constructor accepted, in
                // the same order as its parameters.
                PagedListKt.PagedList((ExerciseClickHandler) this.host, (Modifier) this.config, items, leading, trailing, actions, (ComposableContent) this.icon, (ComposableContent) this.content, enabled, seed, onClick, composer, changed1);
                return Unit.INSTANCE;
            }
            // Makes the same PagedList call with the same arguments as case 0.
            case 1: {
                ((Number) changed).intValue();
                int changed1 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                List items = (List) this.items;
                ComposableContent leading = (ComposableContent) this.leading;
                ComposableContent trailing = (ComposableContent) this.trailing;
                ComposableContent actions = (ComposableContent) this.actions;
                long seed = this.seed;
                Function0 onClick = this.onClick;
                PagedListKt.PagedList((ExerciseClickHandler) this.host, (Modifier) this.config, items, leading, trailing, actions, (ComposableContent) this.icon, (ComposableContent) this.content, enabled, seed, onClick, composer, changed1);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                int changed1 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // Under the second constructor, icon holds PaddingValues and content holds a
                // Function1. The next line also casts items, leading, trailing and actions to
                // String.
                PaddingValues margin = (PaddingValues) this.icon;
                Function1 contentPadding = (Function1) this.content;
                // host and config are cast to MiniQuizzesLandingScreenState and ScrollState, as
                // the second constructor stored them.
                QuizScreens.QuizGrid((MiniQuizzesLandingScreenState) this.host, (ScrollState) this.config, this.enabled, this.onClick, (String) this.items, this.seed, (String) this.leading, (String) this.trailing, (String) this.actions, margin, contentPadding, composer, changed1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 2, so invoke always takes the default quiz-grid branch for objects built this
     * way.
     */
    public DeferredComposable(MiniQuizzesLandingScreenState host, ScrollState config, boolean enabled, Function0 onClick, String items, long seed, String leading, String trailing, String actions, PaddingValues icon, Function1 content, int changed) {
        this.kind = 2;
        this.host = host;
        this.config = config;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.seed = seed;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.icon = icon;
        this.content = content;
        this.flags = changed;
    }
}
