/*
 * Runs the startup initializers named in a metadata bundle, each only once and its dependencies
 * first. A single shared instance is created lazily. discoverInitializers keeps the keys whose
 * value matches a marker string and whose class implements Initializer, then calls doInitialize
 * for each one. doInitialize walks dependencies depth-first and uses the caller's initializing set
 * to detect cycles. It caches each create result in initialized, so a component reached from
 * several places is created only once.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
  public static volatile AppInitializer instance;
  public static final Object lock = new Object();
  public final Context context;
  public final HashSet discovered;
  public final HashMap initialized;

  public AppInitializer(Context ctx) {
    // Keeps the application context rather than the one passed in, because the shared instance
    // outlives its callers.
    Context appContext = ctx.getApplicationContext();
    this.context = appContext;
    this.discovered = new HashSet();
    this.initialized = new HashMap();
  }

  public static AppInitializer getInstance(Context ctx) {
    if (instance == null) {
      Object monitor = lock;
      synchronized (monitor) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one instance.
        if (instance == null) {
          instance = new AppInitializer(ctx);
        }
      }
    }

    return instance;
  }

  // Collects the metadata entries marked as startup initializers, then runs each of them.
  public final void discoverInitializers(Bundle metadata) {
    String startupValue = this.context.getString(2131755260);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Iterator<String> keys = metadata.keySet().iterator();
        while (keys.hasNext()) {
          String key = keys.next();
          // getString with a null default returns null for missing or non-string values, and null
          // never matches the marker.
          if (startupValue.equals(metadata.getString(key, null))) {
            Class<Initializer> initializerClass = Initializer.class;
            Class component = Class.forName(key);
            if (initializerClass.isAssignableFrom(component)) {
              this.discovered.add(component);
            }
          }
        }

        // All root components share one initializing set.
        for (Class component : (HashSet<Class>) this.discovered) {
          this.doInitialize(component, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  public final Object doInitialize(Class component, HashSet initializing) {
    boolean trace = androidx.tracing.Trace.isEnabled();
    String traceSectionName;
    try {
      if (trace) {
        traceSectionName = component.getSimpleName();
        androidx.tracing.Trace.beginSection(traceSectionName);
      }

      // A component that is already on the current chain means a cycle. For example, if A depends
      // on B and B depends on A, A's call recurses into B, and B's dependency A is still in
      // initializing.
      if (initializing.contains(component)) {
        traceSectionName = component.getName();
        String message = "Cannot initialize " + traceSectionName + ". Cycle detected.";
        throw new IllegalStateException(message);
      }

      Object result;
      if (!this.initialized.containsKey(component)) {
        initializing.add(component);
        try {
          Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class dependency : (List<Class>) dependencies) {
              if (!this.initialized.containsKey(dependency)) {
                this.doInitialize(dependency, initializing);
              }
            }
          }

          result = initializer.create(this.context);
          // The cycle check at entry runs before the cache lookup, so a finished component must
          // leave the set. Otherwise a later root or shared dependency reaching it would look like
          // a cycle.
          initializing.remove(component);
          this.initialized.put(component, result);
        } catch (Throwable e) {
          throw new StartupException(e);
        }
      } else {
        result = this.initialized.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
