package casual.situations.ui;

public abstract class ScreenComposables {

    /**
     * Each field wraps one CasualSituationsItemLambda item. What each holder draws is set by the
     * lambda passed, whatever the field name says.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaTopBar = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1185601869, false, CasualSituationsItemLambda.skeletonItem);
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(2038726716, false, CasualSituationsItemLambda.titleItem);
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFab = new androidx.compose.runtime.internal.ComposableLambdaImpl(1986706483, false, CasualSituationsItemLambda.subtitleItem);
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaDialog = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1729494668, false, CasualSituationsItemLambda.spacerItem);
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSnackbar = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1150728523, false, CasualSituationsItemLambda.bottomSpacerItem);

}
