-- Leadership among the service instances: the instance whose token a record holds leads while it keeps the
-- heartbeat fresh.
CREATE TABLE job_service_management
(
    id             VARCHAR(40) NOT NULL,
    token          VARCHAR(40),
    last_heartbeat TIMESTAMPTZ,
    CONSTRAINT job_service_management_pkey PRIMARY KEY (id)
);
