/*
 * Holds two event indexes, both -1 until they are set.
 */
package se.melravel.tvepg.epgUtils

class EpgRefreshDataStore {


    var previousChEventIndex: Int = -1
    var selectedChEventIndex: Int = -1
}
