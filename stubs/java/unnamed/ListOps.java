package unnamed;

import java.util.List;

/** Stand-in for the language runtime's firstOrNull of a list. */
public final class ListOps {
   private ListOps() {
   }

   public static Object elementOrNull(List<?> list) {
      return list.isEmpty() ? null : list.get(0);
   }
}
