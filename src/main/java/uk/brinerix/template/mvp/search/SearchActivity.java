/*
 * Hosts the search screen: sets orientation and toolbar, reads an optional menu option from the
 * intent, and picks the plain or advanced search fragment from the app's search settings. The
 * fragment then drives the screen through ActivityCallbacks, which this activity implements by
 * changing the toolbar title, loading overlay, keyboard and title visibility, while the menu and
 * navigation callbacks do nothing here.
 */
package uk.brinerix.template.mvp.search;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.ActivitySearchBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.SearchSettings;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class SearchActivity extends BaseActivity implements ActivityCallbacks {
    @SuppressWarnings("unused")
    private static final String TAG = SearchActivity.class.getSimpleName();
    private BasePresenter presenter;
    private ActivitySearchBinding binding;
    private Options searchOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait, each turning by sensor within
        // that orientation.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setupActionBar((Toolbar) binding.getRoot().findViewById(tv.watchnow.R.id.toolbar));

        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            // Swaps the up arrow for a close icon when the local config asks for it.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null && bundleExtra.containsKey("ARG_SEARCH_MENU_OPTION")) {
            searchOption = Parcels.unwrap(bundleExtra.getParcelable("ARG_SEARCH_MENU_OPTION"));
        }
        // Falls back to an empty Options, so the fragment never receives null when the extra is
        // absent or unwraps to null.
        searchOption = searchOption == null ? new Options() : searchOption;

        presenter = BasePresenter.getInstance();
        SearchAccessibilityIDs accessibilityIDs = SearchAccessibilityIDs.Companion.createAccessibilityIDs(this,
                presenter.getAppSettings().getSearch().getSearchType());

        // Advanced search only when the settings say ADVANCED; any other type gets the plain
        // fragment, and both receive the same option and accessibility ids.
        BaseSearchFragment fragment = presenter.getAppSettings().getSearch().getSearchType() == SearchSettings.SearchType.ADVANCED ?
                AdvancedSearchFragment.Companion.newInstance(searchOption, accessibilityIDs) : SearchFragment.newInstance(searchOption, accessibilityIDs);

        // replace drops whatever fragment the container holds, including one restored after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_layout, fragment).commit();
        AppUtils.setBackground(binding.searchRl, binding.backgroundLayout.backgroundIv, presenter, App.currentMenuOption);
    }

    @Override
    public void setToolbarTitle(String name, String imageUrl, boolean isCastImageVisible,
                                boolean shouldShowTitle, String title) {
        // With a cast image the text title is cleared and the image set; titleTv is made visible
        // only when shouldShowTitle is true and is otherwise left unchanged.
        if (isCastImageVisible) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, imageUrl);
            if (shouldShowTitle) {
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.titleTv.setText(name);
            }
        } else {
            // Without the image both custom views are hidden and the standard toolbar title
            // carries the name.
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(name);
        }
        // The content description comes from title, not name, in both branches.
        setToolbarContentDescription(binding.toolbar, title, false);
    }

    @Override
    public void setIsLoading(boolean flag) {
        binding.loadingContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clickOnMenu(int position) {

    }

    @Override
    public void selectMenu(int position) {
    }

    @Override
    public void clearBackStack() {

    }

    @Override
    public void backToHome() {

    }

    public void changeLoadingContainerVisibility(boolean flag) {
        // Same effect as setIsLoading.
        binding.loadingContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSearchClicked() {

    }

    @Override
    public void hideKeyboard() {
        // Needs a focused view for its window token; with no focus or no input service nothing
        // happens.
        View v = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void hideScreenTitle(boolean hide) {
        binding.titleTv.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleLogout() {
    }

    @Override
    public void onContentReady() {}

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {
    }

}
