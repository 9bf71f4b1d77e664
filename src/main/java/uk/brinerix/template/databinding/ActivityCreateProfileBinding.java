/*
 * Declares the typed view fields and bindable text state for the create-profile layout, and offers
 * static factories that inflate or bind that layout. The setters are left for a subclass to
 * implement. The constructor only stores the views it is handed, and the getters return the
 * protected fields that the setters fill.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Each view field is final and set once in the constructor. The non-null annotations hold only if
 * the caller passes every view found in the layout.
 */
public abstract class ActivityCreateProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView avatarsRv;
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final android.widget.Button createBt;
    @NonNull
    public final android.widget.RelativeLayout createProfileRl;
    @NonNull
    public final android.widget.ProgressBar loadingAvatarsPb;
    @NonNull
    public final android.widget.TextView orTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileNameTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout profileNameTil;
    @NonNull
    public final android.widget.Button uploadPicBt;
    @NonNull
    public final android.widget.TextView uploadPicTv;
    @NonNull
    public final android.widget.ImageView uploadedImageIv;
    /**
     * The subclass setters write these fields and the getters below read them back. They start as
     * null, so each getter returns null until its setter has run.
     */
    @Bindable
    protected String mProfileNameText;
    @Bindable
    protected String mUploadPicText;
    @Bindable
    protected String mCreateText;
    @Bindable
    protected String mUploadText;
    @Bindable
    protected String mOrText;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observed fields the
     * subclass may register.
     */
    protected ActivityCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView avatarsRv
        , uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , android.widget.Button createBt
        , android.widget.RelativeLayout createProfileRl
        , android.widget.ProgressBar loadingAvatarsPb
        , android.widget.TextView orTv
        , com.google.android.material.textfield.TextInputEditText profileNameTiet
        , com.google.android.material.textfield.TextInputLayout profileNameTil
        , android.widget.Button uploadPicBt
        , android.widget.TextView uploadPicTv
        , android.widget.ImageView uploadedImageIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarsRv = avatarsRv;
        this.backgroundLayout = backgroundLayout;
        this.createBt = createBt;
        this.createProfileRl = createProfileRl;
        this.loadingAvatarsPb = loadingAvatarsPb;
        this.orTv = orTv;
        this.profileNameTiet = profileNameTiet;
        this.profileNameTil = profileNameTil;
        this.uploadPicBt = uploadPicBt;
        this.uploadPicTv = uploadPicTv;
        this.uploadedImageIv = uploadedImageIv;
    }
    /**
     * The setter is abstract so the subclass can record a dirty bit and schedule a rebind as well
     * as store the value.
     */
    public abstract void setProfileNameText(@Nullable String ProfileNameText);
    @Nullable
    public String getProfileNameText() {
        return mProfileNameText;
    }
    public abstract void setUploadPicText(@Nullable String UploadPicText);
    @Nullable
    public String getUploadPicText() {
        return mUploadPicText;
    }
    public abstract void setCreateText(@Nullable String CreateText);
    @Nullable
    public String getCreateText() {
        return mCreateText;
    }
    public abstract void setUploadText(@Nullable String UploadText);
    @Nullable
    public String getUploadText() {
        return mUploadText;
    }
    public abstract void setOrText(@Nullable String OrText);
    @Nullable
    public String getOrText() {
        return mOrText;
    }
    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because inflateInternal is given R.layout.activity_create_profile, the
        // layout this class binds.
        return (ActivityCreateProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is passed and the view is not attached, so the caller must add the root view
        // itself.
        return (ActivityCreateProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_profile, null, false, component);
    }
    public static ActivityCreateProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateProfileBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated. The view must come from the
        // activity_create_profile layout for the cast to hold.
        return (ActivityCreateProfileBinding)bind(component, view, R.layout.activity_create_profile);
    }



}
