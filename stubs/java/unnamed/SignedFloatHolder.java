package unnamed;

// Stand-in for the layout runtime's signed unit scale constant (-1 or 1).
public final class SignedFloatHolder {
   public final float value;

   public SignedFloatHolder(float value) {
      this.value = value;
   }
}
