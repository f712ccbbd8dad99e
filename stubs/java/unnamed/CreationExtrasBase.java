package unnamed;

import java.util.LinkedHashMap;

// Stand-in for the view-model creation extras: values by key object.
public abstract class CreationExtrasBase {
   public final LinkedHashMap map = new LinkedHashMap();
}
