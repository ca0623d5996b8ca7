package app.navigation;

import helpers.IconHelpers;

public final class UoeRoot extends RootDestination {

    /**
     * Uses the same IconHelpers.examIcon() call as BriraRelRoot, but under route uoe_root.
     */
    public static final UoeRoot INSTANCE = new UoeRoot("uoe_root", 2131755906, IconHelpers.examIcon());

    public UoeRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
