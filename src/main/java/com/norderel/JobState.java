package com.norderel;

/** The state a job is in (ActiveJobState.instance is "Active"). */
public interface JobState {
}
