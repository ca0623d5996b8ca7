/*
 * Defines the singleton root destination for route speaking_root, using the Material rounded
 * ChatBubble icon and a string resource label.
 */
package app.navigation;



public final class SpeakingRoot extends RootDestination {

    public static final SpeakingRoot INSTANCE;

    static {
        // Builds the rounded chat bubble icon once and caches it.
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.rounded.ChatBubbleKt.getChatBubble(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
        // Assigned in the static block after the icon lookup, so the final field is set exactly
        // once, when the class initializes.
        INSTANCE = new SpeakingRoot("speaking_root", 2131755808, icon);
    }

    public SpeakingRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
