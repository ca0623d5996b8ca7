/*
 * Empty holder type, and its private constructor blocks any outside instantiation.
 */
package com.obletro.casual_situations_data;

public final class ResourceIds {
  private ResourceIds() {}
}
