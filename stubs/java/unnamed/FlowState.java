package unnamed;

/** Stand-in for the flow runtime's collector that a scoped flow's children emit into. */
public interface FlowState {
}
