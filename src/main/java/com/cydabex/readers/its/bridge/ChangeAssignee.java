package com.cydabex.readers.its.bridge;

import java.util.Date;

/**
 * Assignee was changed in the issue.
 */
public final class ChangeAssignee extends AbstractChange {
    /**
     * The new assignee; it may differ from the author who made the change.
     */
    private final Person assignee;
    
    /**
     * Default ctor.
     * @param author The author
     * @param time The time
     * @param person The user who is now assigned to the issue
     */
    public ChangeAssignee(
        final Person author, final Date time, final Person person) {
        super(author, time);
        this.assignee = person;
    }
    
    /**
     * Who is the assignee.
     * @return The assignee
     */
    public Person assignee() {
        return this.assignee;
    }
}
