package com.cydabex.readers.its.bridge;

/**
 * Person, with a name and an email.
 */
public final class Person {
    private String name;
    private String email;

    /**
     * Default ctor.
     * @param mail The email
     */
    public Person(final String mail) {
        // The email doubles as the name, so name() and email() return the same string.
        this.name = mail;
        this.email = mail;
    }

    /**
     * Default ctor.
     * @param nme The name
     * @param mail The email
     */
    public Person(final String nme, final String mail) {
        this.name = nme;
        this.email = mail;
    }
    
    /**
     * Convert to string.
     * @return The email
     */
    @Override
    public String toString() {
        // Gives the email rather than the name, so text output identifies a person by address.
        return this.email;
    }

    /**
     * Name.
     * @return The name
     */
    public String name() {
        return this.name;
    }

    /**
     * Email.
     * @return The email
     */
    public String email() {
        return this.email;
    }
}
