/*
 * Holds the default shimmer as a lazy value created from ShimmerStyle.highlight.
 */
package shimmer;

import app.sheet.TopicHelpers;

import core.LazyValue;

public abstract class ShimmerDefaults {
  public static final LazyValue defaultShimmer;

  static {
    TopicHelpers.createUnsafeLazy(ShimmerStyle.base);
    defaultShimmer = TopicHelpers.createUnsafeLazy(ShimmerStyle.highlight);
  }
}
