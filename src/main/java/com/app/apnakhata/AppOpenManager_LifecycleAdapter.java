package com.app.apnakhata;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to AppOpenManager without reflection.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
    // With no logger, every ON_START call goes through.
    boolean hasLogger = logger != null;
    if (onAny) {
      // AppOpenManager has no any-event handler, so these calls are ignored.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if it was already made
        // Bit 1 marks onStart as already dispatched for this event.
        if (!logger.approveCall("onStart", 1)) {
          return;
        }
      }
      // Other events fall through with no action.
      appOpenManager.onStart();
      return;
    }
  }
}
