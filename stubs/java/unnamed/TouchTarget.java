package unnamed;

// Stand-in for the UI runtime's marker of a modifier node that takes pointer input and so defines
// touch bounds; implemented by ModifierNodeBase subclasses.
public interface TouchTarget {
}
