package topics.ui;

public abstract class TopicsConstants {
  public static final Y.a_2 primaryAction = new Y.a_2(-1037042256, InfoChipRowContent.INSTANCE, false);
  public static final Y.a_2 secondaryAction = new Y.a_2(1013669163, LoadingStateContent.INSTANCE, false);
}
