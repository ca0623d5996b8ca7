/*
 * Defines the singleton root destination for route exam_simulator_root, with a string resource
 * label and the exam icon from IconHelpers.
 */
package app.navigation;

import helpers.IconHelpers;

public final class BriraRelRoot extends RootDestination {

    public static final BriraRelRoot INSTANCE = new BriraRelRoot("exam_simulator_root", 2131755411, IconHelpers.examIcon());

    public BriraRelRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
