/*
 * Store product definition that Gson fills from JSON and Parceler carries between Android
 * components through StoreProductIds$$Parcelable. Besides plain getters and setters, it can pick
 * out the Google Play entry from the product's payment gateways. The no-argument constructor,
 * which Java supplies because none is declared, lets the parcel reader create an empty instance
 * and fill the fields directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StoreProductIds {

    /**
     * Lowercase on purpose: getGooglePlayGateway lowercases each gateway name before the substring
     * check, so matching ignores case.
     */
    public static final String GOOGLE_PLAY_GATEWAY = "google play";
    @SerializedName("id") protected String id;
    @SerializedName("product_type") protected String productType;
    @SerializedName("headline") protected String headline;
    /**
     * Primitive fields default to 0 when the JSON key is absent, so a product without "trial_time"
     * or "expiry_date" reports 0 rather than null.
     */
    @SerializedName("price") protected float price;
    @SerializedName("currency") protected String currency;
    @SerializedName("payment_gateways") protected List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways;
    @SerializedName("product_id") protected String productId;
    @SerializedName("product_name") protected String productName;
    @SerializedName("original_name") protected String originalName;
    @SerializedName("product_interval") protected String productInterval;
    @SerializedName("trial_time") protected long trialTime;
    @SerializedName("expiry_date") protected long expiryDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentGateways() {
        return paymentGateways;
    }

    /**
     * Returns the first gateway whose lowercased name contains "google play". For example, "Google
     * Play Store" matches and "Stripe" does not. Returns null when the list is null or nothing
     * matches, so callers must check the result.
     */
    public AvailableSubscriptionsResponse.PaymentGateways getGooglePlayGateway() {
        if (paymentGateways != null) {
            for (AvailableSubscriptionsResponse.PaymentGateways paymentGateway : paymentGateways) {
                if (paymentGateway.getGateway().toLowerCase().contains(GOOGLE_PLAY_GATEWAY)) {
                    return paymentGateway;
                }
            }
        }

        return null;
    }

    public void setPaymentGateways(List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways) {
        this.paymentGateways = paymentGateways;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getProductInterval() {
        return productInterval;
    }

    public void setProductInterval(String productInterval) {
        this.productInterval = productInterval;
    }

    public long getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(long trialTime) {
        this.trialTime = trialTime;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }
}
