/*
 * Five error side-effect constants with no fields, so each one is told apart only by reference
 * identity.
 */
package ui.effects;

public final class ErrorEffect extends SideEffect {
   public static final ErrorEffect retryError = new ErrorEffect();
   public static final ErrorEffect networkError = new ErrorEffect();
   public static final ErrorEffect serverError = new ErrorEffect();
   public static final ErrorEffect timeoutError = new ErrorEffect();
   public static final ErrorEffect unknownError = new ErrorEffect();
}
