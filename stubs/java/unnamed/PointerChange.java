package unnamed;

/** Stand-in for the pointer-input runtime's change of one pointer in a frame; position packs x and y floats. */
public final class PointerChange {
   public final long id;
   public final long position;
   public final boolean pressed;
   public final boolean previousPressed;
   public boolean consumed;

   public PointerChange(long id, long position, boolean pressed, boolean previousPressed) {
      this.id = id;
      this.position = position;
      this.pressed = pressed;
      this.previousPressed = previousPressed;
   }

   public void consume() {
      consumed = true;
   }
}
