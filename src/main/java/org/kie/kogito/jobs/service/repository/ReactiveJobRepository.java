package org.kie.kogito.jobs.service.repository;

import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.kie.kogito.jobs.service.model.JobDetails;
import org.kie.kogito.jobs.service.model.JobStatus;

/**
 * Stores the jobs.
 */
public interface ReactiveJobRepository {

    /** The job property a search sorts by. */
    enum SortTermField {
        FIRE_TIME,
        CREATED,
        ID
    }

    /** One sort key of a search: a property and its direction. */
    final class SortTerm {

        /**
         * Never null; the constructor rejects it.
         */
        private final SortTermField field;
        private final boolean asc;

        /**
         * Private, so terms come only from the factories below.
         */
        private SortTerm(SortTermField field, boolean asc) {
            this.field = Objects.requireNonNull(field, "field");
            this.asc = asc;
        }

        /**
         * asc true puts the earliest fire time first; false the latest.
         */
        public static SortTerm byFireTime(boolean asc) {
            return new SortTerm(SortTermField.FIRE_TIME, asc);
        }

        public static SortTerm byCreated(boolean asc) {
            return new SortTerm(SortTermField.CREATED, asc);
        }

        public static SortTerm byId(boolean asc) {
            return new SortTerm(SortTermField.ID, asc);
        }

        public SortTermField getField() {
            return field;
        }

        public boolean isAsc() {
            return asc;
        }
    }

    /**
     * Creates or replaces the job and publishes its status.
     *
     * @return the stored job
     */
    CompletionStage<JobDetails> save(JobDetails job);

    /**
     * Applies the set values of the given job to the stored job of the id, and saves it.
     *
     * @return the stored job, or {@code null} when there is no job of the id
     */
    CompletionStage<JobDetails> merge(String id, JobDetails job);

    /**
     * @return the job, or {@code null} when there is none of the id
     */
    CompletionStage<JobDetails> get(String id);

    CompletionStage<Boolean> exists(String id);

    /**
     * Removes the job.
     *
     * @return the removed job, or {@code null} when there was none of the id
     */
    CompletionStage<JobDetails> delete(String id);

    CompletionStage<JobDetails> delete(JobDetails job);

    /**
     * Finds the jobs that fire between the two times (both included) and have one of the given statuses
     * (any status when none is given), ordered by the given terms.
     */
    PublisherBuilder<JobDetails> findByStatusBetweenDates(ZonedDateTime from, ZonedDateTime to, JobStatus[] status,
            SortTerm[] orderBy);
}
