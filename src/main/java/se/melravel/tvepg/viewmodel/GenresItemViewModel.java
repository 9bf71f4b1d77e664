/*
 * Holds the name and selected state of one genre row as observable fields for data binding, filled
 * by init.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import se.melravel.tvepg.model.Genre;

public class GenresItemViewModel extends BaseViewModel {

    public final ObservableField<String> nameField = new ObservableField<>();
    public final ObservableBoolean bSelected = new ObservableBoolean();

    public void init(Genre data, boolean selected) {

        nameField.set(data.getName());
        bSelected.set(selected);

    }

}
