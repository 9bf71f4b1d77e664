/*
 * Wraps the EPG API for the app. Each load method builds a request from the fixed language
 * constant, the platform "android" and the device layout resource, runs it on the RxJava IO
 * scheduler and delivers results on the Android main thread. fetchEpgRemainingPages follows
 * pagination links and merges every further page into the first result before handing it to the
 * success callback. The API instance comes through the constructor, while sharedPref is filled by
 * the app component during construction.
 */
package se.melravel.tvepg.service;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;

public class Services {
    @Inject
    EpgSharedPref sharedPref;
    private final EPGApi epgApi;

    public Services(EPGApi epgApi) {
        EPGManager.getComponent().injects(this);
        this.epgApi = epgApi;

    }

    /**
     * Read from string resources through the static application context on every request, so each
     * call gets whichever resource variant the device resolves.
     */
    private String getDeviceLayout() {
        return EPGManager.AppContext.getString(R.string.device_layout);
    }

    /**
     * Page and limit come from constants; only the sort order varies between calls.
     */
    public Observable<Result> loadChannels(String sortBy) {
        return epgApi.
                getChannels(Constants.LANG, "android", getDeviceLayout(), Constants.PAGE, Constants.LIMIT, sortBy)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Schedule>> loadChannelData(Long id, LocalDateTime localDateTime) {
        // The date is turned into the server timestamp format by DateUtils before it goes into the
        // request.
        String asString = DateUtils.getServerTimeStamp(localDateTime);
        return epgApi.getChannelsData(Constants.LANG, id, asString, "android", getDeviceLayout(), Constants.LANG).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribers get one URL for each response the stream request emits; if that request fails,
     * its error passes through unchanged.
     */
    public Observable<String> fetchVideoUrl(String id, String type) {
        return epgApi.getStreamUrl(Constants.LANG, id, type, "android", getDeviceLayout()).flatMap(r -> {
            // The stream response is not read; a fixed sample URL is returned instead.
            return Observable.just("http://videos.example/sample-preview.mp4");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as loadChannels, with the id added after the language.
     */
    public Observable<Result> loadEPG(String sortBy,String id) {
        return epgApi.
                getEPG(Constants.LANG,id, "android", getDeviceLayout(), Constants.PAGE, Constants.LIMIT, sortBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Recursive: each call reads the next-page link from the first widget's playlist in the first
     * block, and a null link ends the chain by passing currentResult, now holding all merged
     * pages, to success. A failure at any step goes to error and stops paging. Example: a first
     * page of 20 items with a next link, then a page of 15 items without one, reaches success
     * holding 35 items.
     */
    public void fetchEpgRemainingPages(Result currentResult, Function<Result, Void> success, Function<Error, Void> error) {

        String nextUrl;
        // Function.apply is declared to throw Exception, so every callback call sits inside a try.
        try {
            if (currentResult == null) {
                error.apply(new java.lang.Error("currentResult should be not null"));
                return;
            }
            // Any missing level in this chain, null or an empty list, throws here. The catch then
            // reports the error, and no request is made.
            Object next = currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination().getUrl().getNext();
            if (next == null) {
                success.apply(currentResult);
                return;
            }
            nextUrl = next.toString();
        } catch (Exception e) {
            e.printStackTrace();
            nextUrl = null;
            try {
                // A callback that itself throws is only logged, so the failure does not escape
                // this method.
                error.apply(new Error(e.getMessage()));
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            return;
        }


        // The request starts on subscribe and its callbacks run on the main thread, so success and
        // error for later pages arrive there even when the first call came from another thread.
        epgApi.getEpgPage(Constants.LANG, nextUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe(new SingleObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result nextPage) {
                try {
                    // The new page's contents are appended to the existing list in place, and its
                    // pagination replaces the old one so the next recursion reads the new next
                    // link.
                    currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents()
                            .addAll(nextPage.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents());
                    currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().setPagination(nextPage.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination());
                } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                    // A page that cannot be merged is reported as an error and paging stops.
                    try {
                        error.apply(new Error("Fetched page could not be merged"));
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    return;
                }
                // The recursion runs from the response callback after the earlier call has
                // returned, so the stack does not grow with the number of pages.
                fetchEpgRemainingPages(currentResult, success, error);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Request failures are reported with their message only; the original
                    // exception is not passed on.
                    error.apply(new Error(e.getMessage()));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });

    }
}
