package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stand-in for the UI runtime's composer: positional memoization over groups of slots, node
 * creation and composition locals. A group is matched by key at its parent's cursor (or further on,
 * when siblings moved); what is left unmatched when its parent ends is disposed.
 */
public class UiComposer {
   public boolean inserting;
   public long compoundKeyHash;
   // the composer composing on the main thread; state reads record its innermost restart scope
   static UiComposer active;
   final Group root = new Group(0);
   private final ArrayList<Group> stack = new ArrayList<>();
   private final ArrayList<RestartScope> scopes = new ArrayList<>();
   private final LinkedHashSet<RestartScope> pending = new LinkedHashSet<>();
   private final Handler handler = new Handler(Looper.getMainLooper());
   // parent of the coroutines of effects and remembered scopes
   final Job job = new Job(Dispatchers.Main, null);
   LocalMap locals = LocalMap.EMPTY;
   // open provider groups whose values changed: nothing below them skips
   private int forced;
   private boolean scheduled;
   private boolean disposed;

   /** One group: its key, slots, child groups in order, and the node or restart scope it holds. */
   static final class Group {
      final int key;
      Group parent;
      final ArrayList<Object> slots = new ArrayList<>();
      final ArrayList<Group> children = new ArrayList<>();
      final ArrayList<RememberObserver> observers = new ArrayList<>();
      int slot;
      int child;
      // made in this pass, so its content is being inserted
      boolean fresh = true;
      boolean forcing;
      int depth;
      long parentHash;
      LocalMap locals;
      LayoutNode node;
      RestartScope scope;

      Group(int key) {
         this.key = key;
      }
   }

   /** Composes content into a new root view that becomes the activity's content. */
   public static UiComposer setContent(Activity activity, Function2 content) {
      UiComposer composer = new UiComposer();
      LayoutNode node = new LayoutNode();
      node.policy = BoxLayout.boxPolicy(UiConstants.topStart, false);
      node.modifier = SizeModifiers.fillSize;
      NodeView view = new NodeView(activity, node);
      node.view = view;
      composer.root.node = node;
      composer.locals = node.locals = LocalMap.EMPTY.plus(
            new Object[]{AndroidCompositionLocals_androidKt.getLocalContext(), AndroidCompositionLocals_androidKt.getLocalResources(),
                  AndroidCompositionLocals_androidKt.LocalView},
            new Object[]{activity, activity.getResources(), view});
      activity.setContentView(view);
      composer.compose(content);
      return composer;
   }

   /** Composes content into the root node, then brings its views up to date. */
   void compose(Function2 content) {
      stack.add(root);
      inserting = true;
      UiComposer outer = active;
      active = this;
      try {
         content.invoke(this, 0);
      } finally {
         active = outer;
         stack.clear();
         root.fresh = false;
      }
      frame();
   }

   /** Leaves the composition: every remembered effect and scope is cancelled, windows close. */
   public void dispose() {
      disposed = true;
      dispose(root);
      job.cancel(null);
   }

   private Group top() {
      return stack.get(stack.size() - 1);
   }

