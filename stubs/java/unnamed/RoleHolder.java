package unnamed;

// Stand-in for the semantics role: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image,
// 6 dropdown list.
public final class RoleHolder {
   public final int value;

   public RoleHolder(int value) {
      this.value = value;
   }
}
