package unnamed;

import android.os.Bundle;

// Stand-in for the saved-state registry's state provider (a component that saves state).
public interface StateProvider {
   Bundle saveState();
}
