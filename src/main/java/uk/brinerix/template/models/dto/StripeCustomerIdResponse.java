/*
 * Gson target for a response whose "data" object carries a customer id, the payment gateway name
 * and a key string under "stripe_key".
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class StripeCustomerIdResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * Nested holder for the "data" object; it has getters only, so its values come only from
     * deserialization.
     */
    public static class Data {
        @SerializedName("customer_id")
        protected String customerId;

        @SerializedName("payment_gateway")
        protected String paymentGateway;

        @SerializedName("stripe_key")
        protected String stripeKey;

        public String getCustomerId() {
            return customerId;
        }

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public String getStripeKey() {
            return stripeKey;
        }
    }

}
