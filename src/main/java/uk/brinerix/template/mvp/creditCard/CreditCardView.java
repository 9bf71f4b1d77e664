package uk.brinerix.template.mvp.creditCard;

import uk.brinerix.template.mvp.base.BaseView;

/**
 * View contract for the credit card screen
 */
public interface CreditCardView extends BaseView {
}
