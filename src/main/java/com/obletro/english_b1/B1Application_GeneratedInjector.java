/*
 * Declares the injection hook, installed in Hilt's SingletonComponent, through which B1Application
 * receives its injected fields.
 */
package com.obletro.english_b1;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = B1Application.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface B1Application_GeneratedInjector {
  void injectB1Application(B1Application application);
}
