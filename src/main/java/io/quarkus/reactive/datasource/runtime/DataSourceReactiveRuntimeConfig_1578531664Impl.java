/*
 * Builds the reactive runtime settings for one datasource from configuration, reading nineteen
 * properties in a fixed order in the constructor and exposing each through a getter that returns
 * the stored field. Each property is read at a key made from the path already in the context's
 * shared string builder, a dot, and the property name passed through the naming strategy the
 * context returns. Certificate and key settings are built as nested groups under their own
 * sub-path. Simple settings are converted values, and optional ones are wrapped in Optional. A
 * failed read is handed to the context and does not stop the reads that follow.
 */
package io.quarkus.reactive.datasource.runtime;

import io.quarkus.vertx.core.runtime.config.JksConfiguration;
import io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration;
import io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration;
import io.quarkus.vertx.core.runtime.config.PfxConfiguration;
import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * Reactive specific runtime configuration.
 * 
 */
public class DataSourceReactiveRuntimeConfig_1578531664Impl implements ConfigMappingObject, DataSourceReactiveRuntimeConfig {

    
    
    /**
     * Primitive fields such as this one keep their Java default, false or 0, when their read fails
     * and is only reported.
     */
    private boolean trustAll;
    /**
     * Group fields like this one stay null if building their group throws.
     */
    private PemTrustCertConfiguration trustCertificatePem;
    private JksConfiguration trustCertificateJks;
    private PfxConfiguration trustCertificatePfx;
    private int reconnectAttempts;
    private Duration reconnectInterval;
    private PemKeyCertConfiguration keyCertificatePem;
    private JksConfiguration keyCertificateJks;
    private PfxConfiguration keyCertificatePfx;
    private boolean cachePreparedStatements;
    private OptionalInt eventLoopSize;
    private String hostnameVerificationAlgorithm;
    /**
     * Raw Optional that holds a Duration when present, as read by optionalValue with
     * Duration.class.
     */
    private Optional maxLifetime;
    /**
     * Raw Optional holding a String when present.
     */
    private Optional name;
    /**
     * Raw Optional whose content is a List of String, read by optionalValues with List as the
     * collection type.
     */
    private Optional url;
    private boolean shared;
    private int maxSize;
    /**
     * Raw Map filled with String keys and String values.
     */
    private Map additionalProperties;
    /**
     * Raw Optional holding a Duration when present.
     */
    private Optional idleTimeout;
    
    public DataSourceReactiveRuntimeConfig_1578531664Impl() {
    }
    
