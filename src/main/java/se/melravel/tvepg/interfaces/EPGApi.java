/*
 * Declares the Retrofit HTTP endpoints the guide uses: paged EPG and channel listings, a page
 * fetched by its own URL, per-channel scheduling and a stream lookup. Each method sends an
 * Accept-Language header and returns an RxJava type, so no request is made until the caller
 * subscribes. Query values are passed as text, and Retrofit leaves out any query parameter whose
 * value is null.
 */
package se.melravel.tvepg.interfaces;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;

public interface EPGApi {

    /**
     * The path is relative to the Retrofit base URL. Every filter is a string, including page and
     * limit, and the JSON body is mapped to Result.
     */
    @GET("epg?")
    Observable<Result> getEPG(@Header("Accept-Language") String acceptLanguage,
                              @Query("datetimestamp") String datetimestamp,
                              @Query("device_type") String deviceType,
                              @Query("device_layout") String deviceLayout,
                              @Query("page") String page,
                              @Query("limit") String limit,
                              @Query("genre_id") String genreId);

    @GET()
    Single<Result> getEpgPage(@Header("Accept-Language") String acceptLanguage, @Url String url);


    @GET("channels?")
    Observable<Result> getChannels(@Header("Accept-Language") String acceptLanguage,
                                   @Query("device_type") String deviceType,
                                   @Query("device_layout") String deviceLayout,
                                   @Query("page") String page,
                                   @Query("limit") String limit,
                                   @Query("genre_id") String genreId);

    /**
     * The channel id fills the {channel_id} path segment. The body is a bare JSON array of
     * schedules rather than a Result wrapper. The language is sent twice, once as a header and
     * once as the accept_language query.
     */
    @GET("channels/{channel_id}/scheduling?")
    Observable<List<Schedule>> getChannelsData(@Header("Accept-Language") String acceptLanguage,
                                               @Path("channel_id") Long channel_id,
                                               @Query("datetimestamp") String datetimestamp,
                                               @Query("device_type") String deviceType,
                                               @Query("device_layout") String deviceLayout,
                                               @Query("accept_language") String accept_language);



    /**
     * The static "Auth: true" header goes out with every call of this method. The raw Response is
     * returned so the caller can read the status, headers and body itself.
     */
    @GET("assets/{asset_id}/streams/{videoId}")
    @Headers("Auth: true")
    Observable<Response<ResponseBody>> getStreamUrl(@Header("Accept-Language") String acceptLanguage  ,
                                            @Path("asset_id") String asset_id,
                                            @Path("videoId") String videoId,
                                            @Query("device_type") String deviceType,
                                            @Query("device_layout") String deviceLayout);

}
