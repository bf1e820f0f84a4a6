package com.cydabex.readers.its.bridge;

import java.util.Date;

/**
 * Title was changed in the issue.
 */
public final class ChangeTitle extends AbstractChange {
    /**
     * Holds the title after the change; the earlier title is not kept here.
     */
    private final String title;
    
    /**
     * Default ctor.
     * @param author The author
     * @param time The time
     * @param ttl The new title
     */
    public ChangeTitle(
        final Person author, final Date time, final String ttl) {
        super(author, time);
        this.title = ttl;
    }
    
    /**
     * The new title.
     * @return Its title
     */
    public String title() {
        return this.title;
    }
}
