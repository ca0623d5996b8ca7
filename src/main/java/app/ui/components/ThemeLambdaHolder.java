package app.ui.components;

import Y.a_2;

public abstract class ThemeLambdaHolder {
    /**
     * Built once when the class loads, so all users share one wrapper around ThemeLambda.INSTANCE.
     */
    public static final a_2 lambda = new a_2(1014235109, ThemeLambda.INSTANCE, false);
}
