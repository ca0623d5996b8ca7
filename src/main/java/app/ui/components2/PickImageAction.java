package app.ui.components2;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

public final class PickImageAction implements Function0 {
    /**
     * Chooses a branch, but case 0 and the default branch run identical code.
     */
    public final int kind;

    public final ActivityResultLauncher launcher;

    public PickImageAction(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    public final Object invoke() {
        switch (kind) {
            default: {
                ActivityResultLauncher imageLauncher = launcher;
                imageLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 0: {
                ActivityResultLauncher imageLauncher = launcher;
                imageLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
        }
    }
}
