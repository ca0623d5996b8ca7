/*
 * Memberless final class whose private constructor keeps it from being instantiated.
 */
package com.obletro.core_data;

public final class ResourceIds {
  private ResourceIds() {}
}
