package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user participated in an experiment.
 */
public final class TsmExperimentParticipate implements TrackerAction {
    /**
     * Both fields are final and required, and there are no optional fields or with-methods.
     */
    private final String experiment;

    private final String bucket;

    
    /**
     * Required Argument
     * 
     * @param experiment
     *            Identifier of the experiment (e.g., `parking_pass_on_event_page`).
     *            expected format: example_experiment_name
     * @param bucket
     *            Name of the option within the experiment.
     *            expected format: treatment
     */
    public TsmExperimentParticipate(String experiment, String bucket) {
        this.experiment = experiment;
        this.bucket = bucket;
        
    }
    
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Written unconditionally; a null that skipped validate is sent as "null".
        properties.put("experiment", String.valueOf(experiment));
        properties.put("bucket", String.valueOf(bucket));
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Rejects null only. An empty experiment or bucket name passes.
        if (experiment == null) {
            throw new IllegalStateException("Value for experiment must not be null");
        }
        if (bucket == null) {
            throw new IllegalStateException("Value for bucket must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor.
     * 
     * 
     * @param experiment
     *            Identifier of the experiment (e.g., `parking_pass_on_event_page`).
     *            expected format: example_experiment_name
     * @param bucket
     *            Name of the option within the experiment.
     *            expected format: treatment
     */
    @Deprecated
    static public TsmExperimentParticipate nullableCreator(String experiment, String bucket) {
        // Equivalent to the constructor.
        return new TsmExperimentParticipate(experiment, bucket);
    }
    

    @Override
    public String getActionName() {
        return "experiment:participate";
    }

}
