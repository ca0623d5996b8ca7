/*
 * Renders one of twenty-nine composables from two untyped values, argument and callback, picked by
 * switchIndex. invoke casts each value to the type its target needs, so the pair must match the
 * branch. For example, index 3 needs a BriraRelTopic and a Function0, and index 15 a MutableState
 * and a SpeakingExerciseEntity. A mismatch throws ClassCastException only when invoke runs, not
 * when the router is built. Most branches pass flags computed from changedFlags | 1; a few compute
 * them from a constant and pass changedFlags on separately. The three constructors differ in
 * parameter order and in which int they keep.
 */
package app.ui.composables;

import app.exercise.ui.ExamDialogs;
import app.exercise.ui.ExerciseContent;

import brirarel.ui.BriraRelLandingKt;

import app.exercise.ui2.RenvaTorScreenState;
import app.exercise.ui2.PaymentExerciseScreens;

import app.bridatia.landing.BridaTiaLandingScreenState;
import app.bridatia.landing.TopicsScreens;

import app.fluency.FluencyTextDetailContent;
import app.fluency.FluencyTextDetailScreenState;

import shorts.ui.exercise.EmojiReelExerciseKt;
import shorts.ui.exercise.GrammarSentencesReelKt;
import shorts.ui.exercise.NoticesReelKt;
import shorts.ui.exercise.OppositesReelContent;
import shorts.ui.exercise.SynonymsReelKt;
import shorts.ui.exercise.ThinkAndChooseReelKt;
import shorts.ui.exercise.TrueOrFalseReelKt;
import shorts.ui.exercise.VerbConjugationsReelUi;

import app.exercises.listening.ListeningSectionKt;
import app.exercises.listening.ListeningState;
import app.exercises.listening.NavigationHandler;
import app.exercises.listening.SpeakingExerciseScreenState;

import speaking.SpeakingExerciseEntity;

import app.situation.ui.CasualSituationsLandingState;
import app.situation.ui.CasualSituationsScreenKt;

import casual.situations.ui.CasualSituationsScreens;

import app.ui.components2.ExerciseComposables;

import app.exercise.list.ExerciseHeaderData;
import app.exercise.list.ProgressCardKt;

import animatedcontent.ExercisesScreenKt;

import app.common.BaseDestination;

import app.stats.ui3.StatsLandingScreenKt;

import app.reading.ReadingLandingScreenKt;

import almenia.landing.AlmeNiaViewModel;

import app.ui2.ProfileScreenKt;

import sections.SpeakingSection;

import layout.ContentBox;

import colors.ColorValue;

import compose.ComposeHelpers;

