package org.kie.kogito.jobs.service.model;

/**
 * The handle of a job armed on the timer service: the id of its timer.
 */
public class ManageableJobHandle {

    private final long id;

    public ManageableJobHandle(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // Handles are equal exactly when their timer ids match; the instance that made them plays
        // no part.
        return o instanceof ManageableJobHandle && id == ((ManageableJobHandle) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ManageableJobHandle{id=" + id + "}";
    }
}
