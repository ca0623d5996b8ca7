/*
 * Implements reel actions over a coroutine scope, a ReelActionHandler, the user and two
 * MutableStates. Navigation returns a ComposeLambdaWrapper holding all five plus kind 3. Rating
 * taps go straight to the handler.
 */
package app.shorts.ui;

import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;
import com.obletro.shorts.components.ReelActions;

import kotlin.jvm.functions.Function2;

import app.exercise.ui.ComposeLambdaWrapper;

import app.reel.screen.ReelActionHandler;

public final class ReelActionsImpl implements ReelActions, MenuItemAction {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final ReelActionHandler repository;
    public final User user;
    public final MutableState state;
    public final MutableState errorState;

    /**
     * textStyle is stored as errorState; neither state is read here, only handed to the wrapper.
     */
    public ReelActionsImpl(kotlinx.coroutines.CoroutineScope scope, ReelActionHandler repository, User user, MutableState state, MutableState textStyle) {
        this.scope = scope;
        this.repository = repository;
        this.user = user;
        this.state = state;
        this.errorState = textStyle;
    }

    @Override
    public Function2 getNavigationAction() {
        // A new wrapper is built on every call, so repeated calls return distinct instances.
        return new ComposeLambdaWrapper(
                scope,
                repository,
                user,
                state,
                errorState,
                3
        );
    }

    @Override
    public void onRateClick(com.obletro.shorts_domain.ReelExerciseEntity reel) {
        repository.onRatingTapped(reel);
    }
}
