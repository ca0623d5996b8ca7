/*
 * Character span that applies a fixed alpha to the text paint and sets a shader read from derived
 * state on each draw. The size state starts from a fixed packed value, and the shader state is
 * derived through a NodeCallback bound to this span.
 */
package text.style;

import app.compose.node.NodeCallback;
import app.compose.state.AlignmentHolder;
import app.compose.state.ComposeHelpers;
import app.compose.state.FloatState;

import Q0.j;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.d_2;

import j0.f;

import k0.L;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {

    public final L brush;
    public final float alpha;
    public final FloatState sizeState;
    public final d_2 shaderState;

    public GradientSpan(L brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = ComposeHelpers.createState(
                new f(9205357640488583168L),
                AlignmentHolder.DEFAULT
        );
        // Built after brush, alpha and sizeState are assigned, so the callback bound to this span
        // sees them set.
        this.shaderState = ComposeHelpers.derivedState(new NodeCallback(this, 28));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        j.b(tp, this.alpha);
        // The derived state is read at every draw, so the paint always gets the shader's current
        // value rather than one cached in the span.
        tp.setShader((Shader) this.shaderState.getValue());
    }

}
