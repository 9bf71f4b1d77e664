/*
 * Shows a form for a card and its holder name, checks both when the add button is tapped, and
 * sends a valid card to Stripe to create a token. On create it fixes the orientation from
 * App.isTablet, builds a CreditCardPresenter over a new CrmRepositoryImpl and asks it for the
 * Stripe customer id. It then inflates the layout and sets the labels through
 * presenter.loadString. Typing in the holder name field clears its error, because this class acts
 * as that field's TextWatcher.
 */
package uk.brinerix.template.mvp.creditCard;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityCreditCardInputBinding;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ValidationUtils;

/**
 * Dedicated class to handle all needed credit card info.
 */
public class CreditCardActivity extends BaseActivity implements CreditCardView, View.OnClickListener, TextWatcher {
    public static final String TAG = "CreditCardActivity";

    private ActivityCreditCardInputBinding binding;

    private CreditCardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held to sensor landscape, and all other devices to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        // The presenter is created before the binding, so the customer id request starts before
        // the layout exists; displayLoading is empty here, so that order has no effect on the
        // view.
        presenter = new CreditCardPresenter(this, new CrmRepositoryImpl());
        presenter.getStripeCustomerId();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card_input);
        setupActionBar(binding.toolbar);

        binding.addCardBt.setOnClickListener(this);
        binding.addCardBt.setText(presenter.loadString(getResources().getString(R.string.add_credit_card)));
        binding.cardHolderNameTil.setHint(presenter.loadString(getResources().getString(R.string.credit_card_holder_name)));

        // Removing the listener before adding it keeps this activity from being registered twice
        // on the same field, which would run onTextChanged twice per edit.
        binding.cardHolderNameTiet.removeTextChangedListener(this);
        binding.cardHolderNameTiet.addTextChangedListener(this);

        binding.addCreditCardTopLabelTv.setText(presenter.loadString(getResources()
                .getString(R.string.enter_credit_card_info)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getResources().getString(R.string.add_credit_card)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_card_bt:
                Card card = binding.cardMultilineWidget.getCard();
                // All three checks must pass: a non-null card from the widget,
                // card.validateCard(), and ValidationUtils.isValidName on the holder text; if any
                // of them fails, the holder name error is shown.
                if ((card != null) && card.validateCard() && ValidationUtils.isValidName(binding.cardHolderNameTiet.getText().toString())) {
                    Toast.makeText(this, "card info is Valid!!!", Toast.LENGTH_SHORT).show();
                    binding.cardHolderNameTil.setErrorEnabled(false);
                    // The holder name is copied onto the card so that it goes with the token
                    // request.
                    card.setName(binding.cardHolderNameTiet.getText().toString());
                    getToken(card);
                } else {
                    binding.cardHolderNameTil.setError(presenter.loadString(getResources().
                            getString(R.string.invalid_credit_card_holder_name)));
                }
                break;
        }
    }

    private void getToken(Card card) {
        // The token result arrives through the callback; on failure, its localized message is
        // shown as a long toast.
        Stripe stripe = new Stripe(this, "YOUR_STRIPE_PUBLISHABLE_KEY");
        stripe.createToken(
                card,
                new TokenCallback() {
                    public void onSuccess(Token token) {
                    }

                    public void onError(Exception error) {
                        // Show localized error message
                        Toast.makeText(CreditCardActivity.this, error.getLocalizedMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the holder name hides an error left from the last failed tap.
        binding.cardHolderNameTil.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void displayLoading(boolean display) {

    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {

    }

}
