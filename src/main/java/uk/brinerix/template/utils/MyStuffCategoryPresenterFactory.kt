/*
 * Dagger generates this assisted factory, which creates MyStuffCategoryPresenter instances bound
 * to a MyStuffView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryPresenter
import uk.brinerix.template.mvp.mystuff.MyStuffView

@AssistedFactory
interface MyStuffCategoryPresenterFactory:
    PresenterFactory<MyStuffView, MyStuffCategoryPresenter>
