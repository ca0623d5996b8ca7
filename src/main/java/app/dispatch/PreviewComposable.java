/*
 * Renders one of eighteen screen previews inside Compose, chosen by a kind fixed at construction.
 * The caller supplies the Composer as the first argument and an Integer as the second; the stored
 * padding and flags go to whichever preview function is chosen. Each branch returns the same
 * shared p7.z_2.a value.
 */
package app.dispatch;

import app.common.CommonScreensKt;
import app.courses.CoursesScreenKt;
import app.grammar.GrammarScreenKt;
import app.lessons.LessonsScreenKt;
import app.listening.ListeningScreenKt;
import app.onboarding.OnboardingScreenKt;
import app.profile.ProfileListKt;
import app.profile.ProfileScreenKt;
import app.profile.ProfileSectionKt;
import app.progress.ProgressScreenKt;
import app.ranking.RankingScreenKt;
import app.results.ResultsScreenKt;
import app.rewards.RewardsScreenKt;
import app.stats.StatsScreenKt;
import app.tests.TestsScreenKt;
import app.writing.WritingScreenKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    /**
     * Selects the preview: 0 through 16 map to specific screens, and anything else, including
     * negatives, falls to the onboarding preview.
     */
    public final int kind;
    public final PaddingValues values;
    /**
     * Passed on as flags | 1 through Q.d_2.O, so the lowest bit is set before every call whatever
     * the stored value is.
     */
    public final int flags;

    /**
     * Parameter order differs from field order: padding first, flags second, kind last. Swapping
     * the two ints at a call site still compiles but picks the wrong preview.
     */
    public PreviewComposable(PaddingValues paddingValues, int flags, int kind) {
        this.kind = kind;
        this.values = paddingValues;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded just before this switch, so a null second
        // argument throws NullPointerException even though its value is never used.
        switch (kind) {
            case 0:
                DispatchScreenKt.screenPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 1:
                CoursesScreenKt.coursesPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 2:
                ProgressScreenKt.progressPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 3:
                WritingScreenKt.writingPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 4:
                LessonsScreenKt.lessonsPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 5:
                ProfileScreenKt.profilePreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 6:
                ProfileSectionKt.profileSectionPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 7:
                ProfileListKt.profileListPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 8:
                GrammarScreenKt.grammarPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 9:
                TestsScreenKt.testsPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 10:
                CommonScreensKt.mainPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 11:
                CommonScreensKt.secondaryPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 12:
                ListeningScreenKt.listeningPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 13:
                ResultsScreenKt.resultsPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 14:
                StatsScreenKt.statsPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 15:
                RankingScreenKt.rankingPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            case 16:
                RewardsScreenKt.rewardsPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
            // For example, kind 17, 99 or -1 all render the onboarding preview.
            default:
                OnboardingScreenKt.onboardingPreview(this.values, composer, Q.d_2.O(this.flags | 1));
                return p7.z_2.a;
        }
    }
}
