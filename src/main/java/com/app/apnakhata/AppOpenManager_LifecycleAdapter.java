package com.app.apnakhata;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import f.r_2;

import java.util.Map;

/**
 * Routes lifecycle events to AppOpenManager without reflection.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(LifecycleOwner source, Lifecycle.Event event,
                            boolean onAny, r_2 logger) {
    // With no logger, every ON_START call goes through.
    boolean hasLogger = logger != null;
    if (onAny) {
      // AppOpenManager has no any-event handler, so these calls are ignored.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if it was already made
        Integer calls = (Integer) ((Map) logger.f).get("onStart");
        int callMask = calls != null ? calls : 0;
        // Bit 1 marks onStart as already dispatched for this event.
        boolean alreadyCalled = (callMask & 1) != 0;
        ((Map) logger.f).put("onStart", callMask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      // Other events fall through with no action.
      appOpenManager.onStart();
      return;
    }
  }
}
