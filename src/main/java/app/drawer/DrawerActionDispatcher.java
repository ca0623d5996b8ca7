/*
 * Maps a drawer entry index to one navigation action and hands that action to a block supplied by
 * the caller. Each call to invoke builds a new suspend lambda holding the shared ExternalNavigator
 * and a null continuation, passes it to the block as its single argument, and returns Unit; the
 * block decides when and how the lambda runs. The index is fixed at construction, so one
 * dispatcher always triggers the same destination.
 */
package app.drawer;

import app.navigation2.ExternalNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DrawerActionDispatcher implements Function0 {
    /**
     * Selects the action in invoke; values 0 to 20 each have their own case, and every other
     * value, negatives included, falls through to the sign-in action.
     */
    public final int $actionIndex;
    /**
     * Receives each newly built suspend lambda; whatever it returns is ignored.
     */
    public final Function1 $block;
    /**
     * Shared by every lambda built here; the constructors only store it, so it is called only when
     * a lambda runs, not when one is built.
     */
    public final ExternalNavigator $navigator;

    /**
     * The arguments come in a different order from the fields: block first, navigator second,
     * index last.
     */
    public DrawerActionDispatcher(Function1 function1, ExternalNavigator externalNavigator, int i) {
        this.$actionIndex = i;
        this.$block = function1;
        this.$navigator = externalNavigator;
    }

    // Hands the suspend action chosen by the index to the block.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch has the same shape and only the lambda class differs, so adding an entry
        // means a new case with an unused index and a matching lambda class.
        switch (this.$actionIndex) {
            case 0: {
                // The null continuation belongs only to this template instance; the lambda's
                // invoke creates a copy bound to whatever continuation it is given.
                ApplyStateLambda applyStateLambda = new ApplyStateLambda(this.$navigator, null);
                this.$block.invoke(applyStateLambda);
                return Unit.INSTANCE;
            }
            case 1: {
                OpenVideoLambda openVideoLambda = new OpenVideoLambda(this.$navigator, null);
                this.$block.invoke(openVideoLambda);
                return Unit.INSTANCE;
            }
            case 2: {
                OpenHowAiWorksLambda openHowAiWorksLambda = new OpenHowAiWorksLambda(this.$navigator, null);
                this.$block.invoke(openHowAiWorksLambda);
                return Unit.INSTANCE;
            }
            case 3: {
                OpenIdiomsLambda openIdiomsLambda = new OpenIdiomsLambda(this.$navigator, null);
                this.$block.invoke(openIdiomsLambda);
                return Unit.INSTANCE;
            }
            case 4: {
                SetEnabledLambda setEnabledLambda = new SetEnabledLambda(this.$navigator, null);
                this.$block.invoke(setEnabledLambda);
                return Unit.INSTANCE;
            }
            // Index 4 calls openLevelTest(true), index 5 calls openWebsite and index 7 calls
            // openSettings, as the bodies of their lambdas show.
            case 5: {
                ResetLambda resetLambda = new ResetLambda(this.$navigator, null);
                this.$block.invoke(resetLambda);
                return Unit.INSTANCE;
            }
            case 6: {
                OpenPhrasalVerbsLambda openPhrasalVerbsLambda = new OpenPhrasalVerbsLambda(this.$navigator, null);
                this.$block.invoke(openPhrasalVerbsLambda);
                return Unit.INSTANCE;
            }
            case 7: {
                ReloadLambda reloadLambda = new ReloadLambda(this.$navigator, null);
                this.$block.invoke(reloadLambda);
                return Unit.INSTANCE;
            }
            // Index 8 and index 12 build lambdas that start the same stats activity with the same
            // fromDrawer extra, so both entries lead to one screen.
            case 8: {
                OpenStatsLambda openStatsLambda = new OpenStatsLambda(this.$navigator, null);
                this.$block.invoke(openStatsLambda);
                return Unit.INSTANCE;
            }
            case 9: {
                OpenVocabularyLambda openVocabularyLambda = new OpenVocabularyLambda(this.$navigator, null);
                this.$block.invoke(openVocabularyLambda);
                return Unit.INSTANCE;
            }
            case 10: {
                OpenDictionaryLambda openDictionaryLambda = new OpenDictionaryLambda(this.$navigator, null);
                this.$block.invoke(openDictionaryLambda);
                return Unit.INSTANCE;
            }
            case 11: {
                OpenAccountLambda openAccountLambda = new OpenAccountLambda(this.$navigator, null);
                this.$block.invoke(openAccountLambda);
                return Unit.INSTANCE;
            }
            case 12: {
                OpenStatsDrawerLambda openStatsDrawerLambda = new OpenStatsDrawerLambda(this.$navigator, null);
                this.$block.invoke(openStatsDrawerLambda);
                return Unit.INSTANCE;
            }
            case 13: {
                AiPaymentNavigation drawerEntry13Lambda = new AiPaymentNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry13Lambda);
                return Unit.INSTANCE;
            }
            case 14: {
                SpeakingNavigation drawerEntry14Lambda = new SpeakingNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry14Lambda);
                return Unit.INSTANCE;
            }
            case 15: {
                SetFlagNavigation drawerEntry15Lambda = new SetFlagNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry15Lambda);
                return Unit.INSTANCE;
            }
            case 16: {
                CasualSituationsNavigation drawerEntry16Lambda = new CasualSituationsNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry16Lambda);
                return Unit.INSTANCE;
            }
            case 17: {
                CollocationsNavigation drawerEntry17Lambda = new CollocationsNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry17Lambda);
                return Unit.INSTANCE;
            }
            case 18: {
                SupportNavigation drawerEntry18Lambda = new SupportNavigation(this.$navigator, null);
                this.$block.invoke(drawerEntry18Lambda);
                return Unit.INSTANCE;
            }
            case 19: {
                OpenBridaTiaLambda openBridaTiaLambda = new OpenBridaTiaLambda(this.$navigator, null);
                this.$block.invoke(openBridaTiaLambda);
                return Unit.INSTANCE;
            }
            case 20: {
                OpenHelpCenterLambda openHelpCenterLambda = new OpenHelpCenterLambda(this.$navigator, null);
                this.$block.invoke(openHelpCenterLambda);
                return Unit.INSTANCE;
            }
            // Out-of-range indices, for example 21 or -1, reach this branch and open sign-in
            // rather than failing.
            default: {
                OpenSignInLambda openSignInLambda = new OpenSignInLambda(this.$navigator, null);
                this.$block.invoke(openSignInLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
