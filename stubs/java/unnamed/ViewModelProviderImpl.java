package unnamed;

// Stand-in for the view-model provider: gives the store's view model under key, making it with the
// factory (the key added to the extras) when the store has none of that type.
public final class ViewModelProviderImpl {
   private final ViewModelStoreHolder store;
   private final SavedStateVmFactory factory;
   private final CreationExtrasBase extras;

   public ViewModelProviderImpl(ViewModelStoreHolder store, SavedStateVmFactory factory, CreationExtrasBase extras) {
      this.store = store;
      this.factory = factory;
      this.extras = extras;
   }

   public Object get(Class type, String key) {
      Object model = store.map.get(key);
      if (type.isInstance(model)) {
         return model;
      }
      MutableExtras withKey = new MutableExtras(extras);
      withKey.map.put(EffectsApi.viewModelKey, key);
      model = factory.create(type, withKey);
      store.map.put(key, model);
      return model;
   }
}
