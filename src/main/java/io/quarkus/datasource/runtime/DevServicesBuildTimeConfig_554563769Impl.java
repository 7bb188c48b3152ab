/*
 * Reads the dev services settings for a data source: container image, environment, volumes, extra
 * properties, database name, credentials, port, command, init script, reuse and enabled. The
 * constructor takes the current contents of the context's StringBuilder as its prefix. It appends
 * a dot and each property name in turn, and after each read it restores the prefix, so every key
 * sits directly under that prefix. An exception from any read is passed to mc.reportProblem
 * instead of ending construction. That field stays null or false, and the remaining properties are
 * still read. The getters just return the stored fields.
 */
package io.quarkus.datasource.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

public class DevServicesBuildTimeConfig_554563769Impl implements ConfigMappingObject, DevServicesBuildTimeConfig {
    private Optional imageName;
    private Map containerEnv;
    private Map volumes;
    private Map containerProperties;
    private Optional dbName;
    private Optional initScriptPath;
    private boolean reuse;
    private Optional enabled;
    private Map properties;
    private OptionalInt port;
    private Optional command;
    private Optional password;
    private Optional username;

    /**
     * No-argument form: all reference fields stay null, reuse stays false and nothing is read from
     * configuration.
     */
    public DevServicesBuildTimeConfig_554563769Impl() {
    }

    @SuppressWarnings("unchecked")
    public DevServicesBuildTimeConfig_554563769Impl(final ConfigMappingContext mc) {
        final StringBuilder sb;
        // len records where the caller's prefix ends, and every sb.setLength(len) below cuts back
        // to it.
        int len = (sb = mc.getStringBuilder()).length();
        // With null no strategy is forced, so multi-word names such as imageName or initScriptPath
        // take whatever spelling the context applies.
        final ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        if (sb.length() != 0) sb.append('.');
        // For example, with the builder holding quarkus.datasource.devservices, this key is that
        // prefix plus a dot and the name as spelled by ns. With an empty builder the name stands
        // alone without a dot.
        sb.append(ns.apply("imageName"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> imageNameCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.imageName = imageNameCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Without this reset the next name would be appended after imageName and produce a key
        // nested under it.
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("containerEnv"));
        final ConfigMappingContext.ObjectCreator<Map> containerEnvCreator = mc.new ObjectCreator<Map>(sb.toString());
        try {
            // Collects the sub-keys found under containerEnv into a map of String to String, and
            // volumes, containerProperties and properties are read the same way.
            this.containerEnv = containerEnvCreator.
values(String.class, null, String.class, null, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("volumes"));
        final ConfigMappingContext.ObjectCreator<Map> volumesCreator = mc.new ObjectCreator<Map>(sb.toString());
        try {
            this.volumes = volumesCreator.
values(String.class, null, String.class, null, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("containerProperties"));
        final ConfigMappingContext.ObjectCreator<Map> containerPropertiesCreator = mc.new ObjectCreator<Map>(sb.toString());
        try {
            this.containerProperties = containerPropertiesCreator.
values(String.class, null, String.class, null, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("dbName"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> dbNameCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.dbName = dbNameCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("initScriptPath"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> initScriptPathCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.initScriptPath = initScriptPathCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("reuse"));
        final ConfigMappingContext.ObjectCreator<Boolean> reuseCreator = mc.new ObjectCreator<Boolean>(sb.toString());
        try {
            // Read as a Boolean and stored in a primitive, so reuse reports false both when the
            // value is false and when the read failed.
            this.reuse = reuseCreator.
value(Boolean.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("enabled"));
        final ConfigMappingContext.ObjectCreator<Optional<Boolean>> enabledCreator = mc.new ObjectCreator<Optional<Boolean>>(sb.toString());
        try {
            // Kept as Optional<Boolean> rather than boolean so an unset key can be told apart from
            // an explicit false, unlike reuse.
            this.enabled = enabledCreator.
optionalValue(Boolean.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("properties"));
        final ConfigMappingContext.ObjectCreator<Map> propertiesCreator = mc.new ObjectCreator<Map>(sb.toString());
        try {
            this.properties = propertiesCreator.
values(String.class, null, String.class, null, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("port"));
        final ConfigMappingContext.ObjectCreator<OptionalInt> portCreator = mc.new ObjectCreator<OptionalInt>(sb.toString());
        try {
            // Uses value with OptionalInt as the target type, since OptionalInt carries the absent
            // case itself instead of an Optional wrapper.
            this.port = portCreator.
value(OptionalInt.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("command"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> commandCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.command = commandCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("password"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> passwordCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            // Read as a plain String with no converter, like username, and stored unchanged in the
            // Optional.
            this.password = passwordCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("username"));
        final ConfigMappingContext.ObjectCreator<Optional<String>> usernameCreator = mc.new ObjectCreator<Optional<String>>(sb.toString());
        try {
            this.username = usernameCreator.
optionalValue(String.class, null).
get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset leaves the shared builder as the caller passed it, so the enclosing
        // object can go on appending its own keys.
        sb.setLength(len);
    }

    /**
     * Getters return the fields exactly as the constructor left them, so any field whose read was
     * reported as a problem comes back null.
     */
    public Optional imageName() {
        return imageName;
    }

    public Map containerEnv() {
        return containerEnv;
    }

    public Map volumes() {
        return volumes;
    }

    public Map containerProperties() {
        return containerProperties;
    }

    public Optional dbName() {
        return dbName;
    }

    public Optional initScriptPath() {
        return initScriptPath;
    }

    public boolean reuse() {
        return reuse;
    }

    public Optional enabled() {
        return enabled;
    }

    public Map properties() {
        return properties;
    }

    public OptionalInt port() {
        return port;
    }

    public Optional command() {
        return command;
    }

    public Optional password() {
        return password;
    }

    public Optional username() {
        return username;
    }
}
