/*
 * Identifies the fluency texts main screen to navigation by returning the fixed route
 * fluency_texts_main from a single shared instance.
 */
package app.navigation.texts;

import com.obletro.core.compose.navigation.Destination;

public final class TextsMainDestination implements Destination {
    public static final TextsMainDestination INSTANCE = new TextsMainDestination();

    @Override
    public String getRoute() {
        return "fluency_texts_main";
    }
}
