package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The user participated in an experiment. Server-side event.
 */
public final class TsmExperimentParticipateServer implements TrackerAction {
    /**
     * Server-side variant. experiment and bucket are required; the identifiers are optional and
     * set through the with-methods.
     */
    private final String experiment;

    private final String bucket;

    private String client_id;

    private String sixpack_client_id;

    /**
     * BigDecimal rather than Long, so String.valueOf yields its string form, which can include a
     * fractional part or exponent notation if the value carries one.
     */
    private BigDecimal user_id;

    /**
     * Optional here, unlike the required event_id in the event page actions.
     */
    private Long event_id;

    private String scrape_uuid;

    /**
     * Kept as a String, so the value is sent exactly as given with no numeric parsing.
     */
    private String ticket_group_id;

    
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
    public TsmExperimentParticipateServer(String experiment, String bucket) {
        this.experiment = experiment;
        this.bucket = bucket;
        
    }
    
    /**
     * The browser cookie ID or a server generated id in the absence of a browser or mobile request.
     * 
     * @param client_id
     *            The browser cookie ID or a server generated id in the absence of a browser or mobile request.
     * expected format: example_client_id
     */
    public TsmExperimentParticipateServer withClientId(String client_id) {
        this.client_id = client_id;
        return this;
    }
    
    /**
     * Browser cookie assigned to the user for the SixPack AB testing.
     * 
     * @param sixpack_client_id
     *            Browser cookie assigned to the user for the SixPack AB testing.
     * expected format: example_sixpack_client_id
     */
    public TsmExperimentParticipateServer withSixpackClientId(String sixpack_client_id) {
        this.sixpack_client_id = sixpack_client_id;
        return this;
    }
    
    /**
     * Optional identifier for the currently logged in user.
     * 
     * @param user_id
     *            Optional identifier for the currently logged in user.
     * expected format: 1234567
     */
    public TsmExperimentParticipateServer withUserId(BigDecimal user_id) {
        this.user_id = user_id;
        return this;
    }
    
    /**
     * ID of the event being viewed.
     * 
     * @param event_id
     *            ID of the event being viewed.
     * expected format: 123456
     */
    public TsmExperimentParticipateServer withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }
    
    /**
     * Unique identifier for the lifetime of the scrape user.
     * 
     * @param scrape_uuid
     *            Unique identifier for the lifetime of the scrape user.
     * expected format: example_scrape_uuid
     */
    public TsmExperimentParticipateServer withScrapeUuid(String scrape_uuid) {
        this.scrape_uuid = scrape_uuid;
        return this;
    }
    
    /**
     * ID of the ticket group.
     * 
     * @param ticket_group_id
     *            ID of the ticket group.
     * expected format: 123456
     */
    public TsmExperimentParticipateServer withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // experiment and bucket are always written. Each identifier key is present only when it
        // was set.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("experiment", String.valueOf(experiment));
        properties.put("bucket", String.valueOf(bucket));
        if (client_id != null) {
            properties.put("client_id", String.valueOf(client_id));
        }
        if (sixpack_client_id != null) {
            properties.put("sixpack_client_id", String.valueOf(sixpack_client_id));
        }
        if (user_id != null) {
            properties.put("user_id", String.valueOf(user_id));
        }
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        if (scrape_uuid != null) {
            properties.put("scrape_uuid", String.valueOf(scrape_uuid));
        }
        if (ticket_group_id != null) {
            properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        }
        // This schema version is separate from the one in the client-side participate action.
        properties.put("schema_version", "1.4.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Validates only the two required values. Having no client, user or event identifier at
        // all still passes.
        if (experiment == null) {
            throw new IllegalStateException("Value for experiment must not be null");
        }
        if (bucket == null) {
            throw new IllegalStateException("Value for bucket must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor and the "with-Setter" methods.
     * 
     * {@link TsmExperimentParticipateServer#withClientId(String client_id)}<br>
     * {@link TsmExperimentParticipateServer#withSixpackClientId(String sixpack_client_id)}<br>
     * {@link TsmExperimentParticipateServer#withUserId(BigDecimal user_id)}<br>
     * {@link TsmExperimentParticipateServer#withEventId(Long event_id)}<br>
     * {@link TsmExperimentParticipateServer#withScrapeUuid(String scrape_uuid)}<br>
     * {@link TsmExperimentParticipateServer#withTicketGroupId(String ticket_group_id)}
     * 
     * @param experiment
     *            Identifier of the experiment (e.g., `parking_pass_on_event_page`).
     *            expected format: example_experiment_name
     * @param bucket
     *            Name of the option within the experiment.
     *            expected format: treatment
     */
    @Deprecated
    static public TsmExperimentParticipateServer nullableCreator(String experiment, String bucket) {
        // Equivalent to the constructor.
        return new TsmExperimentParticipateServer(experiment, bucket);
    }
    

    @Override
    public String getActionName() {
        return "experiment:participate_server";
    }

}
