/*
 * Forwards a captured modifier and boolean to one of three section composables picked by kind. The
 * flags argument comes from ComposeHelpers.updateChangedFlags applied to a fixed constant. Kind 2
 * and every value other than 0 or 1 go to SettingsComposables.ActivateSection.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposeHelpers;
import app.settings.ui.SettingsComposables;
import app.ui.section.SpeakingSection;
import app.ui.support.AppUiSupport;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;

    public ContentRenderer(Modifier modifier, boolean z, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int flags = ComposeHelpers.updateChangedFlags(7);
                AppUiSupport.SpeakingIndicator(this.modifier, this.enabled, composer, flags);
                break;
            }
            case 1: {
                // Kind 1 alone passes 1 to updateChangedFlags; every other kind passes 7.
                int flags = ComposeHelpers.updateChangedFlags(1);
                SpeakingSection.SectionHeader(this.modifier, this.enabled, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposeHelpers.updateChangedFlags(7);
                SettingsComposables.ActivateSection(this.modifier, this.enabled, composer, flags);
                break;
            }
            default: {
                int flags = ComposeHelpers.updateChangedFlags(7);
                SettingsComposables.ActivateSection(this.modifier, this.enabled, composer, flags);
                break;
            }
        }
        return p7.z_2.a;
    }
}
