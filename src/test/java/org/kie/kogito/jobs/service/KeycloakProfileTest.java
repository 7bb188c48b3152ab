package org.kie.kogito.jobs.service;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oidc.SignInServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 12 under the keycloak profile: the program, pointed at the sign-in stand-in, asks every call
 * for a bearer token with the role {@code confidential}. (Without the profile every path is
 * permitted; the other test classes call the program without tokens.)
 */
class KeycloakProfileTest {

    private static SignInServer signIn;

    @BeforeAll
    static void start() throws Exception {
        signIn = new SignInServer(0);
        System.setProperty("quarkus.profile", "keycloak");
        // These properties must be set before Program.start, since the program reads its settings
        // when it starts.
        System.setProperty("quarkus.oidc.auth-server-url", signIn.url());
        Program.start();
    }

    @AfterAll
    static void stop() {
        signIn.close();
    }

    @Test
    void jobCallsNeedABearerTokenWithTheConfidentialRole() throws Exception {
        // A call with no token gets 401. A token without the confidential role gets 403.
        assertEquals(401, Program.call("GET", "/jobs/some-id", null).statusCode());
        assertEquals(403, Program.call("GET", "/jobs/some-id", null, "Authorization", "Bearer " + signIn.token("bob", "user")).statusCode());
        // With the role the call reaches the job resource, which knows no such job (once this instance
        // leads; until then the gatekeeper answers 503)
        String confidential = "Bearer " + signIn.token("alice", "confidential");
        assertTrue(Program.await(30, () -> Program.call("GET", "/jobs/some-id", null, "Authorization", confidential).statusCode() == 404));
    }
}
