/*
 * Dispatches on a fixed id to one of 30 branches, so that one class can act as many different
 * two-argument Compose content lambdas, each bound to a single captured object. invoke receives
 * the Composer and an Integer of change flags. Every branch first tests the same skip condition.
 * Otherwise the branch casts target to the type its id expects and then does one of two things: it
 * calls that activity's content method, or it builds a widget from the target's data. Branches
 * that need a click callback keep it in the composer's remembered slot, so they reuse the callback
 * across recompositions while the target instance stays the same.
 */
package app.selratro;

import reading.exercise.ReadingExerciseScreenState;

import app.payment.ui.NavigationAction2;
import app.payment.ui.PlanType;

import app.reel.screen.ReelScreenKt;
import app.reel.screen.ShortsViewModel;

import app.exercises.listening.ExercisesListScreenState;
import app.exercises.listening.ExercisesListViewModel;

import app.ui.ComposeDecoderSupport;

import app.tips.TipsAndTricksBottomSheetData;
import app.tips.TipsAndTricksDataKt;
import app.tips.TipsScreen;

import app.executors.ReelComposables;

import app.navigation2.DestinationNavigator;
import app.navigation2.ExternalNavigator;

import app.ui.components2.BubbleInfoData;
import app.ui.components2.ComposeWidgets;
import app.ui.components2.RestoreDialogKt;

import app.exercise.list.ExerciseHeaderData;
import app.exercise.list.ProgressCardKt;

import app.locals.LocalDefaults;

import app.settings.ThemeRepository;

import app.faq.ui.SupportViewModel;
import app.faq.ui.SupportViewModelCallback;

import app.dictionary.ui.DictionaryViewModel;
import app.dictionary.ui.DictionaryViewModelCallback;

import app.ui.screen.EmptyPlaceholder;

import app.actions.ExerciseListViewModel;

import exercises.ListeningExercisesListViewModel;

import exercise.screen.ProviderLambda;

import app.util3.AppUtils;

import ui.draganddrop.DragAndDropContent;

import graphics.ColorValue;

import widgets.ContentBox;
import widgets.ScoreWidgetsKt;

import app.ui.section.SpeakingSection;


import theme.AppTheme;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.IosShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;

import components.AppTopBarKt;

import app.payment.ui.PaymentIconCalls;

