/*
 * Holds a profile's subscriptions, which Gson reads from either a data or a subscriptions key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions of a profile (`account/{profile_token}/subscriptions[/{filter}]`).
 */
public class ProfileSubscriptionsResponse {

    @SerializedName(value = "data", alternate = {"subscriptions"})
    protected List<Subscriptions> subscriptions = new ArrayList<>();

    public List<Subscriptions> getSubscriptions() {
        // A null field yields a new empty list on each call, and that list is not stored back.
        return subscriptions != null ? subscriptions : new ArrayList<>();
    }
}
