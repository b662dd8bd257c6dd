package app.workmodel;

/**
 * A unit of work handed to a scheduler, known by its id.
 */
public final class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
