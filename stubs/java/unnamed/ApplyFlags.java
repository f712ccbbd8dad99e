package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the snapshot system's apply-loop flag.
 */
public final class ApplyFlags {
   /** Set while an apply of the global snapshot is scheduled and not yet run. */
   public static final AtomicBoolean scheduled = new AtomicBoolean();

   private ApplyFlags() {
   }
}