    /**
     * Each block appends one key to the shared builder, reads that key, then truncates the builder
     * back to len. This makes all nineteen keys siblings under the entry path.
     */
    public DataSourceReactiveRuntimeConfig_1578531664Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is the entry length of the shared builder. Without the setLength(len) after each
        // block, the next key would be appended onto the previous one, giving a path like
        // p.trust-all.trust-certificate-pem under a kebab-case strategy instead of
        // p.trust-certificate-pem.
        int len = (sb = mc.getStringBuilder()).length();
        // Passing null asks the context for its strategy, and the one it returns renames every
        // camelCase property name below before it goes into the key.
        NamingStrategy ns = mc.applyNamingStrategy(null);
        // The dot is skipped when the builder is empty. At the root the key is the bare name, e.g.
        // trust-all under kebab case, while under a prefix p it becomes p.trust-all.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("trustAll"));
        // sb.toString() fixes the full key as an immutable string at this moment, so the later
        // truncation of the builder does not change what this creator reads.
        ObjectCreator<java.lang.Boolean> creator = mc.new ObjectCreator<>(sb.toString());
        try {
            // Any RuntimeException from lookup, conversion or unboxing the Boolean into the
            // primitive field goes to the catch below.
            this.trustAll = creator.value(java.lang.Boolean.class, null).get();

        } catch (RuntimeException e) {
            // The failure is handed to the context, and construction moves on to the next property
            // instead of aborting.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("trustCertificatePem"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration> creator1 = mc.new ObjectCreator<>(sb.toString());
        try {
            // group builds a nested PemTrustCertConfiguration whose own properties are read
            // beneath this key, e.g. p.trust-certificate-pem followed by a dot and the child name.
            this.trustCertificatePem = creator1.group(io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("trustCertificateJks"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.JksConfiguration> creator2 = mc.new ObjectCreator<>(sb.toString());
        try {
            // The same JksConfiguration type serves both the trust and the key JKS settings; the
            // two differ only in the key they are read under.
            this.trustCertificateJks = creator2.group(io.quarkus.vertx.core.runtime.config.JksConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("trustCertificatePfx"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.PfxConfiguration> creator3 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.trustCertificatePfx = creator3.group(io.quarkus.vertx.core.runtime.config.PfxConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("reconnectAttempts"));
        ObjectCreator<java.lang.Integer> creator4 = mc.new ObjectCreator<>(sb.toString());
        try {
            // The Integer is unboxed into an int, so on any failure reconnectAttempts stays 0.
            this.reconnectAttempts = creator4.value(java.lang.Integer.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("reconnectInterval"));
        ObjectCreator<java.time.Duration> creator5 = mc.new ObjectCreator<>(sb.toString());
        try {
            // Converted from the property's text to a java.time.Duration; it stays null if that
            // fails.
            this.reconnectInterval = creator5.value(java.time.Duration.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("keyCertificatePem"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration> creator6 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.keyCertificatePem = creator6.group(io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("keyCertificateJks"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.JksConfiguration> creator7 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.keyCertificateJks = creator7.group(io.quarkus.vertx.core.runtime.config.JksConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("keyCertificatePfx"));
        ObjectCreator<io.quarkus.vertx.core.runtime.config.PfxConfiguration> creator8 = mc.new ObjectCreator<>(sb.toString());
        try {
            // Last of the six certificate groups, each built the same way under its own sibling
            // key.
            this.keyCertificatePfx = creator8.group(io.quarkus.vertx.core.runtime.config.PfxConfiguration.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("cachePreparedStatements"));
        ObjectCreator<java.lang.Boolean> creator9 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.cachePreparedStatements = creator9.value(java.lang.Boolean.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("eventLoopSize"));
        ObjectCreator<java.util.OptionalInt> creator10 = mc.new ObjectCreator<>(sb.toString());
        try {
            // Read through value with OptionalInt as the target type rather than through
            // optionalValue.
            this.eventLoopSize = creator10.value(java.util.OptionalInt.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("hostnameVerificationAlgorithm"));
        ObjectCreator<java.lang.String> creator11 = mc.new ObjectCreator<>(sb.toString());
        try {
            // Plain String value; it stays null if the read fails.
            this.hostnameVerificationAlgorithm = creator11.value(java.lang.String.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("maxLifetime"));
        ObjectCreator<java.util.Optional> creator12 = mc.new ObjectCreator<>(sb.toString());
        try {
            // optionalValue wraps the converted Duration in an Optional instead of storing it
            // directly.
            this.maxLifetime = creator12.optionalValue(java.time.Duration.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("name"));
        ObjectCreator<java.util.Optional> creator13 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.name = creator13.optionalValue(java.lang.String.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("url"));
        ObjectCreator<java.util.Optional> creator14 = mc.new ObjectCreator<>(sb.toString());
        try {
            // optionalValues converts each element to String and collects them into a List inside
            // the Optional. The cast adapts the result to the raw Optional field.
            this.url = (java.util.Optional) creator14.optionalValues(java.lang.String.class, null, java.util.List.class).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("shared"));
        ObjectCreator<java.lang.Boolean> creator15 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.shared = creator15.value(java.lang.Boolean.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("maxSize"));
        ObjectCreator<java.lang.Integer> creator16 = mc.new ObjectCreator<>(sb.toString());
        try {
            this.maxSize = creator16.value(java.lang.Integer.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("additionalProperties"));
        ObjectCreator<java.util.Map> creator17 = mc.new ObjectCreator<>(sb.toString());
        try {
            // values builds a map from the entries below this key, converting both keys and values
            // to String.
            this.additionalProperties = creator17.values(java.lang.String.class, null, java.lang.String.class, null, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("idleTimeout"));
        ObjectCreator<java.util.Optional> creator18 = mc.new ObjectCreator<>(sb.toString());
        try {
            // Last read in the sequence, using the same optionalValue form as maxLifetime.
            this.idleTimeout = creator18.optionalValue(java.time.Duration.class, null).get();

        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Final truncation returns the shared builder to its entry length, so the caller can keep
        // using its own path.
        sb.setLength(len);
    }
    
    /**
     * {@return whether to trust all server certificates}
     */
    public boolean trustAll() {
        return this.trustAll;
    }
    
    /**
     * {@return the PEM Trust configuration}
     */
    public PemTrustCertConfiguration trustCertificatePem() {
        // Returns the group built in the constructor, or null if building it failed.
        return this.trustCertificatePem;
    }
    
    /**
     * {@return the JKS configuration}
     */
    public JksConfiguration trustCertificateJks() {
        return this.trustCertificateJks;
    }
    
    /**
     * {@return the PFX configuration}
     */
    public PfxConfiguration trustCertificatePfx() {
        return this.trustCertificatePfx;
    }
    
    /**
     * {@return the number of reconnection attempts}
     */
    public int reconnectAttempts() {
        return this.reconnectAttempts;
    }
    
    /**
     * {@return the interval between reconnection attempts}
     */
    public Duration reconnectInterval() {
        return this.reconnectInterval;
    }
    
    /**
     * {@return the key/cert configuration}
     */
    public PemKeyCertConfiguration keyCertificatePem() {
        return this.keyCertificatePem;
    }
    
    /**
     * {@return the JKS configuration}
     */
    public JksConfiguration keyCertificateJks() {
        return this.keyCertificateJks;
    }
    
    /**
     * {@return the PFX configuration}
     */
    public PfxConfiguration keyCertificatePfx() {
        return this.keyCertificatePfx;
    }
    
    /**
     * {@return Whether to cache prepared statements on the client side}
     */
    public boolean cachePreparedStatements() {
        return this.cachePreparedStatements;
    }
    
    /**
     * {@return the number of event loops}
     */
    public OptionalInt eventLoopSize() {
        return this.eventLoopSize;
    }
    
    /**
     * {@return the algorithm used for validating the certificate presented by the server}
     */
    public String hostnameVerificationAlgorithm() {
        // Null if the read in the constructor failed.
        return this.hostnameVerificationAlgorithm;
    }
    
    /**
     * {@return the maximum lifetime of a connection in the pool}
     */
    public Optional maxLifetime() {
        return this.maxLifetime;
    }
    
    /**
     * {@return the datasource name}
     */
    public Optional name() {
        return this.name;
    }
    
    /**
     * {@return the URLs to connect to the database}
     */
    public Optional url() {
        // The present value is a List of String, not a single String.
        return this.url;
    }
    
    /**
     * {@return whether to share the pool among clients}
     */
    public boolean shared() {
        return this.shared;
    }
    
    /**
     * {@return the maximum pool size}
     */
    public int maxSize() {
        return this.maxSize;
    }
    
    /**
     * {@return the additional configuration properties}
     */
    public Map additionalProperties() {
        // Returns the stored map reference itself, so every caller receives the same instance.
        return this.additionalProperties;
    }
    
    /**
     * {@return the maximum time a connection remains unused in the pool before it is closed}
     */
    public Optional idleTimeout() {
        // Empty or present as read in the constructor; the getter does no further work.
        return this.idleTimeout;
    }
    
    
}
