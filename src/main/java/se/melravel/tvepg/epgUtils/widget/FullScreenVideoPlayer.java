/*
 * Declares a public class with no members, so it has no behavior.
 */
package se.melravel.tvepg.epgUtils.widget;

public class FullScreenVideoPlayer {
}
