/*
 * Three shared composable bodies selected by kind, each called with a Composer and an integer
 * change mask. Kind 0 draws nothing, kind 1 draws an autorenew vector icon built once and cached
 * in PaymentIconCalls, and any other kind draws a painter loaded from a drawable resource;
 * SingletonLambdas wraps the three instances.
 */
package app.payment.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Brush;
import app.selratro.ComposeCalls;
import app.settings.ColorPalette;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    public static final ComposableSingletons firstInstance = new ComposableSingletons(0);
    public static final ComposableSingletons secondInstance = new ComposableSingletons(1);
    public static final ComposableSingletons thirdInstance = new ComposableSingletons(2);
    /**
     * Fixed at construction; the three static instances use 0, 1 and 2.
     */
    public final int kind;

    public ComposableSingletons(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the mask equal 2 and the composer allows
                // skipping: a mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always
                // runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The autorenew icon is built once and cached
                    ImageVector icon = PaymentIconCalls.cachedAutorenewIcon;
                    // The cache is a plain static field, so the first composition that finds it
                    // null builds the icon, stores it before drawing, and later compositions reuse
                    // it.
                    if (icon == null) {
                        // The four 24s set the size and the viewport, so the path coordinates
                        // below lie in a 24 by 24 grid.
                        ImageVector.Builder vectorBuilder0 = PaymentIconCalls.vectorBuilder("Outlined.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f);
                                                Brush fill = PaymentIconCalls.blackFill();
                        // Path commands collect in the builder's node list, which addPath later
                        // reads as an ArrayList with a black fill.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.lineToRelative(4.0f, -4.0f);
                        pathBuilder.lineToRelative(-4.0f, -4.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                        pathBuilder.curveToRelative(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f);
                        pathBuilder.lineTo(6.7f, 14.8f);
                        pathBuilder.curveToRelative(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f);
                        pathBuilder.curveToRelative(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder.close(); pathBuilder.moveTo(18.76f, 7.74f); pathBuilder.lineTo(17.3f, 9.2f);
                        pathBuilder.curveToRelative(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f);
                        pathBuilder.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.lineToRelative(-4.0f, 4.0f);
                        pathBuilder.lineToRelative(4.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.curveToRelative(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f);
                        pathBuilder.curveToRelative(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f);
                        pathBuilder.close();
                        PaymentIconCalls.addPath(vectorBuilder0, (List) pathBuilder.getNodes(), fill);
                        icon = vectorBuilder0.build();
                        PaymentIconCalls.cachedAutorenewIcon = icon;
                    }
                    // The icon, ColorPalette.iconTint and the composer are handed to material3's Icon.
                    ComposeCalls.Icon(icon, null, Modifier.Companion, ColorPalette.iconTint(), composer, 48);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The drawable id is turned into a painter for this composer and handed with
                    // ColorPalette.imageTint to material3's Icon.
                    PaymentIconCalls.PainterIcon(PainterResources_androidKt.painterResource(2131231022, composer, 0), null, Modifier.Companion, ColorPalette.imageTint(), composer, 48);
                }
                return unit;
            }
        }
    }
}
