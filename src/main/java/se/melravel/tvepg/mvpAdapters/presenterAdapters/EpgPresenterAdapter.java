/*
 * Base for a guide presenter. It keeps the view adapter handed in at construction, and subclasses
 * supply the favourite asset ids and the toggling of one asset's favourite state.
 */
package se.melravel.tvepg.mvpAdapters.presenterAdapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter;

public abstract class EpgPresenterAdapter {
    private final EpgViewAdapter epgViewAdapter;

    public EpgPresenterAdapter(EpgViewAdapter epgViewAdapter) {
        this.epgViewAdapter = epgViewAdapter;
    }

    public EpgViewAdapter getEpgViewAdapter() {
        return epgViewAdapter;
    }

    public abstract List<Long> getFavouritesIDs();

    /**
     * The outcome is passed back through the callback as a Boolean.
     */
    public abstract void toggleFavorites(long assetId, Function1<? super Boolean, Unit> isFavourite);
}
