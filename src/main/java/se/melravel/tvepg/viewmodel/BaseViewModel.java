/*
 * Gives view models shared access to their host activity, its intent and data binding, plus
 * injected services, preferences and a disposable container. The constructor creates the container
 * and injects userService and sharedPref. init must run before any helper that touches the
 * activity, or those helpers throw on a null mParentActivity. cleanUp disposes every subscription
 * added to the container.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.service.Services;

public class BaseViewModel {

    protected Intent mIntent;
    protected Resources mResources;
    protected MaterialDialog mProgressDialog;
    protected ViewDataBinding mBinding;
    protected FragmentActivity mParentActivity;
    /**
     * After cleanUp disposes it, anything added later is disposed at once, so a view model is not
     * reused after cleanUp.
     */
    protected CompositeDisposable mCompositeDisposable;
    @Inject
    protected Services userService;
    @Inject
    protected EpgSharedPref sharedPref;

    public BaseViewModel() {
        mCompositeDisposable = new CompositeDisposable();
        EPGManager.getComponent().injects(this);
    }

    public void init(FragmentActivity activity, Intent intent, ViewDataBinding viewBinding) {
        mBinding = viewBinding;
        mIntent = intent;
        mParentActivity = activity;
        mResources = mParentActivity.getResources();
    }

    /**
     * Unlike the other resource helpers, this returns an empty string instead of throwing when
     * init has not run.
     */
    public String getString(int resId) {
        String s = "";
        if (mParentActivity != null) {
            s = mParentActivity.getResources().getString(resId);
        }
        return s;
    }

    public void cleanUp() {
        mCompositeDisposable.dispose();
    }

    /**
     * Uses the theme-free Resources.getColor, so theme attributes in the color are not resolved.
     */
    public int getColor(int resId) {
        return mParentActivity.getResources().getColor(resId);
    }

    public Context getApplicationContext() {
        return mParentActivity.getApplicationContext();
    }

    public ViewDataBinding getDataBinding() {
        return mBinding;
    }

    public String[] getStrings(int resId) {
        return mParentActivity.getResources().getStringArray(resId);
    }

    public void disableView(View view) {
        enableDisable(view, false);
    }

    /**
     * Spinner is tested before ViewGroup because a Spinner is itself a ViewGroup; without that
     * check its children would be toggled instead of the Spinner. Containers are never toggled
     * themselves, only their leaf views and spinners.
     */
    private void enableDisable(View view, boolean enabled) {
        if (view instanceof Spinner) {
            view.setEnabled(enabled);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                enableDisable(child, enabled);
            }
        } else view.setEnabled(enabled);
    }

    public void enableView(View view) {
        enableDisable(view, true);
    }

    /**
     * Selects the first entry that matches ignoring case, and leaves the selection as it was if
     * none matches. For values {"News", "Sport"} and "sport", position 1 is selected.
     */
    protected void setDefaultValue(Spinner spinner, String original, String[] values) {
        int i = 0;
        for (String objValue : values) {
            if (objValue.equalsIgnoreCase(original)) {
                spinner.setSelection(i);
                break;
            }
            i++;
        }
    }

    /**
     * Same matching as the array overload.
     */
    protected void setDefaultValue(Spinner spinner, String original, ArrayList<String> values) {
        int i = 0;
        for (String objValue : values) {
            if (objValue.equalsIgnoreCase(original)) {
                spinner.setSelection(i);
                break;
            }
            i++;
        }
    }

    public int getDimensions(int resId) {
        return mParentActivity.getResources().getDimensionPixelSize(resId);
    }

    public Resources getResources() {
        return mParentActivity.getResources();
    }

    protected void start(Intent i) {
        mParentActivity.startActivity(i);
    }

    protected void finish() {
        mParentActivity.finish();
    }

    /**
     * Only Wi-Fi and mobile networks are checked, and a network that is still connecting counts as
     * online; any other network type gives false.
     */
    protected boolean hasInternet() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) mParentActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return (wifi != null && wifi.isConnectedOrConnecting()) || (mobile != null && mobile.isConnectedOrConnecting());

    }
}
