package topics.ui;

public abstract class TopicsConstants {
  public static final androidx.compose.runtime.internal.ComposableLambda primaryAction = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1037042256, false, InfoChipRowContent.INSTANCE);
  public static final androidx.compose.runtime.internal.ComposableLambda secondaryAction = new androidx.compose.runtime.internal.ComposableLambdaImpl(1013669163, false, LoadingStateContent.INSTANCE);
}
