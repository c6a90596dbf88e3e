package com.quatatra.etamine;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per sandbox, before the application is created (call it from a
 * {@code @BeforeClass}): it sets the {@code etamine.api} setting that the app's Api reads.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start() {
        // Tests reach the server only through BackendServer.baseUrl(), so no fixed port is
        // assumed.
        return BackendServer.start(0);
    }
}
