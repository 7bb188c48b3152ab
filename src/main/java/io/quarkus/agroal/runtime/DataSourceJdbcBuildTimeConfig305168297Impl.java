/*
 * Builds a DataSourceJdbcBuildTimeConfig from configuration by reading six properties under the
 * path prefix that the context's shared StringBuilder holds on entry. For each property it appends
 * a dot and the name passed through the naming strategy, then asks an ObjectCreator for the
 * converted value. It then cuts the builder back to its original length, so each name starts from
 * the same prefix and the caller gets the builder back unchanged. Conversion failures are reported
 * to the context instead of thrown, which leaves the field at its Java default. The getters return
 * the stored fields.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Optional;

public class DataSourceJdbcBuildTimeConfig305168297Impl implements ConfigMappingObject, DataSourceJdbcBuildTimeConfig {
    private boolean tracing;
    private boolean telemetry;
    private java.util.Optional enableMetrics;
    private TransactionIntegration transactions;
    private java.util.Optional driver;
    private boolean enabled;

    /**
     * Leaves every field at its default: false for the booleans and null for the rest.
     */
    public DataSourceJdbcBuildTimeConfig305168297Impl() {
    }

    public DataSourceJdbcBuildTimeConfig305168297Impl(final ConfigMappingContext ctx) {
        StringBuilder sb;
        // len marks the prefix length that is restored after each property.
        final int len = (sb = ctx.getStringBuilder()).length();
        // Names below go through this strategy, so the key looked up may differ from the Java
        // name.
        final ConfigMapping.NamingStrategy ns = ctx.applyNamingStrategy(null);
        // The dot is added only when a prefix exists: prefix "a.b" gives "a.b.tracing", while an
        // empty prefix gives just "tracing".
        if (sb.length() != 0)
            sb.append((char) 46);
        sb.append(ns.apply("tracing"));
        final ConfigMappingContext.ObjectCreator creator0 = ctx.new ObjectCreator(sb.toString());
        try {
            // Unboxing a null result throws NullPointerException, which is a RuntimeException, so
            // it is reported like any other failure.
            tracing = (Boolean) creator0.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append((char) 46);
        sb.append(ns.apply("telemetry"));
        final ConfigMappingContext.ObjectCreator creator1 = ctx.new ObjectCreator(sb.toString());
        try {
            telemetry = (Boolean) creator1.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append((char) 46);
        sb.append(ns.apply("enableMetrics"));
        final ConfigMappingContext.ObjectCreator creator2 = ctx.new ObjectCreator(sb.toString());
        try {
            // optionalValue gives an Optional, so a missing property yields an empty Optional
            // rather than a problem.
            enableMetrics = (Optional) creator2.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append((char) 46);
        sb.append(ns.apply("transactions"));
        final ConfigMappingContext.ObjectCreator creator3 = ctx.new ObjectCreator(sb.toString());
        try {
            transactions = (TransactionIntegration) creator3
                    .value(io.quarkus.agroal.runtime.TransactionIntegration.class, null).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append((char) 46);
        sb.append(ns.apply("driver"));
        final ConfigMappingContext.ObjectCreator creator4 = ctx.new ObjectCreator(sb.toString());
        try {
            // The driver value is converted with TrimmedStringConverter instead of the default
            // String converter.
            driver = (Optional) creator4.optionalValue(String.class, io.quarkus.runtime.configuration.TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        sb.setLength(len);
        // No name is appended here, so enabled is read from the prefix key itself, e.g. "a.b".
        final ConfigMappingContext.ObjectCreator creator5 = ctx.new ObjectCreator(sb.toString());
        try {
            enabled = (Boolean) creator5.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            ctx.reportProblem(e);
        }
        // Restoring the length hands the builder back to the caller as it came.
        sb.setLength(len);
    }

    public boolean tracing() {
        return tracing;
    }

    public boolean telemetry() {
        return telemetry;
    }

    public java.util.Optional enableMetrics() {
        return enableMetrics;
    }

    public TransactionIntegration transactions() {
        return transactions;
    }

    public java.util.Optional driver() {
        return driver;
    }

    public boolean enabled() {
        return enabled;
    }

}
