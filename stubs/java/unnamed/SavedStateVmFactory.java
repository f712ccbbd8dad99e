package unnamed;

// Stand-in for the factory that makes the saved-state handles view model.
public final class SavedStateVmFactory {
   public Object create(Class type, CreationExtrasBase extras) {
      return new SavedStateHandlesVm();
   }
}
