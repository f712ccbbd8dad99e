package unnamed;

// Stand-in for the animation library's animation vector: a fixed number of float components.
public final class ValueArray {
   private final float[] values;

   public ValueArray(int size) {
      values = new float[size];
   }

   // A zeroed vector of the same size.
   public ValueArray newInstance() {
      return new ValueArray(values.length);
   }

   public int size() {
      return values.length;
   }

   public float get(int index) {
      return values[index];
   }

   public void set(float value, int index) {
      values[index] = value;
   }
}
