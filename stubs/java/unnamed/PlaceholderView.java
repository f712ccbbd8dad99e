package unnamed;

import android.content.Context;
import android.view.View;

// Stand-in for the UI runtime's view that hosts a ripple drawn outside the composed view tree.
public final class PlaceholderView extends View {
   public PlaceholderView(Context context) {
      super(context);
   }
}
