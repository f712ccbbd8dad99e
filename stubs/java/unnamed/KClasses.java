package unnamed;

// Stand-in for the language runtime's class references: a Java class serves as its Kotlin class.
public final class KClasses {
   public static Class kotlinClass(Class type) {
      return type;
   }
}
