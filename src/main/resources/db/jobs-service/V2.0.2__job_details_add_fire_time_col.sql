-- The next fire time of a job, so that the jobs due in a period are found without reading the triggers.
ALTER TABLE job_details ADD COLUMN fire_time TIMESTAMPTZ;

UPDATE job_details
SET fire_time = CASE
    WHEN trigger ->> 'classType' = 'org.kie.kogito.timer.impl.SimpleTimerTrigger'
        AND NOT COALESCE((trigger ->> 'fired')::BOOLEAN, FALSE)
        THEN to_timestamp((trigger ->> 'startTime')::BIGINT / 1000.0)
    WHEN trigger ->> 'classType' = 'org.kie.kogito.timer.impl.IntervalTrigger'
        AND ((trigger ->> 'repeatLimit')::INTEGER < 0
            OR COALESCE((trigger ->> 'repeatCount')::INTEGER, 0) < (trigger ->> 'repeatLimit')::INTEGER)
        THEN to_timestamp(((trigger ->> 'startTime')::BIGINT
            + COALESCE((trigger ->> 'repeatCount')::INTEGER, 0) * (trigger ->> 'period')::BIGINT) / 1000.0)
    END;

CREATE INDEX job_details_fire_time_idx ON job_details (fire_time);
