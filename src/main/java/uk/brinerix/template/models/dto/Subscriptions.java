/*
 * Subscription record that Gson fills from JSON and that callers use through the
 * GenericSubscription interface. Most string getters replace null with "", so interface users
 * never get null for id, plan, currency, interval or headline. Status checks come from three
 * sources: the pending-cancellation flag, the parsed trial end date, and the status string mapped
 * through the STATUS enum. The gateway-list and formatted-price parts of the interface hold no
 * data in this type.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Subscriptions implements GenericSubscription {

    /**
     * Maps the server's "subscription_status" strings to constants; each constant keeps its wire
     * string in value.
     */
    public enum STATUS {
        ACTIVE("active"),
        TRIAL("trial"),
        PENDING_CANCELATION("pending_cancelation"),
        CANCELED("canceled"),
        EXPIRED("expired"),
        /**
         * Fallback for null or unrecognised status strings, so getStatus never returns null.
         */
        UNKNOWN("should_not_happen");

        public final String value;

        STATUS(String s) {
            this.value = s;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares case-insensitively against each constant's value: "Trial" gives TRIAL, while
         * null or "paused" gives UNKNOWN.
         */
        public static STATUS getStatus(String status) {
            if (status != null) {
                for (STATUS s : STATUS.values()) {
                    if (s.value.equalsIgnoreCase(status)) {
                        return s;
                    }
                }
            }

            return UNKNOWN;
        }
    }

    @SerializedName("id")
    protected String id;

    @SerializedName("plan_id")
    protected String planId;

    @SerializedName("plan_name")
    protected String planName;

    @SerializedName("payment_gateway")
    protected String paymentGateway;

    @SerializedName("currency")
    protected String currency;

    @SerializedName("price")
    protected float price;

    @SerializedName("headline")
    protected String headline;

    @SerializedName("start_date")
    protected String startDate;

    @SerializedName("end_date")
    protected String endDate;

    @SerializedName("plan_interval")
    protected String planInterval;

    /**
     * Held as an int from JSON; isActive treats 0 as the only active value, so 1 or any other
     * number counts as pending cancellation.
     */
    @SerializedName("pending_cancelation")
    protected int pendingCancelation;

    @SerializedName("trial_end_date")
    protected String trialEndDate;

    @SerializedName("trial_end_time")
    private String trialEndTime;

    /**
     * Named with a capital letter but bound to "subscription_purchase_id"; the accessors use the
     * ProductStoreId name.
     */
    @SerializedName("subscription_purchase_id")
    protected String ProductStoreId;

    //active, trial, pending_cancelation, canceled, expired
    @SerializedName("subscription_status")
    protected String subscriptionStatus;

    @Override
    public String getId() {
        // Returns "" for a missing id, so callers can compare or display it without a null check;
        // the sibling string getters follow the same rule.
        return id == null ? "" : id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getPlanId() {
        return planId == null ? "" : planId;
    }

    @Override
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Override
    public String getPlanName() {
        return planName == null ? "" : planName;
    }

    @Override
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @Override
    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public String getPlanInterval() {
        return planInterval == null ? "" : planInterval;
    }

    @Override
    public void setPlanInterval(String planInterval) {
        this.planInterval = planInterval;
    }

    @Override
    public String getHeadline() {
        return headline == null ? "" : headline;
    }

    @Override
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    @Override
    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentsGateways() {
        // Returns a new empty list on every call, so adding to the result never changes this
        // object.
        return new ArrayList<>();
    }

    /**
     * Discards its argument, and getFormattedPrice always returns "", so a formatted price cannot
     * be stored on this type.
     */
    @Override
    public void setFormattedPrice(String formattedPrice) {

    }

    @Override
    public String getFormattedPrice() {
        return "";
    }

    public String getTrialEndTime() {
        return trialEndTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPaymentGateway() {
        return paymentGateway == null ? "" : paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public int getPendingCancelation() {
        return pendingCancelation;
    }

    public void setPendingCancelation(int pendingCancelation) {
        this.pendingCancelation = pendingCancelation;
    }

    /**
     * True only when pendingCancelation is exactly 0; subscriptionStatus is not consulted here.
     */
    public boolean isActive() {
        return pendingCancelation == 0;
    }

    public String getProductStoreId() {
        return ProductStoreId;
    }

    public void setProductStoreId(String productStoreId) {
        this.ProductStoreId = productStoreId;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    /**
     * Returns false when trialEndDate is null or cannot be parsed; a parse failure prints its
     * stack trace and does not propagate.
     */
    public boolean isTrialActive() {
        if(trialEndDate == null) {
            return false;
        }

        try {
            Calendar trialEnd = Calendar.getInstance();
            // The pattern needs a numeric zone offset such as "+0100" right after the seconds; a
            // value in another shape throws ParseException and ends in false. The device's default
            // locale is used for parsing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            trialEnd.setTime(sdf.parse(trialEndDate));

            return trialEnd.before(Calendar.getInstance());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    /**
     * Returns true for active, trial and pending_cancelation statuses; canceled, expired, a null
     * status and any unrecognised string all give false through UNKNOWN.
     */
    public boolean isSubscriptionActive() {
        STATUS status = STATUS.getStatus(subscriptionStatus);

        return (status == STATUS.ACTIVE || status == STATUS.PENDING_CANCELATION || status == STATUS.TRIAL);
    }

}
