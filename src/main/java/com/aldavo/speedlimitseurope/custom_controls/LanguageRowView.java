/*
 * Row view showing a language's flag and its native name, both taken from the Language value
 * passed to bind.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.enums.Language;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_row_language)
public class LanguageRowView extends LinearLayout {

    public LanguageRowView(Context context) {
        super(context);
    }

    @ViewById
    AppCompatImageView flagImage;

    @ViewById
    TextView nameText;

    /**
     * Only valid after the layout is inflated; before that, flagImage and nameText are null.
     */
    public void bind(Language language) {
        this.flagImage.setImageResource(language.getFlagId());
        this.nameText.setText(language.getNativeName());
    }
}
