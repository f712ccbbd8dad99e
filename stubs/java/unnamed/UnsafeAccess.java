package unnamed;

import sun.misc.Unsafe;

// Stand-in for the coroutine library's atomic field access: the JVM's Unsafe instance.
public final class UnsafeAccess {
   public static final Unsafe unsafe;

   static {
      try {
         java.lang.reflect.Field field = Unsafe.class.getDeclaredField("theUnsafe");
         field.setAccessible(true);
         unsafe = (Unsafe) field.get(null);
      } catch (ReflectiveOperationException e) {
         throw new ExceptionInInitializerError(e);
      }
   }
}
