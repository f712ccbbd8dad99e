package unnamed;

/**
 * Stand-in for the UI runtime's mutation priority: an action cancels a running one of lower
 * priority.
 */
public enum TaskPriority {
   Default, UserInput, PreventUserInput
}
