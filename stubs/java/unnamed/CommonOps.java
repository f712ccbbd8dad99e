package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

// Stand-in for the runtime's common helpers: equality, bundleOf, the shared icons.
public final class CommonOps {
   /** The more-options (three dots) icon content. */
   public static final ComposableLambdaCache moreIcon = new ComposableLambdaCache(-1440853471, new ComposableContent(3), false);

   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }

   /**
    * Byte, Short, Character and primitive-array values reach putSerializable in this stub, while
    * androidx core's bundleOf stores them with putByte, putShort, putChar and typed array puts.
    */
   public static Bundle bundleOf(KeyValuePair[] pairs) {
      Bundle bundle = new Bundle(pairs.length);
      for (KeyValuePair pair : pairs) {
         String key = pair.first;
         Object value = pair.second;
         if (value == null) {
            bundle.putString(key, null);
         } else if (value instanceof Boolean v) {
            bundle.putBoolean(key, v);
         } else if (value instanceof Integer v) {
            bundle.putInt(key, v);
         } else if (value instanceof Long v) {
            bundle.putLong(key, v);
         } else if (value instanceof Float v) {
            bundle.putFloat(key, v);
         } else if (value instanceof Double v) {
            bundle.putDouble(key, v);
         } else if (value instanceof CharSequence v) {
            bundle.putCharSequence(key, v);
         } else if (value instanceof Bundle v) {
            bundle.putBundle(key, v);
         } else if (value instanceof Parcelable v) {
            bundle.putParcelable(key, v);
         } else if (value instanceof Serializable v) {
            bundle.putSerializable(key, v);
         } else {
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
         }
      }
      return bundle;
   }
}
