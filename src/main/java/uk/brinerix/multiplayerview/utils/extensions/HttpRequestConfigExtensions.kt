package uk.brinerix.multiplayerview.utils.extensions

import com.brightcove.player.network.HttpRequestConfig

/**
 * The ad configuration id the request carries (the query parameter BrightcovePlayVideoParams adds); null when none.
 */
fun HttpRequestConfig.getAdConfigId(): String? = queryParameters["ad_config_id"]
