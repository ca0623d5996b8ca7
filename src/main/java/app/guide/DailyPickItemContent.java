/*
 * Composable content lambda that renders one daily pick item from five strings captured at
 * construction, in the order title, subtitle, image URL, description and item type name.
 */
package app.guide;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.notifications.DailyPickItemType;

import kotlin.jvm.functions.Function2;


public final class DailyPickItemContent implements Function2 {
    public final String description;
    public final String imageUrl;
    public final String itemTypeName;
    public final String subtitle;
    public final String title;

    public DailyPickItemContent(String str, String str2, String str3, String str4, String str5) {
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.description = str4;
        this.itemTypeName = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean that no input changed, so when the composer allows
        // skipping, the earlier output is kept and DailyPickItem is not called again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            com.obletro.crossfeature_dailypick.ui.composables.DailyPickItemKt.DailyPickItem(this.title, this.subtitle, this.imageUrl, this.description, DailyPickItemType.Companion.getDailyPickItemType(this.itemTypeName), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
