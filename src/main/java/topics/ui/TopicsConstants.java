/*
 * Holds two composable lambdas as static fields so the same instances are reused. primaryAction
 * draws InfoChipRowContent in a flow-row scope, and secondaryAction draws LoadingStateContent in a
 * box scope. Each is made with a fixed integer key and the tracked flag false, and each passes 0
 * as changed flags whatever value it receives.
 */
package topics.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class TopicsConstants {
  public static final ComposableLambda primaryAction = ComposableLambdaKt.composableLambdaInstance(-1037042256, false, (Function3<FlowRowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { InfoChipRowContentKt.InfoChipRowContent(scope, composer, 0); return Unit.INSTANCE; });
  public static final ComposableLambda secondaryAction = ComposableLambdaKt.composableLambdaInstance(1013669163, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, composer, changed) -> { LoadingStateContentKt.LoadingStateContent(scope, composer, 0); return Unit.INSTANCE; });
}
