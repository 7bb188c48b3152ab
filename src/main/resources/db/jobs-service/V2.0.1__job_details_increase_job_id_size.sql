-- Job ids made of other ids (and the correlation ids that repeat them) need more room.
ALTER TABLE job_details ALTER COLUMN id TYPE VARCHAR(80);
ALTER TABLE job_details ALTER COLUMN correlation_id TYPE VARCHAR(80);
