/*
 * Click handler with two modes fixed by which constructor runs. Kind 0 drives a level-test screen,
 * and kind 1 forwards a navigation route. item and stateHolder are typed Object and are cast
 * inside invoke to suit the kind, so each constructor must supply the types its branch expects.
 */
package app.pager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.leveltest.LevelTestEvent;
import app.leveltest.LevelTestScreenState;
import app.navigation.RootDestination;
import kotlin.Unit;

public final class ClickAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Object item;
    public final Function1 onAction;
    public final Object stateHolder;
    /**
     * Kind 0: item is the screen state and stateHolder a MutableState holding a Boolean.
     */
    public ClickAction(boolean enabled, LevelTestScreenState item, Function1 onAction, MutableState stateHolder) {
        kind = 0;
        this.enabled = enabled;
        this.item = item;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
    }
    /**
     * Kind 1: item is a RootDestination and stateHolder a Function1 that receives the route name.
     */
    public ClickAction(boolean enabled, Function1 onAction, RootDestination item, Function1 stateHolder) {
        kind = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.item = item;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                boolean a = enabled;
                Function1 onAction = this.onAction;
                // When disabled, or on quiz 4, only CLICK is sent. Otherwise, for example enabled
                // with quizNum 2 and the state false, the state becomes true and TOGGLE is sent.
                if (!a || ((LevelTestScreenState)item).getQuizNum() == 4) {
                    onAction.invoke(LevelTestEvent.CLICK);
                } else {
                    MutableState state = (MutableState)stateHolder;
                    // The state must hold a non-null Boolean; a null value fails on unboxing.
                    state.setValue(!((Boolean)state.getValue()));
                    onAction.invoke(LevelTestEvent.TOGGLE);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean a = enabled;
                RootDestination b = (RootDestination)item;

                // When enabled, the route is forwarded only if onAction did not handle it
                if (a) {
                    String routeName = b.routeName;
                    // onAction must return a non-null Boolean; a null result fails on unboxing
                    // before the route is forwarded.
                    Boolean c = (Boolean)onAction.invoke(routeName);
                    if (!c) {
                        routeName = b.routeName;

                        ((Function1)stateHolder).invoke(routeName);
                    }
                } else {
                    // When disabled, onAction is skipped and the route always goes to stateHolder.
                    String routeName = b.routeName;

                    ((Function1)stateHolder).invoke(routeName);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
