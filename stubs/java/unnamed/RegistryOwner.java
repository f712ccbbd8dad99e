package unnamed;

// Stand-in for the saved-state registry owner.
public interface RegistryOwner {
   StateRegistry savedStateRegistry();
}
