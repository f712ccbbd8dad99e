package unnamed;

/** Stand-in for the UI runtime's motion duration scale: how much a context slows animations. */
public final class FloatConverter {
   private FloatConverter() {
   }

   /** The context element that carries the scale. */
   public interface Scale extends ContextElement {
      ContextKey KEY = new ContextKey() {
      };

      float getScaleFactor();

      @Override
      default ContextKey getKey() {
         return KEY;
      }
   }

   /** Without a Scale element animations run at normal speed (1). */
   public static float scaleFor(CoroutineContext context) {
      ContextElement scale = context.get(Scale.KEY);
      return scale != null ? ((Scale) scale).getScaleFactor() : 1.0F;
   }
}
