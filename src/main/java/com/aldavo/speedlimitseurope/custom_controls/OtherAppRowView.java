/*
 * Shows one entry from OtherApps as a row with its icon, name and description, plus an installed
 * marker that appears only when that app's package is present on the device. The view fields are
 * filled from the row layout before bind can use them. bind copies the display values from the
 * enum constant and asks isInstalled, which queries the package manager.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.enums.OtherApps;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_other_app_row_view)
public class OtherAppRowView extends LinearLayout {

    @ViewById
    AppCompatImageView imageIcon;
    @ViewById
    TextView txtAppName;
    @ViewById
    TextView txtDescription;
    @ViewById
    LinearLayout layoutInstalled;

    public OtherAppRowView(@NonNull Context context) {
        super(context);
    }

    public OtherAppRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true only when the package manager finds the package. A NameNotFoundException means
     * the package is absent, so control falls through to false. No other exception is caught.
     */
    public static boolean isInstalled(String packageName, Context context){
        PackageManager pm = context.getPackageManager(); // context is Context of Activity or Application
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void bind(OtherApps app){
        imageIcon.setImageResource(app.getDrawableId());
        txtAppName.setText(app.getName());
        txtDescription.setText(app.getDescription());
        // The check runs on every bind, so the marker matches the device state at the time of
        // binding, not at the time of construction.
        if(isInstalled(app.getPackageName(),getContext())) {
            layoutInstalled.setVisibility(VISIBLE);
        }else{
            layoutInstalled.setVisibility(GONE);
        }

    }
}
