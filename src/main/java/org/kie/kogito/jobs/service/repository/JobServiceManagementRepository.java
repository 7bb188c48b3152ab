package org.kie.kogito.jobs.service.repository;

import io.smallrye.mutiny.Uni;

import java.util.function.Function;

import org.kie.kogito.jobs.service.model.JobServiceManagementInfo;

/**
 * Keeps the leadership records that the service instances share.
 */
public interface JobServiceManagementRepository {

    /**
     * Reads the record of the given id, locked against other instances, and stores what the update computes
     * from it.
     *
     * @param computeUpdate gets the current record ({@code null} when there is none) and returns the record to
     *        store, or {@code null} to leave it as it is
     * @return the stored record, or {@code null} when the update returned {@code null}
     */
    Uni<JobServiceManagementInfo> getAndUpdate(String id,
            Function<JobServiceManagementInfo, JobServiceManagementInfo> computeUpdate);

    /**
     * Stores the record as given, creating or replacing the record of its id.
     *
     * @return the stored record
     */
    Uni<JobServiceManagementInfo> set(JobServiceManagementInfo info);

    /**
     * Sets the last heartbeat of the record to now, if the record of its id still holds its token.
     *
     * @return the updated record, or {@code null} when the record is held by another token or missing
     */
    Uni<JobServiceManagementInfo> heartbeat(JobServiceManagementInfo info);
}