import lambdas.ComposableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.obletro.casual_situations_domain.CasualSituationListItem;
import com.obletro.core_domain.user_domain.User;
import com.obletro.exam_simulator_domain.BriraRelTopic;
import com.obletro.shorts_domain.types.EmojiReelExercise;
import com.obletro.shorts_domain.types.GrammarSentencesReelExercise;
import com.obletro.shorts_domain.types.NoticesReelExercise;
import com.obletro.shorts_domain.types.OppositesReelExercise;
import com.obletro.shorts_domain.types.SynonymsReelExercise;
import com.obletro.shorts_domain.types.ThinkAndChooseReelExercise;
import com.obletro.shorts_domain.types.TrueOrFalseReelExercise;
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise;
import com.obletro.stats_domain.ApplicationStat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {

    /**
     * Values 0 to 27 select their own case. Any other value, negatives included, reaches the
     * default branch, which calls ProfileScreenKt.LoginPrompt.
     */
    public final int switchIndex;
    /**
     * Its type depends on switchIndex. It is a String for 1 and 21, a Modifier for 23, 24 and 28,
     * a Boolean for 25 and a ColorValue for 27. For 2 it must be an ExerciseContent whose method
     * is called, and elsewhere it is another typed object.
     */
    public final Object argument;
    /**
     * Usually a Function0 or Function1. In some branches it is data instead: a String for 2 and
     * 21, a SpeakingExerciseEntity for 15, an ExerciseHeaderData for 24, a ComposableContent for
     * 25 and a Boolean for 27.
     */
    public final Object callback;
    /**
     * Most branches OR this with 1 before computing flags. Branches 1, 2, 24, 25 and 27 instead
     * pass it unchanged as a separate int argument.
     */
    public final int changedFlags;

    /**
     * Worked example: new ComposableRouter(topic, 4, 3, onClick) stores changedFlags 4 and
     * switchIndex 3. invoke then calls TopicCard with flags computed from 4 | 1 = 5.
     */
    public ComposableRouter(Object argument, int changed, int switchIndex, Object callback) {
        this.switchIndex = switchIndex;
        this.argument = argument;
        this.callback = callback;
        this.changedFlags = changed;
    }

    /**
     * changed1 becomes changedFlags; changed2 is accepted but not stored.
     */
    public ComposableRouter(Object argument, int changed1, Object callback, int changed2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.argument = argument;
        this.changedFlags = changed1;
        this.callback = callback;
    }

    /**
     * Here the second int, changed2, becomes changedFlags, changed1 is not stored, and position
     * becomes the index.
     */
    public ComposableRouter(Object argument, Object callback, int changed1, int changed2, int position) {
        this.switchIndex = position;
        this.argument = argument;
        this.callback = callback;
        this.changedFlags = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast is done once for all branches, and a non-Integer throws ClassCastException
        // here. Each branch then dereferences the value with intValue or getClass, which throws
        // NullPointerException on null; the number itself never changes the output.
        Integer changed = (Integer) changedArg;
        // Each case ends in a return, so one invoke renders exactly one target and returns
        // p7.z_2.a.
        switch (switchIndex) {
            case 0:
                changed.intValue();
                // Worked example: changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags,
                // while 7 is unchanged by the OR.
                int i0 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ExamClickLambda.ExamClick(
                        (androidx.lifecycle.C_2) argument,
                        (Function0) callback,
                        composer,
                        i0
                );
                return p7.z_2.a;
            case 1:
                changed.getClass();
                int i1 = ComposeHelpers.updateChangedFlags(1);
                // The argument order here is changedFlags, then flags computed from the constant
                // 1, then the composer, the String argument and the Function0 callback.
                ExamDialogs.titledExamDialog(
                        changedFlags,
                        i1,
                        composer,
                        (String) argument,
                        (Function0) callback
                );
                return p7.z_2.a;
            case 2:
                changed.getClass();
                // The constant here is 385. showNumberedItem is called on argument itself, so a
                // null argument passes the cast but throws NullPointerException at the call.
                // callback is the String handed on, and changedFlags goes first.
                int i2 = ComposeHelpers.updateChangedFlags(385);
                ((ExerciseContent) argument).showNumberedItem(
                        changedFlags,
                        (String) callback,
                        composer,
                        i2
                );
                return p7.z_2.a;
            case 3:
                changed.intValue();
                int i3 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                BriraRelLandingKt.TopicCard(
                        (BriraRelTopic) argument,
                        (Function0) callback,
                        composer,
                        i3
                );
                return p7.z_2.a;
            case 4:
                changed.getClass();
                int i4 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                PaymentExerciseScreens.ExerciseContent(
                        (RenvaTorScreenState) argument,
                        (Function1) callback,
                        composer,
                        i4
                );
                return p7.z_2.a;
            case 5:
                changed.intValue();
                int i5 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                TopicsScreens.Content(
                        (BridaTiaLandingScreenState) argument,
                        (Function1) callback,
                        composer,
                        i5
                );
                return p7.z_2.a;
            case 6:
                changed.intValue();
                int i6 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                FluencyTextDetailContent.FluencyTextDetailScreen(
                        (FluencyTextDetailScreenState) argument,
                        (Function1) callback,
                        composer,
                        i6
                );
                return p7.z_2.a;
            // Cases 7 to 14 share one shape: a reel exercise object as argument and a Function1
            // callback, with flags computed from changedFlags | 1.
            case 7:
                changed.intValue();
                int i7 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                EmojiReelExerciseKt.EmojiReelExercise(
                        (EmojiReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i7
                );
                return p7.z_2.a;
            case 8:
                changed.intValue();
                int i8 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                GrammarSentencesReelKt.GrammarSentencesReel(
                        (GrammarSentencesReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i8
                );
                return p7.z_2.a;
            case 9:
                changed.intValue();
                int i9 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                NoticesReelKt.NoticesReel(
                        (NoticesReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i9
                );
                return p7.z_2.a;
            case 10:
                changed.intValue();
                int i10 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                OppositesReelContent.OppositesReel(
                        (OppositesReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i10
                );
                return p7.z_2.a;
            case 11:
                changed.intValue();
                int i11 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                SynonymsReelKt.SynonymsReelContent(
                        (SynonymsReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i11
                );
                return p7.z_2.a;
            case 12:
                changed.intValue();
                int i12 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ThinkAndChooseReelKt.ThinkAndChooseReelContent(
                        (ThinkAndChooseReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i12
                );
                return p7.z_2.a;
            case 13:
                changed.intValue();
                int i13 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                TrueOrFalseReelKt.TrueOrFalseReelContent(
                        (TrueOrFalseReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i13
                );
                return p7.z_2.a;
            case 14:
                changed.intValue();
                int i14 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                VerbConjugationsReelUi.VerbConjugationsReel(
                        (VerbConjugationsReelExercise) argument,
                        (Function1) callback,
                        composer,
                        i14
                );
                return p7.z_2.a;
            case 15:
                changed.intValue();
                int i15 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                // In this branch callback carries data, a SpeakingExerciseEntity, rather than a
                // function, and argument must be a MutableState.
                NavigationHandler.Content(
                        (MutableState) argument,
                        (SpeakingExerciseEntity) callback,
                        composer,
                        i15
                );
                return p7.z_2.a;
            case 16:
                changed.intValue();
                int i16 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                // This branch takes a SpeakingExerciseScreenState and a Function1, unlike the
                // branch above, which uses the same NavigationHandler class.
                NavigationHandler.Screen(
                        (SpeakingExerciseScreenState) argument,
                        (Function1) callback,
                        composer,
                        i16
                );
                return p7.z_2.a;
            case 17:
                changed.intValue();
                int i17 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ListeningSectionKt.ListeningSection(
                        (ListeningState) argument,
                        (Function1) callback,
                        composer,
                        i17
                );
                return p7.z_2.a;
            case 18:
                changed.intValue();
                int i18 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                CasualSituationsScreenKt.SituationContent(
                        (CasualSituationsLandingState) argument,
                        (Function1) callback,
                        composer,
                        i18
                );
                return p7.z_2.a;
            case 19:
                changed.intValue();
                int i19 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                // Like cases 0, 1 and 3, cases 19, 20, 22 and 23 need a Function0 callback and
                // pass it on unchanged.
                CasualSituationsScreens.SituationCard(
                        (CasualSituationListItem) argument,
                        (Function0) callback,
                        composer,
                        i19
                );
                return p7.z_2.a;
            case 20:
                changed.intValue();
                int i20 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                StatsLandingScreenKt.StatItem(
                        (ApplicationStat) argument,
                        (Function0) callback,
                        composer,
                        i20
                );
                return p7.z_2.a;
            case 21:
                changed.getClass();
                int i21 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                // Both values are Strings in this branch, so neither is a callback.
                BaseDestination.TitleWithSubtitle(
                        (String) argument,
                        (String) callback,
                        composer,
                        i21
                );
                return p7.z_2.a;
            case 22:
                changed.intValue();
                int i22 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ExerciseComposables.userStartSection(
                        (User) argument,
                        (Function0) callback,
                        composer,
                        i22
                );
                return p7.z_2.a;
            case 23:
                changed.getClass();
                int i23 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ExercisesScreenKt.ExerciseCard(
                        (Modifier) argument,
                        (Function0) callback,
                        composer,
                        i23
                );
                return p7.z_2.a;
            case 24:
                changed.getClass();
                int i24 = ComposeHelpers.updateChangedFlags(1);
                // Flags come from the constant 1, and changedFlags follows unchanged as a fifth
                // argument. argument must be a Modifier and callback an ExerciseHeaderData.
                ProgressCardKt.ProgressCard(
                        (Modifier) argument,
                        (ExerciseHeaderData) callback,
                        composer,
                        i24,
                        changedFlags
                );
                return p7.z_2.a;
            case 25:
                changed.getClass();
                int i25 = ComposeHelpers.updateChangedFlags(49);
                // The constant here is 49. argument must be a Boolean and callback a
                // ComposableContent, and changedFlags is passed unchanged as the trailing int.
                SpeakingSection.Section(
                        (Boolean) argument,
                        (ComposableContent) callback,
                        composer,
                        i25,
                        changedFlags
                );
                return p7.z_2.a;
            case 26:
                changed.getClass();
                int i26 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ReadingLandingScreenKt.ActivitiesSummary(
                        (AlmeNiaViewModel) argument,
                        (Function1) callback,
                        composer,
                        i26
                );
                return p7.z_2.a;
            case 27:
                changed.getClass();
                int i27 = ComposeHelpers.updateChangedFlags(1);
                // This has the same shape as the two branches above: flags from the constant 1 and
                // changedFlags unchanged at the end. The two values are a ColorValue and a
                // Boolean.
                ContentBox.Box(
                        (ColorValue) argument,
                        (Boolean) callback,
                        composer,
                        i27,
                        changedFlags
                );
                return p7.z_2.a;
            // Reached by 28 and by any index outside 0 to 27. argument must be a Modifier and
            // callback a Function1.
            default: // case 28
                changed.getClass();
                int i28 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                ProfileScreenKt.LoginPrompt(
                        (Modifier) argument,
                        (Function1) callback,
                        composer,
                        i28
                );
                return p7.z_2.a;
        }
    }
}
