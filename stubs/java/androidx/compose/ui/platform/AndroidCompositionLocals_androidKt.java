package androidx.compose.ui.platform;

import unnamed.CompositionLocalRef;

/**
 * Stand-in for the UI runtime's Android composition locals: the Context, Resources and View that
 * the composition runs in, provided at its root.
 */
public final class AndroidCompositionLocals_androidKt {
   public static final CompositionLocalRef LocalView = new CompositionLocalRef("LocalView");
   private static final CompositionLocalRef LocalContext = new CompositionLocalRef("LocalContext");
   private static final CompositionLocalRef LocalResources = new CompositionLocalRef("LocalResources");

   public static CompositionLocalRef getLocalContext() {
      return LocalContext;
   }

   public static CompositionLocalRef getLocalResources() {
      return LocalResources;
   }
}
