/*
 * Holds five composable lambdas, each created once when the class loads. Each one wraps the lambda
 * of a CasualSituationsItemLambda entry and is given a fixed integer key, with false as the
 * tracked flag.
 */
package casual.situations.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {

    /**
     * The field names do not decide the content: lambdaTopBar wraps SkeletonItem's lambda,
     * lambdaContent wraps TitleItem's, and so on.
     */
    public static final ComposableLambda lambdaTopBar = ComposableLambdaKt.composableLambdaInstance(-1185601869, false, CasualSituationsItemLambda.SkeletonItem.getLambda());
    public static final ComposableLambda lambdaContent = ComposableLambdaKt.composableLambdaInstance(2038726716, false, CasualSituationsItemLambda.TitleItem.getLambda());
    public static final ComposableLambda lambdaFab = ComposableLambdaKt.composableLambdaInstance(1986706483, false, CasualSituationsItemLambda.SubtitleItem.getLambda());
    public static final ComposableLambda lambdaDialog = ComposableLambdaKt.composableLambdaInstance(-1729494668, false, CasualSituationsItemLambda.SpacerItem.getLambda());
    public static final ComposableLambda lambdaSnackbar = ComposableLambdaKt.composableLambdaInstance(-1150728523, false, CasualSituationsItemLambda.BottomSpacerItem.getLambda());

}
