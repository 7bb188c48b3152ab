-- The jobs of the first API: the recipient is the callback endpoint ({"endpoint": "..."}), the payload is what
-- the callback receives, the trigger is the JSON of the trigger marshaller.
CREATE TABLE job_details
(
    id                VARCHAR(40) NOT NULL,
    correlation_id    VARCHAR(40),
    status            VARCHAR(40),
    last_update       TIMESTAMPTZ,
    retries           INTEGER,
    execution_counter INTEGER,
    scheduled_id      VARCHAR(40),
    priority          INTEGER,
    recipient         JSONB,
    payload           JSONB,
    trigger           JSONB,
    CONSTRAINT job_details_pkey PRIMARY KEY (id)
);

CREATE INDEX job_details_status_idx ON job_details (status);
