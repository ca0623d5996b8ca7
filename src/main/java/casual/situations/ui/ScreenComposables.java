package casual.situations.ui;

public abstract class ScreenComposables {

    /**
     * Each field wraps one CasualSituationsItemLambda item. What each holder draws is set by the
     * lambda passed, whatever the field name says.
     */
    public static final Y.a_2 lambdaTopBar = new Y.a_2(-1185601869, CasualSituationsItemLambda.skeletonItem, false);
    public static final Y.a_2 lambdaContent = new Y.a_2(2038726716, CasualSituationsItemLambda.titleItem, false);
    public static final Y.a_2 lambdaFab = new Y.a_2(1986706483, CasualSituationsItemLambda.subtitleItem, false);
    public static final Y.a_2 lambdaDialog = new Y.a_2(-1729494668, CasualSituationsItemLambda.spacerItem, false);
    public static final Y.a_2 lambdaSnackbar = new Y.a_2(-1150728523, CasualSituationsItemLambda.bottomSpacerItem, false);

}
