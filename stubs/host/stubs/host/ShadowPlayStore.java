/*
 * Host's part: the Google Play store app of a device, as the served Play Billing library (BillingClientImpl) talks to
 * it. No store service runs on this machine, so this answers in its place: the connection is set up; the store's
 * products are the subscriptions its operator set up there, the backend's plans (each Google Play gateway's
 * store_product_id, priced as the plan, with the plan's trial as a free first phase); and a purchase ends unpaid:
 * the payment sheet is left without paying (USER_CANCELED), and the account owns no purchase in the store.
 */
package stubs.host;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Implements(className = "com.android.billingclient.api.BillingClientImpl")
public class ShadowPlayStore {
    /** How often the store was asked for the account's purchases. */
    public static int purchaseQueries;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    @Implementation
    protected void __constructor__(String version, boolean pendingPurchases, Context context, PurchasesUpdatedListener listener,
                                   @ClassName("com.android.billingclient.api.zzc") Object alternativeBilling) {
        // Only the listener is kept; the other arguments are ignored, whereas the library's client
        // uses the context to bind to the Play Store's billing service.
        purchasesListener = listener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Implementation
    protected void startConnection(BillingClientStateListener listener) {
        connected = true;
        // Setup always succeeds here, unlike the library's client, which can report a missing or
        // failed billing service; the OK still arrives later on the main looper, as the library
        // also answers asynchronously.
        main.post(() -> listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
    }

    @Implementation
    protected boolean isReady() {
        return connected;
    }

    @Implementation
    protected int getConnectionState() {
        return connected ? BillingClient.ConnectionState.CONNECTED : BillingClient.ConnectionState.DISCONNECTED;
    }

    @Implementation
    protected void endConnection() {
        connected = false;
    }

    @Implementation
    protected void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (Object product : params.zza()) {
            String id = ((QueryProductDetailsParams.Product) product).zza();
            ProductDetails details = product(id);
            if (details != null) found.add(details);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), found));
    }

    /** The payment sheet opens and is left without paying. */
    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen starts from the activity, unlike in the library's client; the call
        // itself reports OK and the cancellation reaches the constructor's listener later on the
        // main looper.
        main.post(() -> purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null));
        return result(BillingClient.BillingResponseCode.OK);
    }

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        purchaseQueries++;
        // The query's product type is ignored and the list is always empty, whereas the library's
        // client returns the account's purchases of that type.
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), Collections.emptyList()));
    }

    @Implementation
    protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Any token is refused as not owned, whatever was bought.
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)));
    }

    /** The store's subscription with that id: a plan of the backend sold through Google Play under it. */
    private static ProductDetails product(String id) {
        JsonObject settings;
        try (InputStreamReader in = new InputStreamReader(
                ShadowPlayStore.class.getResourceAsStream("/backend-data/cms/settings.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
        for (JsonElement element : settings.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            for (JsonElement gateway : plan.getAsJsonArray("payment_gateways")) {
                JsonObject g = gateway.getAsJsonObject();
                if (g.get("gateway").getAsString().equals("google play") && g.get("store_product_id").getAsString().equals(id)) {
                    return details(id, plan);
                }
            }
        }
        return null;
    }

    private static ProductDetails details(String id, JsonObject plan) {
        try {
            long micros = Math.round(plan.get("price").getAsDouble() * 1_000_000);
            String currency = plan.get("currency_code").getAsString();
            JSONArray phases = new JSONArray();
            int trialDays = plan.has("trial_time") ? plan.get("trial_time").getAsInt() : 0;
            if (trialDays > 0) {
                phases.put(new JSONObject().put("billingPeriod", "P" + trialDays + "D").put("priceCurrencyCode", currency)
                        .put("formattedPrice", "Free").put("priceAmountMicros", 0).put("recurrenceMode", 2).put("billingCycleCount", 1));
            }
            phases.put(new JSONObject().put("billingPeriod", plan.get("plan_interval").getAsString()).put("priceCurrencyCode", currency)
                    .put("formattedPrice", plan.get("currency").getAsString() + String.format(Locale.UK, "%.2f", plan.get("price").getAsDouble()))
                    .put("priceAmountMicros", micros).put("recurrenceMode", 1).put("billingCycleCount", 0));
            JSONObject offer = new JSONObject().put("basePlanId", id).put("offerIdToken", "offer-" + id).put("pricingPhases", phases);
            JSONObject json = new JSONObject().put("productId", id).put("type", BillingClient.ProductType.SUBS)
                    .put("title", plan.get("plan_name").getAsString()).put("name", plan.get("plan_name").getAsString())
                    .put("description", plan.get("headline").getAsString())
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json.toString());
        } catch (Exception e) {
            throw new IllegalStateException("product " + id, e);
        }
    }
}
