/*
 * Holds one ComposableContent that is built once, at class initialisation, from
 * ContentLambda.INSTANCE and shared by every reader.
 */
package ui.effects;

import app.tips.ContentLambda;
import composable.ComposableContent;

public abstract class ComposableCache {
   public static final ComposableContent cachedContent;

   static {
      ContentLambda content = ContentLambda.INSTANCE;
      cachedContent = new ComposableContent(-845181321, content, false);
   }
}
