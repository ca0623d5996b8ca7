/*
 * Declares the injection hook, installed in Hilt's ServiceComponent, through which B1FirebaseMessageReceiver
 * receives its injected fields.
 */
package com.obletro.english_b1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = B1FirebaseMessageReceiver.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface B1FirebaseMessageReceiver_GeneratedInjector {
  void injectFirebaseMessageReceiver(B1FirebaseMessageReceiver firebaseMessageReceiver);
}
