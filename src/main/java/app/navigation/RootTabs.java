/*
 * Holds ten a_2 objects, one for each RootContentLambda instance. Each is built from a fixed
 * integer, the matching content lambda and false. The field number always equals the lambda's
 * index.
 */
package app.navigation;

import Y.a_2;

public abstract class RootTabs {
    public static final a_2 tabItem0 = new a_2(-705276244, RootContentLambda.contentZero, false);
    public static final a_2 tabItem1 = new a_2(77311957, RootContentLambda.contentOne, false);
    public static final a_2 tabItem2 = new a_2(635337493, RootContentLambda.contentTwo, false);
    public static final a_2 tabItem3 = new a_2(-1916229826, RootContentLambda.contentThree, false);
    /**
     * tabItem4 and tabItem7 wrap lambdas that both call UiHelpers.viewModelScreen, so they show
     * the same content.
     */
    public static final a_2 tabItem4 = new a_2(1701690933, RootContentLambda.contentFour, false);
    public static final a_2 tabItem5 = new a_2(-951039480, RootContentLambda.contentFive, false);
    public static final a_2 tabItem6 = new a_2(1242267455, RootContentLambda.contentSix, false);
    public static final a_2 tabItem7 = new a_2(-1362370717, RootContentLambda.contentSeven, false);
    public static final a_2 tabItem8 = new a_2(-2067139763, RootContentLambda.contentEight, false);
    public static final a_2 tabItem9 = new a_2(-726526026, RootContentLambda.contentNine, false);
}
