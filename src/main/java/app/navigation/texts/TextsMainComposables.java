package app.navigation.texts;

import Y.a_2;

public abstract class TextsMainComposables {
    /**
     * Created once, when the class loads, around the single TextsMainContent.INSTANCE.
     */
    public static final a_2 textsMainLambda = new a_2(1057906826, TextsMainContent.INSTANCE, false);
}
