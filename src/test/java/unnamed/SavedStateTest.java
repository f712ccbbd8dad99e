package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
   public static class Host extends ActivityHost {
   }

   private static Host host(Intent intent) {
      return Robolectric.buildActivity(Host.class, intent).get();
   }

   private static Bundle bundle(String key, Object value) {
      return CommonOps.bundleOf(new KeyValuePair[]{new KeyValuePair(key, value)});
   }

   @Test
   public void handlesViewModelIsSharedInTheActivityStore() {
      Host activity = host(null);
      SavedStateHandlesVm vm = FileBrowserUi.savedStateHandlesVm(activity);
      assertSame(vm, FileBrowserUi.savedStateHandlesVm(activity));
      assertSame(vm, activity.getViewModelStore().map.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
   }

   @Test
   public void eachMissingPreconditionHasItsMessage() {
      Host activity = host(null);
      MutableExtras extras = new MutableExtras(NoExtras.instance);
      assertEquals("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(FileBrowserUi.SavedStateOwnerKey, activity);
      assertEquals("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(FileBrowserUi.ViewModelStoreOwnerKey, activity);
      assertEquals("CreationExtras must have a value by `VIEW_MODEL_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(EffectsApi.viewModelKey, "vm");
      assertEquals("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call",
            assertThrows(IllegalStateException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
   }

   @Test
   public void oneHandlePerKeyTakingRestoredStateOnce() {
      Host activity = host(new Intent().putExtra("path", "/default"));
      StateRegistry registry = activity.savedStateRegistry();
      HandlesProvider provider = new HandlesProvider(registry);
      registry.providers.put(HandlesProvider.KEY, provider);
      Bundle saved = bundle("first", bundle("path", "/restored"));
      saved.putBundle("second", null);
      registry.restoredState = bundle(HandlesProvider.KEY, saved);
      MutableExtras extras = new MutableExtras(NoExtras.instance);
      extras.map.put(FileBrowserUi.SavedStateOwnerKey, activity);
      extras.map.put(FileBrowserUi.ViewModelStoreOwnerKey, activity);
      extras.map.put(FileBrowserUi.DefaultArgsKey, activity.getIntent().getExtras());
      extras.map.put(EffectsApi.viewModelKey, "first");
      SavedHandle first = FileBrowserUi.createSavedStateHandle(extras);
      assertEquals("/restored", first.values.get("path"));
      assertSame(first, FileBrowserUi.createSavedStateHandle(extras));
      // a key present without a bundle gives an empty handle, and the emptied state is dropped
      extras.map.put(EffectsApi.viewModelKey, "second");
      assertTrue(FileBrowserUi.createSavedStateHandle(extras).values.isEmpty());
      assertNull(provider.restoredState);
      // consumed: a handle for "first" in a new store starts from the default args
      FileBrowserUi.savedStateHandlesVm(activity).handles.clear();
      extras.map.put(EffectsApi.viewModelKey, "first");
      assertEquals("/default", FileBrowserUi.createSavedStateHandle(extras).values.get("path"));
   }

   @Test
   public void canBeSavedAcceptsTheSevenClassesAndSaveableStates() {
      Object[] accepted = {42, new Bundle(), "s", new SparseArray<>(), new Binder(), new Size(1, 2), new SizeF(1f, 2f)};
      for (Object value : accepted) {
         assertTrue(FileBrowserUi.canBeSaved(value));
      }
      assertFalse(FileBrowserUi.canBeSaved(new Object()));
      assertFalse(FileBrowserUi.canBeSaved((Function0 & Serializable) () -> 1));
      assertTrue(FileBrowserUi.canBeSaved(StateFactory.mutableStateOf("x")));
      assertTrue(FileBrowserUi.canBeSaved(new MutableStateRef(null, MarkerObject.referentialPolicy)));
      assertFalse(FileBrowserUi.canBeSaved(StateFactory.mutableStateOf(new Object())));
      assertFalse(FileBrowserUi.canBeSaved(new MutableStateRef("x", new MarkerObject("custom"))));
   }
}
