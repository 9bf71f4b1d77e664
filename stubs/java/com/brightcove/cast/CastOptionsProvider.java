/*
 * Stand-in for the cast plugin's options provider (no registry serves the SDK): the Cast framework reads the class
 * the manifest's OPTIONS_PROVIDER_CLASS_NAME meta-data names when the app first asks for its CastContext. Casts go
 * to the default media receiver application, which plays the HLS streams the player's media info points at.
 */
package com.brightcove.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
