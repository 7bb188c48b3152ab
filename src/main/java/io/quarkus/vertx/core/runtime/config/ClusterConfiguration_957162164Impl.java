/*
 * Builds a cluster settings object by reading seven properties through a SmallRye
 * ConfigMappingContext and exposing them through plain accessors. For each property, the
 * constructor adds the property's name to the context's shared StringBuilder. It converts the name
 * with the mapping's naming strategy and asks an ObjectCreator for the typed value. It then
 * truncates the builder back to its starting length. A RuntimeException while reading one property
 * is reported to the context rather than thrown, so the remaining properties are still read.
 */
package io.quarkus.vertx.core.runtime.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.Optional;
import java.util.OptionalInt;

public class ClusterConfiguration_957162164Impl
    implements ConfigMappingObject, ClusterConfiguration {

  private java.util.Optional publicHost;
  private OptionalInt publicPort;
  private boolean clustered;
  private Duration pingReplyInterval;
  private String host;
  private OptionalInt port;
  private Duration pingInterval;

  /**
   * Leaves every field at its Java default: null for the objects and false for clustered.
   */
  public ClusterConfiguration_957162164Impl() {
  }

  public ClusterConfiguration_957162164Impl(final ConfigMappingContext context) {
    StringBuilder sb;
    // The builder belongs to the context and already holds the caller's prefix. Its length is
    // saved so each property path can be cut back to that prefix afterwards.
    int rootSize = (sb = context.getStringBuilder()).length();
    ConfigMapping.NamingStrategy strategy = context.applyNamingStrategy(null);
    // The dot is added only when a prefix exists. With prefix "a.b" (length 3), the path becomes
    // "a.b.host", and setLength(3) restores "a.b". With no prefix, the path is just "host".
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("publicHost"));
    ConfigMappingContext.ObjectCreator objectCreator_publicHost =
        context.new ObjectCreator(sb.toString());
    try {
      this.publicHost = (java.util.Optional) objectCreator_publicHost.optionalValue(
          String.class,
          null).get();
    } catch (RuntimeException e) {
      // The problem is collected by the context and publicHost stays null. Construction continues
      // with the next property.
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("publicPort"));
    ConfigMappingContext.ObjectCreator objectCreator_publicPort =
        context.new ObjectCreator(sb.toString());
    try {
      this.publicPort = (OptionalInt) objectCreator_publicPort.value(OptionalInt.class, null)
          .get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("clustered"));
    ConfigMappingContext.ObjectCreator objectCreator_clustered =
        context.new ObjectCreator(sb.toString());
    try {
      // The Boolean result is unboxed into the primitive field. Any RuntimeException raised here
      // is caught and reported like the others.
      this.clustered = (Boolean) objectCreator_clustered.value(Boolean.class, null)
          .get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("pingReplyInterval"));
    ConfigMappingContext.ObjectCreator objectCreator_pingReplyInterval =
        context.new ObjectCreator(sb.toString());
    try {
      this.pingReplyInterval = (Duration) objectCreator_pingReplyInterval.value(
          Duration.class,
          null).get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("host"));
    ConfigMappingContext.ObjectCreator objectCreator_host =
        context.new ObjectCreator(sb.toString());
    try {
      this.host = (String) objectCreator_host.value(String.class, null)
          .get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("port"));
    ConfigMappingContext.ObjectCreator objectCreator_port =
        context.new ObjectCreator(sb.toString());
    try {
      this.port = (OptionalInt) objectCreator_port.value(OptionalInt.class, null).get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    sb.setLength(rootSize);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append(strategy.apply("pingInterval"));
    ConfigMappingContext.ObjectCreator objectCreator_pingInterval =
        context.new ObjectCreator(sb.toString());
    try {
      this.pingInterval = (Duration) objectCreator_pingInterval.value(Duration.class, null)
          .get();
    } catch (RuntimeException e) {
      context.reportProblem(e);
    }
    // This final reset returns the shared builder to the caller's prefix, so later users of the
    // context see the same prefix they left.
    sb.setLength(rootSize);
  }

  public java.util.Optional publicHost() {
    return this.publicHost;
  }

  public OptionalInt publicPort() {
    return this.publicPort;
  }

  /**
   * Returns false if reading clustered failed and the problem was reported.
   */
  public boolean clustered() {
    return this.clustered;
  }

  public Duration pingReplyInterval() {
    return this.pingReplyInterval;
  }

  public String host() {
    return this.host;
  }

  public OptionalInt port() {
    return this.port;
  }

  /**
   * Returns null if reading pingInterval failed and the problem was reported.
   */
  public Duration pingInterval() {
    return this.pingInterval;
  }
}
