package app.dispatch;

import app.dashboard.QuizzesListScreenState;
import app.grammar.ui.GrammarLandingScreenState;

import quizzeslanding.QuizzesLandingScreenState;

import com.obletro.core_domain.arcade.ArcadeCalloutEntity;

import kotlin.jvm.functions.Function1;

/**
 * This is used as a state reducer. kind decides which state type the argument is cast to: 0 the
 * quizzes landing's, 1 the quizzes list's, any other the grammar landing's.
 */
public final class ArcadeCalloutUpdater implements Function1 {
    public final int kind;
    public final ArcadeCalloutEntity entity;

    public ArcadeCalloutUpdater(ArcadeCalloutEntity arcadeCalloutEntity, int kind) {
        this.kind = kind;
        this.entity = arcadeCalloutEntity;
    }

    // Copies the given state with the stored arcade callout.
    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 is treated as GrammarLandingScreenState. Passing a different state type
        // then throws ClassCastException.
        switch (this.kind) {
            case 0:
                QuizzesLandingScreenState landingState = (QuizzesLandingScreenState) obj;
                return landingState.copy(landingState.isLoading(), landingState.getEmptyView(), landingState.getCourses(), landingState.getUserQuantities(), this.entity, landingState.getUser());
            case 1:
                QuizzesListScreenState listState = (QuizzesListScreenState) obj;
                return listState.copy(listState.getUser(), listState.getLevel(), listState.getColor(), listState.isLoading(), listState.getEmptyView(), listState.getQuizzes(), listState.isGrammarApp(), this.entity);
            default:
                GrammarLandingScreenState lessonsState = (GrammarLandingScreenState) obj;
                ArcadeCalloutEntity arcadeCalloutEntity = this.entity;
                return lessonsState.copy(lessonsState.getTopics(), lessonsState.getExercises(), lessonsState.getUserTakenExercises(), lessonsState.isLoading(), lessonsState.getEmptyView(), lessonsState.getUser(), arcadeCalloutEntity, lessonsState.getDisplayBubbleInfo());
        }
    }
}
