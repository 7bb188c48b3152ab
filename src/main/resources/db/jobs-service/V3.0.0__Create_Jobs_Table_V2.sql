-- The jobs of both APIs: the recipient is the JSON of the recipient marshaller and carries the payload.
CREATE TABLE job_details_v2
(
    id                VARCHAR(80) NOT NULL,
    correlation_id    VARCHAR(80),
    status            VARCHAR(40),
    last_update       TIMESTAMPTZ,
    retries           INTEGER,
    execution_counter INTEGER,
    scheduled_id      VARCHAR(40),
    priority          INTEGER,
    recipient         JSONB,
    trigger           JSONB,
    fire_time         TIMESTAMPTZ,
    CONSTRAINT job_details_v2_pkey PRIMARY KEY (id)
);

CREATE INDEX job_details_v2_status_fire_time_idx ON job_details_v2 (status, fire_time);
CREATE INDEX job_details_v2_fire_time_idx ON job_details_v2 (fire_time);