import com.obletro.ai.AIAppMainActivity;
import com.obletro.arcade.ArcadeActivity;
import com.obletro.casual_situations.CasualSituationsActivity;
import com.obletro.core.extensions.StringExtensionsKt;
import com.obletro.dictionary.DictionaryActivity;
import com.obletro.english_b1.onboarding.B1OnBoardingActivity;
import com.obletro.fluency_texts.BridaTiaActivity;
import com.obletro.grammar.GrammarMainActivity;
import com.obletro.level_test.presentation.LevelTestActivity;
import com.obletro.main.MainActivity;
import com.obletro.mini.EvnoNixActivity;
import com.obletro.profile.account.AccountActivity;
import com.obletro.profile.help_center.HelpCenterActivity;
import com.obletro.profile.settings.SettingsActivity;
import com.obletro.profile.support.SupportActivity;
import com.obletro.shorts.ShortsActivity;
import com.obletro.vocabulary.VocabularyMainActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction. It decides which branch of invoke runs, and therefore which runtime
     * type target must have.
     */
    public final int id;
    /**
     * The only object the branches read. Each branch casts it to its own type, so if target does
     * not suit id, the first call that is not skipped fails with ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; nothing tests whether obj suits i until invoke runs a
     * branch that casts it.
     */
    public ScreenContentLambda(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only cases 8 and 25 assign this. Each first builds the modifier and then remembers the
        // click callback that uses it.
        Modifier modifier;
        int i = this.id;
        // The empty Modifier that cases 1, 8, 13 and 25 start from before they add size, alpha or
        // padding.
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        // The composer's empty sentinel. rememberedValue returns it for a slot that was never
        // written, and the remember steps in cases 8, 22, 23 and 25 compare against it by identity
        // to detect their first run.
        Object alignmentHolder = Composer.Companion.getEmpty();
        // Every branch returns this single Unit value, as a Kotlin Function2 with no meaningful
        // result requires.
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        // Each id selects the composable content rendered for the captured object.
        switch (i) {
            // Target must be an AIAppMainActivity. The activity receives a null first argument,
            // the composer and a flag of 0.
            case 0:
                Composer innerTextField = (Composer) obj;
                // When the low two bits of the flag argument equal 2 and the composer reports that
                // it may skip, the branch only calls skipToGroupEnd and keeps the content from the
                // last composition. Every branch below opens with the same guard.
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField.getSkipping()) {
                    innerTextField.skipToGroupEnd();
                } else {
                    ((AIAppMainActivity) captured).renderContent(null, innerTextField, 0);
                }
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This raw Map cast checks only that target implements Map; the key and value
                    // types are not checked at this point.
                    Map map = (Map) captured;
                    // The captured map (of corrections) goes through emptyFraction before rendering,
                    // so target must really be a Map.
                    ScoreWidgetsKt.ScoreIndicator(companion, DragAndDropContent.emptyFraction(map), true, composer, 384);
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ReadingExerciseScreenState readingExerciseScreenState = (ReadingExerciseScreenState) captured;
                    // Both values come from the state's activity. Its slug selects the tips data
                    // for the panel, and toColor turns its course's background colour string into
                    // the panel colour.
                    TipsAndTricksBottomSheetData tipsDataFor = TipsAndTricksDataKt.tipsDataFor(readingExerciseScreenState.getActivity().getSlug());
                    TipsScreen.StrategyPanel(StringExtensionsKt.toColor(readingExerciseScreenState.getActivity().getCourse().getBackgroundColor()), null, false, tipsDataFor, composer2, 4096, 6);
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Target must be a PlanType, and its title field is shown as plain text
                    // through ComposeCalls.Text.
                    PlanType planType = (PlanType) captured;
                    ComposeCalls.Text(planType.title, composer3, 0);
                }
                return unit;
            // Cases 4, 5, 6, 9, 12, 21 and 24 follow the same shape. Each casts target to one
            // activity class and calls its content method with only the composer and a flag of 0.
            case 4:
                Composer innerTextField2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField2.getSkipping()) {
                    innerTextField2.skipToGroupEnd();
                } else {
                    ((BridaTiaActivity) captured).Content(innerTextField2, 0);
                }
                return unit;
            case 5:
                Composer innerTextField3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField3.getSkipping()) {
                    innerTextField3.skipToGroupEnd();
                } else {
                    ((ArcadeActivity) captured).ArcadeContent(innerTextField3, 0);
                }
                return unit;
            case 6:
                Composer innerTextField4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField4.getSkipping()) {
                    innerTextField4.skipToGroupEnd();
                } else {
                    ((ShortsActivity) captured).Content(innerTextField4, 0);
                }
                return unit;
            // Cases 7, 15, 17, 19, 20, 26 and 28 follow another shared shape. Each casts target to
            // its activity class and passes null first, then the composer, then 0 and 1.
            case 7:
                Composer innerTextField5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField5.getSkipping()) {
                    innerTextField5.skipToGroupEnd();
                } else {
                    ((GrammarMainActivity) captured).ScreenContent(null, innerTextField5, 0, 1);
                }
                return unit;
            case 8:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The alpha goes on top of the 26 size modifier, and clickable is added after
                    // it, so the icon is drawn at 0.6 opacity but still reacts to taps across its
                    // full size.
                    modifier = AlphaKt.alpha(ComposeCalls.size(companion, 26), 0.6f);
                    // This replace group wraps only the remember step. The start and end calls
                    // must stay paired, or the composer's group structure no longer matches
                    // between compositions.
                    composer4.startReplaceGroup(-1902291748);
                    ExternalNavigator externalNavigator = (ExternalNavigator) captured;
                    // A new NavigationAction2 with id 1 is built only when the navigator instance
                    // differs from the one seen last time, or when nothing was stored yet.
                    // Otherwise the stored callback is reused, so clickable keeps getting the same
                    // function object.
                    boolean changed = composer4.changedInstance(externalNavigator);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == alignmentHolder) {
                        remembered = new NavigationAction2(externalNavigator, 1);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    composer4.endReplaceGroup();
                    Modifier clickable = app.coroutines.ModifierHelpers.clickable(modifier, function);
                    // The tint is the onBackground colour of the colour scheme read from
                    // LocalColorScheme. A change to that scheme therefore recomposes this icon.
                    ComposeCalls.Icon(IosShareKt.getIosShare(Icons.Filled.INSTANCE), null, clickable, ComposeCalls.onBackground((androidx.compose.material3.ColorScheme) composer4.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer4, 48);
                }
                return unit;
            case 9:
                Composer innerTextField6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField6.getSkipping()) {
                    innerTextField6.skipToGroupEnd();
                } else {
                    ((CasualSituationsActivity) captured).Content(innerTextField6, 0);
                }
                return unit;
            case 10:
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Target must be a ShortsViewModel. Case 6 asks a ShortsActivity for its
                    // content, but this branch draws ReelScreen directly from the view model.
                    ReelScreenKt.ReelScreen((ShortsViewModel) captured, composer5, 0, 0);
                }
                return unit;
            case 11:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The screen state is cast, so the view model must hold an
                    // ExercisesListScreenState. The label is the course's name, one space, the
                    // activity's name: "B1 Reading" and "Gapped text" give "B1 Reading Gapped text". Cases 14 and 16 build the same text
                    // from their own state types.
                    ExercisesListScreenState exercisesListScreenState = (ExercisesListScreenState) ((ExercisesListViewModel) captured).getCurrentScreenState();
                    // The style is labelLarge from LocalTypography and the colour is onSurface
                    // from LocalColorScheme, both read during composition. A theme change
                    // therefore recomposes this label.
                    ComposeCalls.StyledLabel(null, ((androidx.compose.material3.Typography) composer6.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), 1, ComposeCalls.onSurface((androidx.compose.material3.ColorScheme) composer6.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), exercisesListScreenState.getCourseName() + " " + exercisesListScreenState.getActivityName(), composer6, 384, 1);
                }
                return unit;
            case 12:
                Composer innerTextField7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField7.getSkipping()) {
                    innerTextField7.skipToGroupEnd();
                } else {
                    ((LevelTestActivity) captured).Content(innerTextField7, 0);
                }
                return unit;
            case 13:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The BubbleInfoData target supplies everything the button shows. The only
                    // fixed value here is the horizontal padding of 8, which case 25 also uses.
                    BubbleInfoData bubbleInfoData = (BubbleInfoData) captured;
                    // Both the colour and the text resource come from the captured bubble. The click
                    // goes straight to the bubble's onInfoTapped, with no stored wrapper.
                    ComposeCalls.ActionButton(ComposeCalls.paddingHorizontal(companion, 8), ComposeCalls.colorAccent(bubbleInfoData), bubbleInfoData.getBubbleInfoStringRes(), bubbleInfoData.getOnInfoTapped(), new Object[0], composer7, 6, 0);
                }
                return unit;
            case 14:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // This state class comes from the exercises package, not the one case 11 casts
                    // to. The target must be a ListeningExercisesListViewModel whose current state
                    // has this type, or the cast fails.
                    exercises.ExercisesListScreenState newExercisesListScreenState = (exercises.ExercisesListScreenState) ((ListeningExercisesListViewModel) captured).getCurrentScreenState();
                    ComposeCalls.StyledLabel(null, ((androidx.compose.material3.Typography) composer8.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), 1, ComposeCalls.onSurface((androidx.compose.material3.ColorScheme) composer8.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), newExercisesListScreenState.getCourseName() + " " + newExercisesListScreenState.getActivityName(), composer8, 384, 1);
                }
                return unit;
            // MainActivity here and EvnoNixActivity in case 17 both expose composeContent with the
            // same argument shape.
            case 15:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ((MainActivity) captured).composeContent(null, composer9, 0, 1);
                }
                return unit;
            case 16:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // A third pairing: an ExerciseListViewModel whose current state is the
                    // ExercisesListScreenState class from app.actions. The label is otherwise
                    // built exactly as in cases 11 and 14.
                    app.actions.ExercisesListScreenState exercisesListScreenState2 = (app.actions.ExercisesListScreenState) ((ExerciseListViewModel) captured).getCurrentScreenState();
                    ComposeCalls.StyledLabel(null, ((androidx.compose.material3.Typography) composer10.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), 1, ComposeCalls.onSurface((androidx.compose.material3.ColorScheme) composer10.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), exercisesListScreenState2.getCourseName() + " " + exercisesListScreenState2.getActivityName(), composer10, 384, 1);
                }
                return unit;
            case 17:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ((EvnoNixActivity) captured).composeContent(null, composer11, 0, 1);
                }
                return unit;
            case 18:
                Composer innerTextField8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField8.getSkipping()) {
                    innerTextField8.skipToGroupEnd();
                } else {
                    // Target goes straight to ProgressCard as its ExerciseHeaderData, and this
                    // branch reads nothing from it.
                    ProgressCardKt.ProgressCard(null, (ExerciseHeaderData) captured, innerTextField8, 0, 1);
                }
                return unit;
            case 19:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    ((VocabularyMainActivity) captured).VocabularyApp(null, composer12, 0, 1);
                }
                return unit;
            case 20:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    ((AccountActivity) captured).Content(null, composer13, 0, 1);
                }
                return unit;
            case 21:
                Composer innerTextField9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField9.getSkipping()) {
                    innerTextField9.skipToGroupEnd();
                } else {
                    ((HelpCenterActivity) captured).Content(innerTextField9, 0);
                }
                return unit;
            case 22:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // The button label uses bodyMedium from LocalTypography, while the list labels
                    // in cases 11, 14 and 16 use labelLarge.
                    TextStyle labelStyle = ((androidx.compose.material3.Typography) composer14.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                    // Lazily builds and caches the rounded help-outline icon.
                    ImageVector faqIcon = AppUtils.helpOutline;
                    if (faqIcon == null) {
                        ImageVector.Builder builder = PaymentIconCalls.vectorBuilder("Rounded.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F);
                        Brush fill = PaymentIconCalls.blackFill();
                        // Four subpaths follow, each begun with moveTo and closed. The first is a
                        // loop of radius 10 about 12,12 and the second a loop of radius 8 about
                        // the same centre. The third is a 2 by 2 square from 11,16, and the fourth
                        // is a curved shape starting at 12.61,6.04.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.0F, 2.0F);
                        pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 20.0F);
                        pathBuilder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        pathBuilder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        pathBuilder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        pathBuilder.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0F, 16.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.61F, 6.04F);
                        pathBuilder.curveToRelative(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F);
                        pathBuilder.curveToRelative(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F);
                        pathBuilder.horizontalLineToRelative(0.2F);
                        pathBuilder.curveToRelative(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F);
                        pathBuilder.curveToRelative(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F);
                        pathBuilder.curveToRelative(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F);
                        pathBuilder.curveToRelative(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F);
                        pathBuilder.curveToRelative(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F);
                        pathBuilder.curveToRelative(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F);
                        pathBuilder.curveToRelative(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F);
                        pathBuilder.curveToRelative(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F);
                        pathBuilder.curveToRelative(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F);
                        pathBuilder.curveToRelative(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.curveToRelative(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F);
                        pathBuilder.curveToRelative(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F);
                        pathBuilder.curveToRelative(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F);
                        pathBuilder.curveToRelative(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F);
                        pathBuilder.curveToRelative(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F);
                        pathBuilder.curveToRelative(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F);
                        pathBuilder.curveToRelative(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F);
                        pathBuilder.close();
                        PaymentIconCalls.addPath(builder, pathBuilder.getNodes(), fill);
                        // The chained assignment stores the built vector in the static field and
                        // in faqIcon at once. This call and every later one, from any instance,
                        // then draw the same ImageVector.
                        faqIcon = AppUtils.helpOutline = builder.build();
                    }
                    long tint = ComposeCalls.unspecified();
                    composer14.startReplaceGroup(348819130);
                    // This is the same remember pattern as case 8. A ProviderLambda with id 18 is
                    // rebuilt only when the DestinationNavigator instance changes or on the first
                    // run.
                    DestinationNavigator destinationNavigator = (DestinationNavigator) captured;
                    boolean changed4 = composer14.changedInstance(destinationNavigator);
                    Object remembered4 = composer14.rememberedValue();
                    if (changed4 || remembered4 == alignmentHolder) {
                        remembered4 = new ProviderLambda(destinationNavigator, 18);
                        composer14.updateRememberedValue(remembered4);
                    }
                    Function0 function4 = (Function0) remembered4;
                    composer14.endReplaceGroup();
                    // The label is the literal string FAQ, not a string resource. The icon, style,
                    // tint and remembered callback are all prepared above.
                    ComposeCalls.IconLabelButton(faqIcon, "FAQ", labelStyle, false, tint, function4, composer14, 0);
                }
                return unit;
            case 23:
                Composer innerTextField10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField10.getSkipping()) {
                    innerTextField10.skipToGroupEnd();
                } else {
                    innerTextField10.startReplaceGroup(-1505626899);
                    // The restore dialog's callback is a SupportViewModelCallback with id 2 over
                    // the captured view model. It is remembered per instance, so the dialog gets
                    // the same function across recompositions.
                    SupportViewModel supportViewModel = (SupportViewModel) captured;
                    boolean changed10 = innerTextField10.changedInstance(supportViewModel);
                    Object remembered10 = innerTextField10.rememberedValue();
                    if (changed10 || remembered10 == alignmentHolder) {
                        remembered10 = new SupportViewModelCallback(supportViewModel, 2);
                        innerTextField10.updateRememberedValue(remembered10);
                    }
                    Function0 function10 = (Function0) remembered10;
                    innerTextField10.endReplaceGroup();
                    RestoreDialogKt.RestoreDialog(function10, innerTextField10, 54);
                }
                return unit;
            case 24:
                Composer innerTextField11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField11.getSkipping()) {
                    innerTextField11.skipToGroupEnd();
                } else {
                    ((DictionaryActivity) captured).Main(innerTextField11, 0);
                }
                return unit;
            case 25:
                Composer innerTextField12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField12.getSkipping()) {
                    innerTextField12.skipToGroupEnd();
                } else {
                    // The padding matches case 13. In contrast to that case, the text here is a
                    // fixed resource id in the call below, not a value read from target, and the
                    // colour argument is null.
                    modifier = ComposeCalls.paddingHorizontal(companion, 8);
                    innerTextField12.startReplaceGroup(-742139741);
                    DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) captured;
                    // The DictionaryViewModelCallback with id 1 is recreated only when the view
                    // model instance changes or the slot still holds the empty sentinel.
                    boolean changed11 = innerTextField12.changedInstance(dictionaryViewModel);
                    Object remembered11 = innerTextField12.rememberedValue();
                    if (changed11 || remembered11 == alignmentHolder) {
                        remembered11 = new DictionaryViewModelCallback(dictionaryViewModel, 1);
                        innerTextField12.updateRememberedValue(remembered11);
                    }
                    Function0 function11 = (Function0) remembered11;
                    innerTextField12.endReplaceGroup();
                    ComposeCalls.ActionButton(modifier, null, 2131755292, function11, new Object[0], innerTextField12, 6, 2);
                }
                return unit;
            case 26:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    ((SettingsActivity) captured).Content(null, composer15, 0, 1);
                }
                return unit;
            case 27:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Same dark-mode choice as AiActivityContent: a non-null stored preference
                    // wins, and null falls back to isDarkTheme for this composer.
                    Boolean readDarkMode = ((ThemeRepository) composer16.consume(LocalDefaults.localThemeRepository)).readDarkMode();
                    composer16.startReplaceGroup(1029243682);
                    Boolean bool = readDarkMode == null ? Boolean.valueOf(ContentBox.isDarkTheme(composer16, 0)) : readDarkMode;
                    boolean booleanValue = bool.booleanValue();
                    composer16.endReplaceGroup();
                    // The resolved flag goes to SectionTheme and into
                    // app.payment.ui.ScreenContentLambda, a different class despite sharing this
                    // name. That class is built with id 6 and the target cast to
                    // B1OnBoardingActivity.
                    SpeakingSection.SectionTheme(booleanValue, ComposableLambdas.composableLambda(-461611960, new app.payment.ui.ScreenContentLambda(6, (B1OnBoardingActivity) captured, booleanValue), composer16), composer16, 48, 0);
                }
                return unit;
            // SupportActivity draws its content here, while case 23 uses a SupportViewModel only
            // to supply the restore dialog's callback.
            case 28:
                Composer innerTextField13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && innerTextField13.getSkipping()) {
                    innerTextField13.skipToGroupEnd();
                } else {
                    ((SupportActivity) captured).SupportContent(null, innerTextField13, 0, 1);
                }
                return unit;
            // Any id outside 0 to 28, negatives included, lands here. Target must then be a
            // ComponentActivity.
            default:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // This casts to the platform ComponentActivity base, so any activity passes,
                    // while the cases above each need one named activity class.
                    androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) captured;
                    // The header has an empty title; its navigation slot is EmptyPlaceholder for
                    // the activity.
                    AppTopBarKt.AppTopBar("", null, ComposableLambdas.composableLambda(-326797893, new EmptyPlaceholder(activity), composer17), null, composer17, 6, 10);
                }
                return unit;
        }
    }
}
