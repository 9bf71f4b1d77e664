/*
 * Builds and shows a light-themed indeterminate progress dialog. Title and content are added only
 * when non-empty.
 */
package se.melravel.tvepg.epgUtils;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import se.melravel.tvepg.R;

public class JProgressDlg {

    public static MaterialDialog newInstance(final Context context, final String title, final String content) {
        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .widgetColorRes(R.color.progress_widget_color)
                .titleColorRes(R.color.dialog_gray_color)
                .contentColorRes(R.color.dialog_gray_color)
                .progress(true, 0);

        if (!TextUtils.isEmpty(title))
            mBuilder.title(title);

        if (!TextUtils.isEmpty(content))
            mBuilder.content(content);

        // Back and outside taps cannot close it, so the caller must dismiss the returned dialog.
        mBuilder.canceledOnTouchOutside(false)
                .cancelable(false);

        // show() builds the dialog and displays it in one step.
        return mBuilder.show();
    }
}
