/*
 * Replays ArcadeHelpers.ContentTitle with two stored strings and two flags, passing Q.d_2.O(1) as
 * the last argument.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import app.ui.arcade.ArcadeHelpers;

import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {

    public final String title;
    public final String subtitle;

    public final boolean isEnabled;
    public final boolean isSelected;

    /**
     * condition is unused; the parameter show fills isEnabled and the parameter isEnabled fills
     * isSelected.
     */
    public TitleComposable(int condition, String title_p, String textRaw, boolean show, boolean isEnabled) {
        this.title = title_p;
        this.subtitle = textRaw;

        this.isEnabled = show;
        this.isSelected = isEnabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        ArcadeHelpers.ContentTitle(title, subtitle, isEnabled, isSelected, composer, Q.d_2.O(1));
        return p7.z_2.a;
    }
}
