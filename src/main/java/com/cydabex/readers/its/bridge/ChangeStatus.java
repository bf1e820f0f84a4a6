package com.cydabex.readers.its.bridge;

import java.util.Date;

/**
 * Status was changed in the issue.
 */
public final class ChangeStatus extends AbstractChange {
    /**
     * Statuses available.
     */
    public enum Status {
        
        /**
         * Status "open".
         */
        OPEN("OPEN"),
        
        /**
         * Status "fixed".
         */
        FIXED("FIXED"),
        
        /**
         * Status "invalid".
         */
        INVALID("INVALID"),
        
        /**
         * Status "duplicate".
         */
        DUPLICATE("DUPLICATE");

        /**
         * The title of status.
         */
        private final String title;
        
        /**
         * Private ctor.
         * @param tle The title
         */
        private Status(final String tle) {
            // Each title equals its constant name, so toString() and name() agree; keep them equal
            // if callers parse titles with valueOf.
            this.title = tle;
        }
        
        /**
         * Convert to string.
         * @return The title
         */
        @Override
        public String toString() {
            return this.title;
        }
    }
    
    /**
     * Limited to the four constants, though null is also accepted because the constructor does not
     * check it.
     */
    private final Status status;
    
    /**
     * Default ctor.
     * @param author The author
     * @param time The time
     * @param stts The status
     */
    public ChangeStatus(
        final Person author, final Date time, final Status stts) {
        super(author, time);
        this.status = stts;
    }
    
    /**
     * Its status.
     * @return The status
     */
    public Status status() {
        return this.status;
    }
}
