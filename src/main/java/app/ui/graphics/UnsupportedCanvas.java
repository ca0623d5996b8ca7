/*
 * A Compose Canvas in which every one of its 19 overrides throws UnsupportedOperationException
 * without reading its arguments. Any code that reaches one of its methods therefore ends in that
 * unchecked exception, and nothing about the canvas changes beforehand.
 */
package app.ui.graphics;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class UnsupportedCanvas implements Canvas {
   /**
    * Throws at once; bounds and paint are never read, so null arguments give the same exception.
    */
   @Override
   public final void b(j0.d_2 bounds, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void c(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void d(long start, long end, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void e(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void f(float left, float top, float right, float bottom, Paint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * Neither the bitmap nor the packed long arguments are read before the throw.
    */
   @Override
   public final void g(ImageBitmap imageBitmap, long source, long sourceSize, long target, long targetSize, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void h(Path path, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void i(float left, float top, float right, float bottom, int op) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void j(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void k(ImageBitmap imageBitmap, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void l(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * The overrides that take no arguments (m, o, q and u) throw as well, so no method of this
    * canvas ever completes normally.
    */
   @Override
   public final void m() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void o() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void p(float radius, long center, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void q() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void s(Path path) {
      throw new UnsupportedOperationException();
   }

   /**
    * The matrix array is not checked for null or length before the throw.
    */
   @Override
   public final void t(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void u() {
      throw new UnsupportedOperationException();
   }

   /**
    * Like the rest, it has no side effect before throwing.
    */
   @Override
   public final void v(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
      throw new UnsupportedOperationException();
   }
}
