package unnamed;

// Stand-in for the UI runtime's factory of lazy item content, over the saved state holder and the item provider.
public final class ItemContentFactory {
   public final SaveableHolder saveableHolder;
   public final ItemProviderLambda itemProvider;

   public ItemContentFactory(SaveableHolder saveableHolder, ItemProviderLambda itemProvider) {
      this.saveableHolder = saveableHolder;
      this.itemProvider = itemProvider;
   }
}
