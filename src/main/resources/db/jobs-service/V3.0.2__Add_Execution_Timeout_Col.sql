-- How long one execution of a job may take, in the unit next to it (a ChronoUnit name).
ALTER TABLE job_details_v2 ADD COLUMN execution_timeout BIGINT;
ALTER TABLE job_details_v2 ADD COLUMN execution_timeout_unit VARCHAR(40);
