package unnamed;

// Stand-in for the semantics toggleable state.
public enum ToggleValue {
   On, Off, Indeterminate
}
