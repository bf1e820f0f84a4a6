package com.cydabex.readers.its.bridge;

import java.util.Date;

/**
 * One change in the issue.
 */
public interface Change {
    
    /**
     * Who made this change.
     * @return The author
     */
    Person author();
    
    /**
     * The date of the change.
     * @return The date
     */
    Date time();


}
