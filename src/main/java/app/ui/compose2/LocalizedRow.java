/*
 * Composes one question card for a one-based position. The stored zero-based items becomes the key
 * i = items + 1 as text. That key looks up the card text in the description map, falling back to
 * twenty dots, and looks up an optional second text in flags when that map exists. The label
 * Function2 is wrapped in a ForwardingStringPairHandler, which is remembered and rebuilt only when
 * label changes. Everything then goes to KeywordTransformationContent.INSTANCE.renderQuestionCard,
 * with both trailing flag arguments 0.
 */
package app.ui.compose2;

import app.exercise.ui.ForwardingStringPairHandler;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LocalizedRow implements Function2 {
    public final long color;
    public final boolean error;
    public final int items;
    public final boolean index;
    public final Map description;
    public final long enabled;
    public final String smallPadding;
    public final String variant;
    public final String state;
    public final boolean text;
    public final String value;
    public final Function0 help;
    public final String offset;
    public final Map flags;
    public final Function2 label;

    /**
     * The parameter names do not match the fields; assignment order decides, so correct goes to
     * enabled, index goes to color and offset goes to flags.
     */
    public LocalizedRow(Map map, int item, String title, String subtitle, String extractionText, String state, long correct, boolean enabled, boolean items, long index, Map offset, boolean variant, String value, Function0 flags, Function2 description) {
        this.description = map;
        this.items = item;
        this.variant = title;
        this.state = subtitle;
        this.smallPadding = extractionText;
        this.value = state;
        this.enabled = correct;
        this.index = enabled;
        this.text = items;
        this.color = index;
        this.flags = offset;
        this.error = variant;
        this.offset = value;
        this.help = flags;
        this.label = description;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int n = ((Number) b).intValue();
        // Composition is skipped only when the low two bits of n equal 2 and the composer is
        // skipping.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KeywordTransformationContent keywordTransformationContent = KeywordTransformationContent.INSTANCE;
            // For example, items 0 gives i = 1 and the key "1" for both map lookups.
            int i = this.items + 1;
            String idx = String.valueOf(i);
            Map map = this.description;
            String string2 = (String) map.get(idx);
            // A missing key in the description map yields twenty dots instead of null.
            if (string2 == null) {
                string2 = "....................";
            }

            Map translations = this.flags;
            String string3 = null;
            // Without a flags map, string4 stays null and is passed on as null.
            if (translations != null) {
                string3 = String.valueOf(i);
                string3 = (String) translations.get(string3);
            }
            String string4 = string3;
            composer.startReplaceGroup(1899892814);
            Function2 label = this.label;
            boolean dismiss = composer.changed(label);
            Object d = composer.rememberedValue();
            // On the first composition the slot is empty, so the handler is created even if label
            // did not change.
            if (dismiss || d == Composer.Companion.getEmpty()) {
                d = new ForwardingStringPairHandler(label, 5);
                composer.updateRememberedValue(d);
            }
            Function2 handler = (Function2) d;
            composer.endReplaceGroup();
            String str = this.value;
            String title = this.variant;
            String blockQuote = this.state;
            String imageUrl = this.smallPadding;
            // The whole description map is passed again next to the single text picked from it,
            // and i is passed as the one-based number.
            keywordTransformationContent.renderQuestionCard(string2, title, blockQuote, imageUrl, str, this.enabled, this.index, this.text, i, this.color, string4, map, this.error, this.offset, this.help, handler, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
