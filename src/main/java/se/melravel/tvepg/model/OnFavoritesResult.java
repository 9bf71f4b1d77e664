/*
 * Empty type with no fields or methods, so it carries no data.
 */
package se.melravel.tvepg.model;

public class OnFavoritesResult {
}
