package ui.effects;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
   /**
    * Created once when the class initializes; every use shares this single instance.
    */
   public static final ComposableLambda cachedContent;

   static {
      ContentLambda content = ContentLambda.INSTANCE;
      cachedContent = ComposableLambdaKt.composableLambdaInstance(-845181321, false, content);
   }
}
