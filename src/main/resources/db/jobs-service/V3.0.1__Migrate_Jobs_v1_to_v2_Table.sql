-- Moves the jobs of the first table over: the callback endpoint and the payload become an HTTP recipient that
-- posts the payload to the endpoint.
INSERT INTO job_details_v2 (id, correlation_id, status, last_update, retries, execution_counter, scheduled_id,
                            priority, recipient, trigger, fire_time)
SELECT id,
       correlation_id,
       status,
       last_update,
       retries,
       execution_counter,
       scheduled_id,
       priority,
       CASE
           WHEN recipient IS NULL THEN NULL
           ELSE jsonb_build_object('type', 'http',
                                   'url', recipient ->> 'endpoint',
                                   'method', 'POST',
                                   'headers', '{}'::JSONB,
                                   'queryParams', '{}'::JSONB,
                                   'payload', payload)
           END,
       trigger,
       fire_time
FROM job_details;

DROP TABLE job_details;
