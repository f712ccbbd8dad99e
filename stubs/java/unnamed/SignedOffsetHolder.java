package unnamed;

// Stand-in for the layout runtime's signed unit offset constant (-1 or 1).
public final class SignedOffsetHolder {
   public final float value;

   public SignedOffsetHolder(float value) {
      this.value = value;
   }
}
