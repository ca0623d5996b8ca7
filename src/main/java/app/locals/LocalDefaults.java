/*
 * Declares the app's composition locals and the alias fields that name them. Two static locals are
 * created here, and three come from LocalsKt. The remaining seven fields point at the same objects
 * as localTheme or localSecondaryDefault, so a value provided under one name is read through any
 * of its aliases.
 */
package app.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.settings.InAppReviewRequester;
import app.settings.ThemeRepository;

import locals.LocalsKt;

public abstract class LocalDefaults {
    public static final ProvidableCompositionLocal<Object> localRatingActions;
    public static final ProvidableCompositionLocal<Object> localSecondaryDefault;
    public static final ProvidableCompositionLocal<ThemeRepository> localTheme;
    public static final ProvidableCompositionLocal<InAppReviewRequester> localStoreReviewManager;
    public static final ProvidableCompositionLocal<BooleanStateHolder> localBottomMessage;
    public static final ProvidableCompositionLocal<ThemeRepository> LocalTheme;
    public static final ProvidableCompositionLocal<ThemeRepository> localThemeRepository;
    public static final ProvidableCompositionLocal<ThemeRepository> localThemeSettings;
    public static final ProvidableCompositionLocal<Object> localDefaultValueB;
    public static final ProvidableCompositionLocal<Object> localExternalNavigator;
    public static final ProvidableCompositionLocal<Object> localNavigator;
    public static final ProvidableCompositionLocal<Object> navigator;

    static {
        // These two have no usable default either, so reading them with no provider above throws.
        localRatingActions = CompositionLocalKt.staticCompositionLocalOf(() -> {
            // staticCompositionLocalOf means that providing a new value recomposes the whole
            // subtree under the provider, not only the readers of the local.
            throw new IllegalStateException("No DestinationNavigator provided");
        });
        localSecondaryDefault = CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("No ExternalNavigator provided");
        });
        // These need a provider above every reader.
        localTheme = LocalsKt.getLocalTheme();
        localStoreReviewManager = LocalsKt.getLocalStoreReviewManager();
        // Carries the BooleanStateHolder that holds the bottom banner's visible flag and message
        // text.
        localBottomMessage = LocalsKt.getLocalBottomMessage();
        // The other names under which callers read the same locals.
        LocalTheme = localTheme;
        // A static final must be assigned before it is read, so these alias lines have to stay
        // below the assignments of localTheme and localSecondaryDefault; moving them up would not
        // compile.
        localThemeRepository = localTheme;
        localThemeSettings = localTheme;
        // These are four names for localSecondaryDefault, whose default throws, so all of them are
        // satisfied by one provider.
        localDefaultValueB = localSecondaryDefault;
        localExternalNavigator = localSecondaryDefault;
        localNavigator = localSecondaryDefault;
        navigator = localSecondaryDefault;

    }

}
