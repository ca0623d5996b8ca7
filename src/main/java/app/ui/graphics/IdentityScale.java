/*
 * Single shared instance of UnitScale, whose class declares no abstract members.
 */
package app.ui.graphics;

public final class IdentityScale extends UnitScale {
    public static final IdentityScale instance = new IdentityScale();
}
