-- When a job was first stored; the jobs stored before count as created at their last update.
ALTER TABLE job_details_v2 ADD COLUMN created TIMESTAMPTZ;

UPDATE job_details_v2 SET created = COALESCE(last_update, now());

CREATE INDEX job_details_v2_created_idx ON job_details_v2 (created);
