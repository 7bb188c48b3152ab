/*
 * Holds the leadership record as a mutable bean, filled either through the no-argument constructor
 * and setters or through the full constructor. Equality and hashing use all three fields, so a
 * record read back after its heartbeat moved is not equal to the one held before.
 */
package org.kie.kogito.jobs.service.model;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * The leadership record of the management table: which instance ({@code token}) holds the lead under
 * {@code id}, and when it last said so.
 */
public class JobServiceManagementInfo {

    private String id;
    private String token;
    private OffsetDateTime lastHeartbeat;

    public JobServiceManagementInfo() {
    }

    public JobServiceManagementInfo(String id, String token, OffsetDateTime lastHeartbeat) {
        this.id = id;
        this.token = token;
        this.lastHeartbeat = lastHeartbeat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public OffsetDateTime getLastHeartbeat() {
        return lastHeartbeat;
    }

    public void setLastHeartbeat(OffsetDateTime lastHeartbeat) {
        this.lastHeartbeat = lastHeartbeat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobServiceManagementInfo)) {
            return false;
        }
        JobServiceManagementInfo that = (JobServiceManagementInfo) o;
        // OffsetDateTime.equals compares the local time and the offset, not just the instant, so
        // 10:00Z and 12:00+02:00 make two records unequal, although both name the same moment.
        return Objects.equals(id, that.id) && Objects.equals(token, that.token)
                && Objects.equals(lastHeartbeat, that.lastHeartbeat);
    }

    @Override
    public int hashCode() {
        // The fields can change through the setters, so a record kept in a hash set or used as a
        // map key must not be changed while stored there.
        return Objects.hash(id, token, lastHeartbeat);
    }

    @Override
    public String toString() {
        return "JobServiceManagementInfo{id='" + id + "', token='" + token + "', lastHeartbeat=" + lastHeartbeat + "}";
    }
}
