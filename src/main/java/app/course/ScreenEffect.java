/*
 * Five screen effect instances; the class has no fields, so each constant differs only by
 * reference.
 */
package app.course;

public final class ScreenEffect extends BaseEffect {
   public static final ScreenEffect loading = new ScreenEffect();
   public static final ScreenEffect empty = new ScreenEffect();
   public static final ScreenEffect error = new ScreenEffect();
   public static final ScreenEffect success = new ScreenEffect();
   public static final ScreenEffect idle = new ScreenEffect();
}
