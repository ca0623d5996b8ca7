package app.navigation;

import helpers.IconHelpers;
import q0.e_2;

public final class UoeRoot extends RootDestination {

    /**
     * Uses the same IconHelpers.examIcon() call as BriraRelRoot, but under route uoe_root.
     */
    public static final UoeRoot INSTANCE = new UoeRoot("uoe_root", 2131755906, IconHelpers.examIcon());

    public UoeRoot(String routeName, int labelResId, e_2 icon) {
        super(routeName, labelResId, icon);
    }
}
