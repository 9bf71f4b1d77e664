/*
 * Queues a Firebase Analytics event so it can be sent later. Parameters are kept as a String map,
 * whether they are given as a map or taken from a Bundle. storeEvent and removeEvent add and
 * remove the event through BasePresenter. sendEvent rebuilds a Bundle, logs the event under its
 * name plus "_offline", and then removes the stored copy.
 */
package uk.brinerix.template.models.dto;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import uk.brinerix.template.mvp.base.BasePresenter;

public class OfflineFirebaseAnalyticsEvent {
    /**
     * Not set by either constructor, so it stays 0 until setId is called.
     */
    private int id;
    private String eventName;
    private Map<String, String> parameters;

    public OfflineFirebaseAnalyticsEvent(String eventName, Map<String, String> parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }

    public OfflineFirebaseAnalyticsEvent(String eventName, Bundle parameters) {
        this.eventName = eventName;
        this.parameters = convertResourceBundleToMap(parameters);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    /**
     * Every value is stored as its toString() text, so type information is lost. A key with a null
     * value is kept and maps to null.
     */
    private Map<String, String> convertResourceBundleToMap(Bundle resource){
        Map<String, String> map = new HashMap<>();
        for(String key:resource.keySet()){
            if(resource.get(key)!=null){
                map.put(key, Objects.requireNonNull(resource.get(key)).toString());
            }else{
                map.put(key, null);
            }
        }
        return map;
    }

    /**
     * Entries with a null key or value are skipped. Digit-only strings become longs, so "42" comes
     * back as 42L. A digit string too long for a long, such as 25 digits, throws inside parseLong,
     * and that entry is dropped by the empty catch.
     */
    private Bundle convertMapToResourceBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                if (entry.getKey() != null && entry.getValue() != null) {
                    if (TextUtils.isDigitsOnly(entry.getValue()))
                        bundle.putLong(entry.getKey(), Long.parseLong(entry.getValue()));
                    else
                        bundle.putString(entry.getKey(), entry.getValue());
                }
            } catch (Exception ignored) {
            }
        }
        return bundle;
    }

    public void storeEvent() {
        BasePresenter.getInstance().addOfflineFirebaseAnalyticsEvent(this);
    }

    public void removeEvent() {
        BasePresenter.getInstance().removeOfflineFirebaseAnalyticsEvent(this);
    }

    /**
     * With a null FirebaseAnalytics nothing is logged and the stored event is kept for a later
     * attempt.
     */
    public void sendEvent(FirebaseAnalytics firebaseAnalytics) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName + "_offline", convertMapToResourceBundle(parameters));
            removeEvent();
        }
    }
}
