package app.navigation;

import java.util.ArrayList;

import k0.u_2;
import q0.G_2;
import q0.d_2;

public final class QuizzesRoot extends RootDestination {

    /**
     * Set only at the end of the static block, after the icon has been taken from the cache or
     * built.
     */
    public static final QuizzesRoot INSTANCE;

    static {
        // Builds the rounded list icon once and caches it.
        androidx.compose.ui.graphics.vector.ImageVector icon = h2.a_2.k;
        // The icon cached in h2.a_2.k is reused when present. The path is built only on a load
        // that finds that field null.
        if (icon == null) {
            m1.a_2 pathBuilder = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(4.0f, 13.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(4.0f, 17.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(4.0f, 9.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(8.0f, 13.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 11.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(8.0f, 17.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 15.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(7.0f, 8.0f);
            pathBuilder.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 7.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.u();
            // From here the commands repeat the sequence above step for step, starting again at 4,
            // 13, so every segment is appended a second time.
            pathBuilder.D(4.0f, 13.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(4.0f, 17.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(4.0f, 9.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.H(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(8.0f, 13.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 11.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(8.0f, 17.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 15.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.H(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.u();
            pathBuilder.D(7.0f, 8.0f);
            pathBuilder.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.z(12.0f);
            pathBuilder.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.H(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.B(8.0f, 7.0f);
            pathBuilder.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.u();
            d_2 vectorBuilder = new d_2("Rounded.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            // pathBuilder.a must be an ArrayList, or this cast throws ClassCastException.
            d_2.a(vectorBuilder, (ArrayList) pathBuilder.a, 0, new androidx.compose.ui.graphics.SolidColor(u_2.b));
            icon = vectorBuilder.b();
            // Stored in the shared field so that later reads of h2.a_2.k get this same object and
            // skip the rebuild.
            h2.a_2.k = icon;
        }
        // INSTANCE is assigned on both paths, with either the cached icon or the newly built one.
        INSTANCE = new QuizzesRoot("quizzes_root", 2131755552, icon);
    }

    public QuizzesRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
