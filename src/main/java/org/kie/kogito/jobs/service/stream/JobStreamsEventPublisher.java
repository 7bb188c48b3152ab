/*
 * Collects, once at startup, the job streams whose own setting enables them, and sends each status
 * change to those streams in turn, handing back the same details.
 */
package org.kie.kogito.jobs.service.stream;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.util.List;
import java.util.stream.Collectors;

import org.kie.kogito.jobs.service.model.JobDetails;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publishes job status changes to every job stream that its setting enables.
 */
@ApplicationScoped
public class JobStreamsEventPublisher implements JobEventPublisher {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobStreamsEventPublisher.class);

    @Inject
    Instance<JobStreams> jobStreamsInstance;

    /**
     * Empty until init runs, so a change published before then goes nowhere.
     */
    private List<JobStreams> enabledStreams = List.of();

    @PostConstruct
    public void init() {
        // Read once: a stream's enabled flag is not checked again after startup.
        enabledStreams = jobStreamsInstance.stream().filter(JobStreams::isEnabled).collect(Collectors.toList());
        LOGGER.info("Job status events go to {} enabled stream(s)", enabledStreams.size());
    }

    @Override
    public JobDetails publishJobStatusChange(JobDetails details) {
        enabledStreams.forEach(stream -> stream.jobStatusChange(details));
        return details;
    }
}
