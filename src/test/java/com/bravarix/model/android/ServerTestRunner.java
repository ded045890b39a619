/*
 * A JUnit runner that creates SharedServer.SERVER in its constructor and keeps the standin.server
 * package out of Robolectric's instrumenting class loader, so every sandbox shares one server.
 */
package com.bravarix.model.android;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.server.SharedServer;

/**
 * Starts the stand-in server before the first application and shares it with every sandbox.
 */
public class ServerTestRunner extends RobolectricTestRunner {

    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Reading SERVER initialises SharedServer in the runner's own class loader, before any
        // sandbox or test loads.
        SharedServer.SERVER.port();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in standin.server come from the parent loader, so their static state is one copy
        // for all sandboxes.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server").build();
    }
}
