package unnamed;

import java.util.ArrayList;

// Stand-in for the text library's multi-paragraph: its paragraphs from top to bottom.
public final class ParagraphGroup {
   public final ArrayList infos = new ArrayList();
}
