/*
 * Reports whether an alert dialog ended with a positive choice.
 */
package se.melravel.tvepg.interfaces;

public interface IAlertDlgListener {
    void onAlertFinished(boolean isPositive);
}
