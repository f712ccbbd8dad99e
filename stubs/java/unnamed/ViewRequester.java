package unnamed;

/**
 * Stand-in for the UI runtime's bring-into-view requester; contentNode is the scrolling node that
 * serves its requests.
 */
public interface ViewRequester {
   ContentNode getContentNode();
}
