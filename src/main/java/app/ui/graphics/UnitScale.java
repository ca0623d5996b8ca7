package app.ui.graphics;

import U0.b_2;

public abstract class UnitScale {
   /**
    * Built once from 1.0 and 1.0 and shared by all users.
    */
   public static final b_2 identityScale = new b_2(1.0F, 1.0F);
}
