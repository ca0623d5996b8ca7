/*
 * Declares no members, and its private constructor prevents creating any instance.
 */
package com.obletro.casual_situations_domain;

public final class ResourceIds {
  private ResourceIds() {}
}