   private Group startGroup(int key) {
      Group parent = top();
      Group group = null;
      if (!parent.fresh) {
         for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
               group = parent.children.remove(i);
               break;
            }
         }
      }
      if (group == null) {
         group = new Group(key);
         group.parent = parent;
      }
      parent.children.add(parent.child++, group);
      group.slot = 0;
      group.child = 0;
      group.depth = parent.depth + 1;
      group.locals = locals;
      group.parentHash = compoundKeyHash;
      compoundKeyHash = Integer.rotateLeft((int) compoundKeyHash, 3) ^ key;
      stack.add(group);
      inserting = group.fresh;
      return group;
   }

   /**
    * Closes the innermost group; node is true for a node group opened by startReusableNode.
    */
   public void endGroup(boolean node) {
      Group group = stack.remove(stack.size() - 1);
      if (node != (group.key == NODE_KEY)) {
         throw new IllegalStateException("group " + group.key + " closed as " + (node ? "a node" : "a plain group"));
      }
      while (group.children.size() > group.child) {
         dispose(group.children.remove(group.children.size() - 1));
      }
      while (group.slots.size() > group.slot) {
         Object value = group.slots.remove(group.slots.size() - 1);
         if (group.observers.remove(value)) {
            ((RememberObserver) value).onForgotten();
         }
      }
      if (group.forcing) {
         group.forcing = false;
         forced--;
      }
      group.fresh = false;
      locals = group.locals;
      compoundKeyHash = group.parentHash;
      inserting = top().fresh;
   }

   private void dispose(Group group) {
      for (int i = group.children.size() - 1; i >= 0; i--) {
         dispose(group.children.get(i));
      }
      for (int i = group.observers.size() - 1; i >= 0; i--) {
         group.observers.get(i).onForgotten();
      }
      group.observers.clear();
      if (group.scope != null) {
         group.scope.disposed = true;
         pending.remove(group.scope);
      }
      if (group.node != null) {
         NodeView.close(group.node);
      }
   }

   public void startReplaceGroup(int key) {
      startGroup(key);
   }

   public UiComposer startRestartGroup(int key) {
      Group group = startGroup(key);
      RestartScope scope = group.scope;
      if (scope == null) {
         scope = group.scope = new RestartScope(this, group);
      }
      scope.requiresRecompose = scope.invalid;
      scope.invalid = false;
      pending.remove(scope);
      scopes.add(scope);
      return this;
   }

   public RestartScope endRestartGroup() {
      RestartScope scope = scopes.remove(scopes.size() - 1);
      scope.requiresRecompose = false;
      endGroup(false);
      return scope;
   }

   RestartScope currentScope() {
      return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
   }

   public boolean shouldExecute(int forceBit, boolean changed) {
      RestartScope scope = currentScope();
      return changed || forceBit != 0 || inserting || forced > 0 || scope != null && scope.requiresRecompose;
   }

   /** Keeps the rest of the group as it was: its slots, child groups and nodes. */
   public void skipToGroupEnd() {
      Group group = top();
      group.slot = group.slots.size();
      group.child = group.children.size();
   }

   public Object rememberedValue() {
      if (inserting) {
         return ComposerMarkers.EMPTY;
      }
      Group group = top();
      Object value = group.slot < group.slots.size() ? group.slots.get(group.slot) : ComposerMarkers.EMPTY;
      group.slot++;
      return value;
   }

   // Writes the slot just read, or appends one while inserting; returns what the slot held.
   private Object write(Object value) {
      Group group = top();
      if (inserting) {
         group.slots.add(group.slot++, value);
         return null;
      }
      while (group.slots.size() < group.slot) {
         group.slots.add(ComposerMarkers.EMPTY);
      }
      return group.slots.set(group.slot - 1, value);
   }

   public void updateRememberedValue(Object value) {
      Object old = write(value);
      Group group = top();
      if (old != value && group.observers.remove(old)) {
         ((RememberObserver) old).onForgotten();
      }
      if (old != value && value instanceof RememberObserver) {
         group.observers.add((RememberObserver) value);
         ((RememberObserver) value).onRemembered();
      }
   }

   public boolean changed(Object value) {
      return differs(value, false);
   }

   public boolean changedInstance(Object value) {
      return differs(value, true);
   }

   // Compares value with the next slot (by identity or equality) and stores it there if it differs.
   private boolean differs(Object value, boolean identity) {
      Object old = rememberedValue();
      boolean same = old != ComposerMarkers.EMPTY && (identity ? old == value : Objects.equals(old, value));
      if (!same) {
         write(value);
      }
      return !same;
   }

   public boolean changedBoolean(boolean value) {
      return changed(value);
   }

   public boolean changedFloat(float value) {
      return changed(value);
   }

   public boolean changedInt(int value) {
      return changed(value);
   }

   public Object consume(Object local) {
      return locals.get(local);
   }

   public LocalMap currentLocalMap() {
      return locals;
   }

   /** Opens a group below which each of keys reads the value at the same index. */
   public void startProviders(CompositionLocalRef[] keys, Object[] values) {
      startGroup(PROVIDER_KEY);
      boolean changed = false;
      for (Object value : values) {
         changed |= changed(value);
      }
      Object map = rememberedValue();
      if (changed || map == ComposerMarkers.EMPTY) {
         map = locals.plus(keys, values);
         updateRememberedValue(map);
         if (!inserting) {
            top().forcing = true;
            forced++;
         }
      }
      locals = (LocalMap) map;
   }

   public void endProviders() {
      endGroup(false);
   }

   static final int NODE_KEY = 125;
   static final int PROVIDER_KEY = 201;

   public void startReusableNode() {
      startGroup(NODE_KEY);
   }

   public void createNode() {
      top().node = (LayoutNode) NodeDefaults.FACTORY.invoke();
   }

   /** The node group being recomposed keeps its node; the setters that follow update it. */
   public void useNode() {
      if (node() == null) {
         throw new IllegalStateException("no node to use at group " + top().key);
      }
   }

   LayoutNode node() {
      return top().node;
   }

   /** Opens a node group under key with policy and modifier; close it with endNode. */
   LayoutNode startNode(int key, Object policy, UiModifier modifier) {
      startReplaceGroup(key);
      startReusableNode();
      if (inserting) {
         createNode();
      } else {
         useNode();
      }
      NodeUpdates.set(UiConstants.setMeasurePolicy, this, policy);
      NodeUpdates.set(UiConstants.setLocalMap, this, locals);
      NodeUpdates.set(UiConstants.setModifier, this, modifier == null ? EmptyModifier.INSTANCE : modifier);
      return node();
   }

   void endNode() {
      endGroup(true);
      endGroup(false);
   }

   /** Marks scope to recompose in the next frame, a post on the main looper. */
   void invalidate(RestartScope scope) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         handler.post(() -> invalidate(scope));
         return;
      }
      if (disposed || scope.disposed) {
         return;
      }
      scope.invalid = true;
      pending.add(scope);
      if (!scheduled) {
         scheduled = true;
         handler.post(this::frame);
      }
   }

   // Recomposes the invalid scopes, outermost first, then brings the views up to date.
   private void frame() {
      scheduled = false;
      if (disposed) {
         return;
      }
      UiComposer outer = active;
      active = this;
      try {
         while (!pending.isEmpty()) {
            RestartScope next = null;
            for (RestartScope scope : pending) {
               if (next == null || scope.group.depth < next.group.depth) {
                  next = scope;
               }
            }
            pending.remove(next);
            if (next.block != null) {
               Group group = next.group;
               Group parent = group.parent;
               parent.child = parent.children.indexOf(group);
               stack.add(parent);
               locals = group.locals;
               compoundKeyHash = group.parentHash;
               inserting = false;
               next.invalid = true;
               try {
                  next.block.invoke(this, 1);
               } finally {
                  stack.clear();
                  scopes.clear();
               }
            }
         }
      } finally {
         active = outer;
      }
      NodeView.sync(root);
   }
}
