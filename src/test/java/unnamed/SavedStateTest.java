/*
 * Robolectric checks of how saved-state handles are made for view models. They cover the handles
 * view model shared through an activity's view-model store, the error each missing creation extra
 * gives, and a handle's values coming back once after an activity is rebuilt from its saved
 * bundle. They also cover which values may be saved. Host is the activity used where MainActivity
 * is not needed.
 */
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
   /**
    * An empty concrete subclass, because ActivityHost is abstract and Robolectric must instantiate
    * the class it builds.
    */
   public static class Host extends ActivityHost {
   }

   private static Host host(Intent intent) {
      // Only builds the activity and runs no lifecycle step, so onCreate has not run and the
      // registry holds no restored state.
      return Robolectric.buildActivity(Host.class, intent).get();
   }

   @Test
   public void handlesViewModelIsSharedInTheActivityStore() {
      Host activity = host(null);
      SavedStateHandlesVm vm = FileBrowserUi.savedStateHandlesVm(activity);
      assertSame(vm, FileBrowserUi.savedStateHandlesVm(activity));
      // The same instance must also sit in the store's map under that fixed key, so any lookup
      // through the store finds it.
      assertSame(vm, activity.getViewModelStore().map.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
   }

   @Test
   public void eachMissingPreconditionHasItsMessage() {
      Host activity = host(null);
      MutableExtras extras = new MutableExtras(NoExtras.instance);
      // Extras are added one at a time, so each assertion shows the next check in order: registry
      // owner, then store owner, then view-model key, then the registry provider.
      assertEquals("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(FileBrowserUi.SavedStateOwnerKey, activity);
      assertEquals("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(FileBrowserUi.ViewModelStoreOwnerKey, activity);
      assertEquals("CreationExtras must have a value by `VIEW_MODEL_KEY`",
            assertThrows(IllegalArgumentException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
      extras.map.put(EffectsApi.viewModelKey, "vm");
      // Removing the provider that ActivityHost's constructor registers makes the last
      // precondition fail, with IllegalStateException rather than IllegalArgumentException.
      activity.savedStateRegistry().providers.remove(HandlesProvider.KEY);
      assertEquals("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call",
            assertThrows(IllegalStateException.class, () -> FileBrowserUi.createSavedStateHandle(extras)).getMessage());
   }

   /**
    * Complete extras; the default args are the intent's extras, which is where the later /default
    * value comes from.
    */
   private static MutableExtras extras(ActivityHost activity, String key) {
      MutableExtras extras = new MutableExtras(NoExtras.instance);
      extras.map.put(FileBrowserUi.SavedStateOwnerKey, activity);
      extras.map.put(FileBrowserUi.ViewModelStoreOwnerKey, activity);
      extras.map.put(FileBrowserUi.DefaultArgsKey, activity.getIntent().getExtras());
      extras.map.put(EffectsApi.viewModelKey, key);
      return extras;
   }

   @Test
   public void handleValuesComeBackOnceOnAnActivityMadeFromTheSavedState() {
      Intent intent = new Intent().putExtra("path", "/default");
      // setup() runs create through resume, so onCreate has set the registry's restored state
      // (none here) before the first handle is made.
      ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, intent).setup();
      FileBrowserUi.createSavedStateHandle(extras(first.get(), "vm")).values.put("path", "/saved");
      Bundle saved = new Bundle();
      // ActivityHost.onSaveInstanceState puts the registry's saved bundle under its own key, and
      // the second activity's onCreate reads it back from this bundle.
      first.saveInstanceState(saved);
      MainActivity second = Robolectric.buildActivity(MainActivity.class, intent).setup(saved).get();
      MutableExtras extras = extras(second, "vm");
      SavedHandle handle = FileBrowserUi.createSavedStateHandle(extras);
      assertEquals("/saved", handle.values.get("path"));
      // A second call with the same extras must give the very same handle, not a new one restored
      // again.
      assertSame(handle, FileBrowserUi.createSavedStateHandle(extras));
      // taken once: the emptied state is dropped, and a handle in a new store starts from the default args
      assertNull(((HandlesProvider) second.savedStateRegistry().getProvider(HandlesProvider.KEY)).restoredState);
      // Clearing the handles forces a new handle to be made in this activity.
      FileBrowserUi.savedStateHandlesVm(second).handles.clear();
      assertEquals("/default", FileBrowserUi.createSavedStateHandle(extras).values.get("path"));
   }

   @Test
   public void canBeSavedAcceptsTheSevenClassesAndSaveableStates() {
      // One value of each accepted kind: a boxed Integer, a Bundle, a String, a SparseArray, a
      // Binder, a Size and a SizeF.
      Object[] accepted = {42, new Bundle(), "s", new SparseArray<>(), new Binder(), new Size(1, 2), new SizeF(1f, 2f)};
      for (Object value : accepted) {
         assertTrue(FileBrowserUi.canBeSaved(value));
      }
      assertFalse(FileBrowserUi.canBeSaved(new Object()));
      // A lambda cast to Serializable is still expected to be refused.
      assertFalse(FileBrowserUi.canBeSaved((Function0 & Serializable) () -> 1));
      assertTrue(FileBrowserUi.canBeSaved(StateFactory.mutableStateOf("x")));
      // A state with the referential policy holding a saveable value (here null) is accepted,
      // while a custom policy or an unsaveable value makes the state unsaveable, as the last two
      // lines check.
      assertTrue(FileBrowserUi.canBeSaved(new MutableStateRef(null, MarkerObject.referentialPolicy)));
      assertFalse(FileBrowserUi.canBeSaved(StateFactory.mutableStateOf(new Object())));
      assertFalse(FileBrowserUi.canBeSaved(new MutableStateRef("x", new MarkerObject("custom"))));
   }
}
