package oidc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.lang.JoseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the OIDC sign-in server (a Keycloak realm) that the {@code keycloak} profile points
 * {@code quarkus.oidc.auth-server-url} at; it is not part of the program. A small HTTP server on this
 * machine (JDK {@code com.sun.net.httpserver}) that serves the realm's OIDC discovery document and the
 * JWKS with the public half of an RSA key it generates at start, and signs RS256 access tokens with
 * that key, as the realm would issue them to the client {@value #CLIENT_ID}: issuer, audience and
 * {@code azp}, issue and expiry times, and the roles in {@code realm_access.roles}, where the OIDC
 * extension reads Keycloak roles when no role claim path is set.
 * <p>
 * Tests start it on a free port and sign the tokens they send. {@link #main} starts it by hand (port
 * from the first argument, 8280 by default) and prints the setting and two tokens, one with the role
 * {@code confidential} and one without.
 */
public final class SignInServer implements AutoCloseable {

    public static final String CLIENT_ID = "kogito-jobs-service";

    private static final String REALM = "/auth/realms/kogito";

    private final HttpServer server;

    private final RsaJsonWebKey key;

    private final String issuer;

    public SignInServer(int port) throws IOException, JoseException {
        // A new key is made on each start, so tokens from an earlier run fail to verify, unlike a
        // realm, which keeps its keys.
        key = RsaJwkGenerator.generateJwk(2048);
        key.setKeyId(UUID.randomUUID().toString());
        key.setAlgorithm(AlgorithmIdentifiers.RSA_USING_SHA256);
        key.setUse("sig");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        issuer = "http://localhost:" + server.getAddress().getPort() + REALM;
        // Only issuer and jwks_uri are served, unlike a Keycloak realm, whose discovery document
        // also lists its token, authorization and other endpoints.
        String discovery = "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + "/protocol/openid-connect/certs\"}";
        String keys = new JsonWebKeySet(key).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY);
        server.createContext(REALM + "/.well-known/openid-configuration", exchange -> send(exchange, discovery));
        server.createContext(REALM + "/protocol/openid-connect/certs", exchange -> send(exchange, keys));
        server.start();
    }

    /** The value for {@code quarkus.oidc.auth-server-url}: the realm's address, which is also the tokens' issuer. */
    public String url() {
        return issuer;
    }

    /** An access token for the subject with the given realm roles, valid for five minutes. */
    public String token(String subject, String... roles) throws JoseException {
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(issuer);
        claims.setAudience(CLIENT_ID);
        claims.setClaim("azp", CLIENT_ID);
        claims.setSubject(subject);
        claims.setClaim("preferred_username", subject);
        claims.setGeneratedJwtId();
        claims.setIssuedAtToNow();
        claims.setExpirationTimeMinutesInTheFuture(5);
        claims.setClaim("typ", "Bearer");
        claims.setClaim("realm_access", Map.of("roles", List.of(roles)));
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(key.getPrivateKey());
        jws.setKeyIdHeaderValue(key.getKeyId());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        return jws.getCompactSerialization();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        SignInServer server = new SignInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8280);
        System.out.println("-Dquarkus.oidc.auth-server-url=" + server.url());
        System.out.println("token with role confidential: " + server.token("alice", "confidential"));
        System.out.println("token without it: " + server.token("bob", "user"));
    }
}
