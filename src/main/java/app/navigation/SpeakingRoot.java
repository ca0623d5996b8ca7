package app.navigation;

import java.util.ArrayList;

import k0.u_2;
import q0.G_2;
import q0.d_2;

public final class SpeakingRoot extends RootDestination {

    public static final SpeakingRoot INSTANCE;

    static {
        // Builds the rounded chat bubble icon once and caches it.
        androidx.compose.ui.graphics.vector.ImageVector icon = C7.a_2.h;
        // Built only when C7.a_2.h is still null. Otherwise the cached icon is reused as it is.
        if (icon == null) {
            m1.a_2 pathBuilder = new m1.a_2(5);
            pathBuilder.D(20.0f, 2.0f);
            pathBuilder.y(4.0f);
            pathBuilder.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.K(18.0f);
            pathBuilder.C(4.0f, -4.0f);
            pathBuilder.z(14.0f);
            pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.J(4.0f);
            pathBuilder.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.u();
            d_2 vectorBuilder = new d_2("Rounded.ChatBubble", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            // pathBuilder.a must be an ArrayList, or this cast throws ClassCastException.
            d_2.a(vectorBuilder, (ArrayList) pathBuilder.a, 0, new androidx.compose.ui.graphics.SolidColor(u_2.b));
            icon = vectorBuilder.b();
            // Later reads of C7.a_2.h get this same object.
            C7.a_2.h = icon;
        }
        INSTANCE = new SpeakingRoot("speaking_root", 2131755808, icon);
    }

    public SpeakingRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
