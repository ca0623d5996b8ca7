/*
 * A particle-system listener that sets a captured MutableState to false when the reported status
 * is 0; every kind behaves alike.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import confetti.PartyState;

import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener;

public final class ParticleFinishListener implements OnParticleSystemUpdateListener {
    public final int kind;
    public final MutableState state;

    public ParticleFinishListener(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Any status other than 0 leaves the state untouched, so a call with status 2 does nothing;
     * the false stored on status 0 is boxed to Boolean.
     */
    @Override
    public final void a(PartyState particleSystem, int status) {
        switch (this.kind) {
            case 0:
                if (status == 0) {
                    this.state.setValue(false);
                }
                return;
            case 1:
                if (status == 0) {
                    this.state.setValue(false);
                }
                return;
            default:
                if (status == 0) {
                    this.state.setValue(false);
                }
                return;
        }
    }
}
