package app.settings;

import androidx.compose.material3.I1_2;

public abstract class DefaultDimens {
    /**
     * Built once from 8, 16 and 24 and shared by every caller.
     */
    public static final I1_2 defaultSpacing = new I1_2(C.d_2.b(8), C.d_2.b(16), C.d_2.b(24), 17);
}
