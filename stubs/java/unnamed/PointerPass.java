package unnamed;

/** Stand-in for the pointer-input runtime's dispatch passes, in the order each frame goes through them. */
public enum PointerPass {
   Initial,
   Main,
   Final
}
