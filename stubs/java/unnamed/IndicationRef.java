package unnamed;

/**
 * Stand-in for the UI runtime's indication: what shows a press.
 */
public interface IndicationRef {
}
