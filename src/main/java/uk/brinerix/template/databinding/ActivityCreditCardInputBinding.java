/*
 * Declares the abstract binding type for the credit-card input layout: eight non-null view
 * references, each assigned once by the constructor. Static factories either inflate the layout
 * resource or attach to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component, and all of them go through ViewDataBinding with
 * R.layout.activity_credit_card_input.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityCreditCardInputBinding extends ViewDataBinding {

    @NonNull
    public final Button addCardBt;
    @NonNull
    public final TextView addCreditCardTopLabelTv;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cardHolderNameTiet;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cardHolderNameTil;
    @NonNull
    public final com.stripe.android.view.CardMultilineWidget cardMultilineWidget;
    @NonNull
    public final ImageView imageToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Subclasses pass the views in the order listed, and the local field count tells the base
     * class how many observed fields it must track.
     */
    protected ActivityCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addCardBt
        , TextView addCreditCardTopLabelTv
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.textfield.TextInputEditText cardHolderNameTiet
        , com.google.android.material.textfield.TextInputLayout cardHolderNameTil
        , com.stripe.android.view.CardMultilineWidget cardMultilineWidget
        , ImageView imageToolbar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardBt = addCardBt;
        this.addCreditCardTopLabelTv = addCreditCardTopLabelTv;
        this.appBarLayout = appBarLayout;
        this.cardHolderNameTiet = cardHolderNameTiet;
        this.cardHolderNameTil = cardHolderNameTil;
        this.cardMultilineWidget = cardMultilineWidget;
        this.imageToolbar = imageToolbar;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreditCardInputBinding>inflateInternal(inflater, R.layout.activity_credit_card_input, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters that depend on a container are not applied to
     * the root view.
     */
    @NonNull
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreditCardInputBinding>inflateInternal(inflater, R.layout.activity_credit_card_input, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_credit_card_input, and casts the result
     * to this type.
     */
    public static ActivityCreditCardInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component; the one-argument bind forwards here with the
     * default component.
     */
    @Deprecated
    public static ActivityCreditCardInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreditCardInputBinding)bind(component, view, R.layout.activity_credit_card_input);
    }
}
