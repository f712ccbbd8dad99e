package unnamed;

// Stand-in for the UI runtime's switch sizes (dp) that the thumb's measure uses.
public final class SwitchDimens {
   public static final float selectedHandleWidth = 24.0F;
   public static final float unselectedHandleWidth = FileBrowserUi.UnselectedHandleSize;
   public static final float trackHeight = FileBrowserUi.TrackHeight;
   public static final float trackWidth = FileBrowserUi.TrackWidth;
   // Gap between a selected thumb and the track's edge: (32 - 24) / 2.
   public static final float edgeInset = (trackHeight - selectedHandleWidth) / 2.0F;

   private SwitchDimens() {
   }
}
