package com.cydabex.readers.its.bridge;

import com.ymock.util.Logger;
import com.ymock.util.RuntimeProblem;

/**
 * Factory.
 */
@SuppressWarnings("PMD.GodClass")
public final class BridgeFactory {
    /**
     * Shared single instance; the private constructor prevents any other.
     */
    public static final BridgeFactory INSTANCE = new BridgeFactory();
    
    /**
     * Private ctor.
     */
    private BridgeFactory() {
        // prevents instantiation from outside
    }

    /**
     * Create new bridge.
     * @param klass The class name
     * @return The bridge there
     * @throws RuntimeProblem In case if error
     */
    public Bridge makeBridge(final String klass) {
        final Object bridge = this.instantiate(klass);
        // A class that loads but is not a Bridge fails here, reporting the actual class name.
        if (!(bridge instanceof Bridge)) {
            throw RuntimeProblem.make(
                "Invalid Bridge class %s",
                bridge.getClass().getName()
            );
        }
        Logger.debug(this, "#makeBridge('%s'): instantiated", klass);
        return (Bridge) bridge;
    }
    
    /**
     * Create new code URL builder.
     * @param klass The class name
     * @return The builder there
     * @throws RuntimeProblem In case if error
     */
    public CodeUrlBuilder makeCodeUrlBuilder(final String klass) {
        final Object builder = this.instantiate(klass);
        if (!(builder instanceof CodeUrlBuilder)) {
            throw RuntimeProblem.make(
                "Invalid CodeUrlBuilder class %s",
                builder.getClass().getName()
            );
        }
        Logger.debug(this, "#makeCodeUrlBuilder('%s'): instantiated", klass);
        return (CodeUrlBuilder) builder;
    }

    /**
     * Create new issue URL builder.
     * @param klass The class name
     * @return The builder there
     * @throws RuntimeProblem In case if error
     */
    public IssueUrlBuilder makeIssueUrlBuilder(final String klass) {
        final Object builder = this.instantiate(klass);
        if (!(builder instanceof IssueUrlBuilder)) {
            throw RuntimeProblem.make(
                "Invalid IssueUrlBuilder class %s",
                builder.getClass().getName()
            );
        }
        Logger.debug(this, "#makeIssueUrlBuilder('%s'): instantiated", klass);
        return (IssueUrlBuilder) builder;
    }
    
    /**
     * Create new class instance of the class name provided.
     * @param klass The class name
     * @return An instance there
     * @throws RuntimeProblem In case if error
     */
    private Object instantiate(final String klass) {
        Logger.debug(
            this,
            "#instantiate('%s'): trying to instantiate...",
            klass
        );
        // Only the three reflective failures below are converted, then logged once and thrown.
        RuntimeProblem exception = null;
        Object object = null;
        try {
            // Needs an accessible no-argument constructor; exceptions thrown by that constructor
            // are not caught here.
            object = Class.forName(klass).newInstance();
        } catch (ClassNotFoundException ex) {
            exception = RuntimeProblem.make(ex);
        } catch (InstantiationException ex) {
            exception = RuntimeProblem.make(ex);
        } catch (IllegalAccessException ex) {
            exception = RuntimeProblem.make(ex);
        } 
        if (exception == null) {
            Logger.info(this, "#instantiate('%s'): success", klass);
            return object;
        }
        // Logged before throwing, so the failure is recorded even if the caller swallows the
        // exception.
        Logger.error(
            this, 
            "#instantiate('%s'): %s", 
            klass,
            exception.getMessage()
        );
        throw exception;
    }
}
