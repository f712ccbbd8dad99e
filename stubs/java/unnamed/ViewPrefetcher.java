package unnamed;

import android.view.View;

// Stand-in for the UI runtime's prefetch scheduler that runs requests in the idle time of the view's frames.
public final class ViewPrefetcher implements PrefetchExecutor {
   public final View view;

   public ViewPrefetcher(View view) {
      this.view = view;
   }
}
